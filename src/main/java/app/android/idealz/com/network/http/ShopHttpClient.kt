package app.android.idealz.com.network.http

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The common build of the shop clients (Idealz, IB and IO, each basic or not, cached or not):
 * logging as in DwHttpClient, the shop's OCAPI client id on every request, and for the non-basic
 * clients the saved user token as Authorization.
 */
internal object ShopHttpClient {

    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    /**
     * One Cache per folder: adapters built from the same client object (adapterCached and
     * rxAdapterCached) share it, since two caches must not write to one folder.
     */
    private val caches = HashMap<String, Cache>()

    /**
     * @param userAuthorization adds AppSharedPreferences.userToken (already "Bearer ...") to each
     * request that carries no Authorization header of its own. The token is read per request, so a
     * sign-in after the adapters were built still applies. The basic clients leave Authorization
     * to their callers.
     * @param cacheName sub-folder for an OkHttp response cache; null builds a client without one.
     */
    fun init(clientId: String, userAuthorization: Boolean, cacheName: String?): OkHttpClient.Builder {
        val httpClient = DwHttpClient.init()
        httpClient.addInterceptor { chain ->
            val request = chain.request().newBuilder().header("x-dw-client-id", clientId)
            if (userAuthorization && chain.request().header("Authorization") == null) {
                val token = AppSharedPreferences.userToken
                if (!token.isNullOrEmpty()) {
                    request.header("Authorization", token)
                }
            }
            chain.proceed(request.build())
        }
        if (cacheName != null) {
            // Android points java.io.tmpdir at the app's cache folder.
            val cache = synchronized(caches) {
                caches.getOrPut(cacheName) {
                    Cache(File(System.getProperty("java.io.tmpdir"), "http-cache-$cacheName"), CACHE_SIZE_BYTES)
                }
            }
            httpClient.cache(cache)
        }
        return httpClient
    }
}
