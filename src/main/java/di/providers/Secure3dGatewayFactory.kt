/*
 * Builds the 3DS transaction Retrofit service on each get, using the provided URL, which the
 * component sets to the payment gateway URL, as the base URL.
 */
package di.providers

import app.daltenex.Secure3dTransactionApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class Secure3dGatewayFactory(
    private val module: PaymentEnvironmentModule,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>,
    private val urlProvider: Provider<String>
) : Factory<Secure3dTransactionApi> {
    override fun get(): Secure3dTransactionApi {
        val retrofitBuilder = retrofitBuilderProvider.get()
        val url = urlProvider.get()
        // The builder is shared, so the base URL set here stays on it until the next caller
        // replaces it; build right after baseUrl captures the right one.
        return Preconditions.checkNotNullFromProvides(
            retrofitBuilder
                .baseUrl(url)
                .build()
                .create(Secure3dTransactionApi::class.java)
        )
    }
}
