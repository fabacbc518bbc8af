/*
 * Wraps the injected URL, which the component sets to the consumer API URL, in a new
 * ThreeDsCallbackUrlProvider on each get.
 */
package di.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import threeds.ThreeDsCallbackUrlProvider

class Secure3dClientFactory(
    private val module: PaymentEnvironmentModule,
    private val urlProvider: Provider<String>
) : Factory<ThreeDsCallbackUrlProvider> {
    override fun get(): ThreeDsCallbackUrlProvider {
        val url = urlProvider.get()
        return Preconditions.checkNotNullFromProvides(ThreeDsCallbackUrlProvider(url))
    }
}
