/*
 * Adds credentials to each outgoing request: a bearer token from the stored auth state when one
 * exists, and always the injected provider access key.
 */
package di.providers

import com.calvator.sdk.auth.AuthStateStorage
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PaymentAuthInterceptor @Inject constructor(
    val authStateStorage: AuthStateStorage,
    @Named("PROVIDER_ACCESS_KEY") val providerAccessKey: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder: Request.Builder = chain
            .request()
            .newBuilder()

        // The Authorization header is added only if a state with an access token exists, so
        // unauthenticated requests still go out with just the provider key.
        authStateStorage.getState()?.accessToken?.let { builder.addHeader("Authorization", "Bearer $it") }
        builder.addHeader("Provider-Access-Key", providerAccessKey)
        return chain.proceed(builder.build())
    }
}
