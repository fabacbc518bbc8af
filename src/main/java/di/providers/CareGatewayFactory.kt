/*
 * Builds a ProvidedValue Retrofit service on each get by setting the provided URL as base URL on
 * the provided Retrofit.Builder, then building it.
 */
package di.providers

import care.ProvidedValue
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class CareGatewayFactory(
    private val module: PaymentEnvironmentModule,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>,
    private val urlProvider: Provider<String>
) : Factory<ProvidedValue> {
    override fun get(): ProvidedValue {
        val retrofitBuilder = retrofitBuilderProvider.get()
        val url = urlProvider.get()
        // baseUrl must come before build, because Retrofit refuses to build without a base URL.
        return Preconditions.checkNotNullFromProvides(
            retrofitBuilder
                .baseUrl(url)
                .build()
                .create(ProvidedValue::class.java)
        )
    }
}
