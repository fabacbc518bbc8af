/*
 * Dagger factory that returns the context module's Context on each get(); checkNotNullFromProvides
 * throws NullPointerException if getContext returns null.
 */
package di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the host's Context from the context module.
 */
public final class LocalDensityProvider implements Factory<Context> {
  public final ContextModule module;

  public LocalDensityProvider(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNullFromProvides(module.getContext());
  }
}
