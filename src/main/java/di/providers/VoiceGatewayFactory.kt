/*
 * Dagger factory that creates an InvoiceApi Retrofit service from the shared Retrofit instance on
 * each get, throwing if create returns null.
 */
package di.providers

import checkout.api.InvoiceApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class VoiceGatewayFactory(
    private val module: PaymentEnvironmentModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<InvoiceApi> {
    override fun get(): InvoiceApi {
        val retrofit = retrofitProvider.get()
        return Preconditions.checkNotNullFromProvides(retrofit.create(InvoiceApi::class.java))
    }
}
