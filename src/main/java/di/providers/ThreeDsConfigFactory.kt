/*
 * Dagger factory assembling a ThreeDsConfig from an injected vault ID, host, provider access key,
 * auth state storage and callback URL provider. It reads each provider once per get() call and
 * passes the values straight to the constructor.
 */
package di.providers

import com.calvator.sdk.auth.AuthStateStorage
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import payment.config.ThreeDsConfig
import threeds.ThreeDsCallbackUrlProvider

class ThreeDsConfigFactory(
  val module: PaymentEnvironmentModule,
  val vaultIdProvider: Provider<String>,
  val hostProvider: Provider<String>,
  val providerAccessKeyProvider: Provider<String>,
  val authStateStorageProvider: Provider<AuthStateStorage>,
  val threeDsCallbackUrlProvider: Provider<ThreeDsCallbackUrlProvider>
) : Factory<ThreeDsConfig> {
  override fun get(): ThreeDsConfig {
    val vaultId = vaultIdProvider.get()
    val host = hostProvider.get()
    val providerAccessKey = providerAccessKeyProvider.get()
    val authStateStorage = authStateStorageProvider.get()
    val callbackUrlProvider = threeDsCallbackUrlProvider.get()
    // The access token is read from the stored auth state at the moment get() runs. It is null
    // when no state is stored, so the config then carries no token.
    return Preconditions.checkNotNullFromProvides(ThreeDsConfig(vaultId,
        host, providerAccessKey, authStateStorage.state?.accessToken,
        callbackUrlProvider))
  }
}
