/*
 * Dagger factory that creates a OneClickApi Retrofit service from the shared Retrofit instance on
 * each get, and throws if create returns null.
 */
package di.providers

import checkout.api.OneClickApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class AuthenticationGatewayFactory(
    private val module: PaymentEnvironmentModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<OneClickApi> {
    override fun get(): OneClickApi {
        val retrofit = retrofitProvider.get()
        return Preconditions.checkNotNullFromProvides(retrofit.create(OneClickApi::class.java))
    }
}
