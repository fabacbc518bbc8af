/*
 * Dagger factory that makes a new OneClickFlowManager on every get; InstanceHolder keeps one
 * shared instance of the factory itself.
 */
package app.payment.detail;

import dagger.internal.Factory;

public final class OneClickFlowManagerProvider implements Factory<OneClickFlowManager> {
  @Override
  public OneClickFlowManager get() {
    return new OneClickFlowManager();
  }

  public static final class InstanceHolder {
    public static final OneClickFlowManagerProvider INSTANCE = new OneClickFlowManagerProvider();
  }
}
