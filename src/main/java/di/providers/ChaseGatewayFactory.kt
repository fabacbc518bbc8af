/*
 * Dagger factory that creates a PurchaseGateway Retrofit service from the shared Retrofit instance
 * on each get, and throws if create returns null.
 */
package di.providers

import checkout.api.PurchaseGateway
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ChaseGatewayFactory(
    private val module: PaymentEnvironmentModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<PurchaseGateway> {
    override fun get(): PurchaseGateway {
        val retrofit = retrofitProvider.get()
        return Preconditions.checkNotNullFromProvides(retrofit.create(PurchaseGateway::class.java))
    }
}
