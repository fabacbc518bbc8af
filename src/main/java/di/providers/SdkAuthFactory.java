/*
 * Dagger factory that assembles a PaymentAuthInterceptor from a stored auth state and the client
 * id, each fetched from its own provider.
 */
package di.providers;

import com.calvator.sdk.auth.AuthStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkAuthFactory implements Factory<PaymentAuthInterceptor> {
  public final Provider<AuthStateStorage> authStateStorageProvider;

  public final Provider<String> clientIdProvider;

  public SdkAuthFactory(Provider authStateStorageProvider,
      ClientIdProvider clientIdProvider) {
    this.authStateStorageProvider = authStateStorageProvider;
    this.clientIdProvider = clientIdProvider;
  }

  /**
   * Nothing is cached: every call asks both providers again and returns a new interceptor
   * instance.
   */
  @Override
  public final PaymentAuthInterceptor get() {
    AuthStateStorage authStateStorage = authStateStorageProvider.get();
    String clientId = clientIdProvider.get();
    return new PaymentAuthInterceptor(authStateStorage, clientId);
  }
}
