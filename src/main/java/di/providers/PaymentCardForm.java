/*
 * Dagger factory whose get() creates a new AuthStateStorage from the Context that contextProvider
 * yields at that call.
 */
package di.providers;

import android.content.Context;

import com.calvator.sdk.auth.AuthStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the sign-in state storage; the component keeps one through DoubleCheck.
 */
public final class PaymentCardForm implements Factory<AuthStateStorage> {
  public final ContextModule module;

  public final Provider<Context> contextProvider;

  public PaymentCardForm(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStateStorage get() {
    // The Context is fetched from contextProvider on every get(), not captured once when the
    // factory is constructed.
    return Preconditions.checkNotNullFromProvides(new AuthStateStorage(contextProvider.get()));
  }
}
