/*
 * Builds the WalletGateway Retrofit service on each get, using the provided payment gateway URL as
 * base URL on the shared Retrofit.Builder.
 */
package di.providers

import checkout.api.WalletGateway
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class WalletGatewayFactory(
    private val module: PaymentEnvironmentModule,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>,
    private val urlProvider: Provider<String>
) : Factory<WalletGateway> {

    override fun get(): WalletGateway {
        val retrofitBuilder = retrofitBuilderProvider.get()
        val url = urlProvider.get()
        // baseUrl must precede build; because the builder is shared, the URL set here replaces
        // whatever base URL a previous caller left.
        return Preconditions.checkNotNullFromProvides(
            retrofitBuilder
                .baseUrl(url)
                .build()
                .create(WalletGateway::class.java)
        )
    }
}
