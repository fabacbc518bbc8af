/*
 * Builds the single OkHttpClient used by all Retrofit services. It pulls the auth interceptor from
 * SdkAuthFactory and a logging interceptor from its provider, then adds the fixed header
 * interceptor.
 */
package di.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpClientFactory(
    private val module: PaymentEnvironmentModule,
    private val loggingInterceptorProvider: Provider<Interceptor>,
    private val authInterceptorProvider: SdkAuthFactory
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val loggingInterceptor = loggingInterceptorProvider.get()
        val paymentAuthenticationInterceptor = authInterceptorProvider.get()
        // Application interceptors run in the order they are added, so logging sees the auth
        // headers but not those added by OneClickHeaderInterceptor afterwards. Every timeout is 30
        // seconds, and callTimeout caps the whole call, retries included.
        return Preconditions.checkNotNullFromProvides(
            OkHttpClient.Builder()
                .addInterceptor(paymentAuthenticationInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(OneClickHeaderInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()
        )
    }
}
