/*
 * Stateless interceptor that adds fixed SDK version and OS headers to every request; addHeader
 * appends, so existing values are kept.
 */
package di.providers

import okhttp3.Interceptor
import okhttp3.Response

object OneClickHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("X-OneClick-Version", "1.11.0")
            .addHeader("X-OS", "android")
            .build()

        return chain.proceed(request)
    }
}
