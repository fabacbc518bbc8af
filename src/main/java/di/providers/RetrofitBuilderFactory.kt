/*
 * Creates the Retrofit.Builder shared by all gateways, configured with the cached OkHttpClient, a
 * Moshi converter and the SDK call adapter factory. It sets no base URL, so each consumer must
 * call baseUrl before build.
 */
package di.providers

import calladapter.OneClickCallAdapterFactory
import calladapter.OneClickCallAdapterFactoryProvider
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitBuilderFactory(
    private val module: PaymentEnvironmentModule,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val moshiProvider: Provider<Moshi>
) : Factory<Retrofit.Builder> {
    /**
     * Taken from a static holder, so every builder gets the same call-adapter factory provider.
     */
    private val callAdapterFactoryProvider: Provider<OneClickCallAdapterFactory> =
        OneClickCallAdapterFactoryProvider.InstanceHolder.INSTANCE

    /**
     * Each call returns a new builder, but the component wraps this factory in SingleCheck, so in
     * practice one builder is reused and mutated by every caller.
     */
    override fun get(): Retrofit.Builder {
        // Fetching the client here triggers OkHttpClient creation on first use, via its
        // DoubleCheck.
        val okHttpClient = okHttpClientProvider.get()
        val callAdapterFactory = callAdapterFactoryProvider.get()
        val moshi = moshiProvider.get()
        return Preconditions.checkNotNullFromProvides(
            Retrofit.Builder()
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
        )
    }
}
