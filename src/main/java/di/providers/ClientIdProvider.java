/*
 * Dagger factory that returns the same fixed client id string on every call, whatever environment
 * the module holds.
 */
package di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientIdProvider implements Factory<String> {
  public final PaymentEnvironmentModule config;

  public ClientIdProvider(PaymentEnvironmentModule config) {
    this.config = config;
  }

  @Override
  public final String get() {
    return Preconditions.checkNotNullFromProvides("YOUR_CLIENT_ID");
  }
}
