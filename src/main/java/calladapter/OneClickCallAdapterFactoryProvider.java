/*
 * Dagger factory that builds a new OneClickCallAdapterFactory on each get(); InstanceHolder holds
 * one shared provider instance for callers.
 */
package calladapter;

import dagger.internal.Factory;

public final class OneClickCallAdapterFactoryProvider implements Factory<OneClickCallAdapterFactory> {
  @Override
  public OneClickCallAdapterFactory get() {
    return new OneClickCallAdapterFactory();
  }

  public static final class InstanceHolder {
    public static final OneClickCallAdapterFactoryProvider INSTANCE = new OneClickCallAdapterFactoryProvider();
  }
}
