/*
 * Builds eight Retrofit proxies of ServicesInterface on the first use of the companion object. The
 * init block may first switch the shared Constants URLs to production values. Six proxies then
 * target Constants.BASE_URL and vary only by OkHttp client factory and, for two, an RxJava 2 call
 * adapter. The last two share DwHttpClient but use different base URLs, one from Constants and one
 * fixed in code.
 */
package app.android.idealz.com.network

import app.android.idealz.com.BuildConfig
import app.android.idealz.com.constants.Constants
import app.android.idealz.com.network.http.DwHttpClient
import app.android.idealz.com.network.http.IdealzBasicHttpClientCached
import app.android.idealz.com.network.http.IdealzBasicHttpClientNonCached
import app.android.idealz.com.network.http.IdealzHttpClientCached
import app.android.idealz.com.network.http.IdealzHttpClientNonCached
import app.android.idealz.com.network.interfaces.ServicesInterface
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RestClient {

    /**
     * Initialization order is textual: the init block finishes before any adapter below reads
     * Constants. Moving a val above it would build that adapter with the pre-switch URL.
     */
    companion object {

        // Non-debug builds switch every base URL to production before any adapter is built
        init {
            if (!BuildConfig.APPLICATION_ID.contains("debug")) {
                Constants.run {
                    // Retrofit's baseUrl rejects a URL whose path does not end in "/", so any
                    // replacement value here must keep the trailing slash.
                    BASE_URL = "https://www.store-dsf.example/"
                    BASE_URL_IDEALZ_ONE = "https://www.store-one.example/"
                    BASE_URL_IDEALZ_BASICS = "https://www.storebasics.example/"
                    DATA_WAREHOUSE_BASE_URL = "https://datawarehouse-prod.example/"
                }
            }
        }

        /**
         * Cached and non-cached variants share the base URL and the converter; only the client
         * factory passed to client() changes.
         */
        val adapterNonCached: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IdealzHttpClientNonCached.init().build())
            .build()
            .create(ServicesInterface::class.java)

        val adapterCached: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IdealzHttpClientCached.init().build())
            .build()
            .create(ServicesInterface::class.java)


        val basicAdapterCached: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IdealzBasicHttpClientCached.init().build())
            .build()
            .create(ServicesInterface::class.java)

        val basicAdapterNonCached: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IdealzBasicHttpClientNonCached.init().build())
            .build()
            .create(ServicesInterface::class.java)

        /**
         * The Rx variants add RxJava2CallAdapterFactory so that service methods can return RxJava
         * 2 types. Each one still builds a fresh client from the same factory its non-Rx
         * counterpart uses.
         */
        val rxAdapterNonCached: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(IdealzHttpClientNonCached.init().build())

            .build()
            .create(ServicesInterface::class.java)

        val rxAdapterCached: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(IdealzHttpClientCached.init().build())

            .build()
            .create(ServicesInterface::class.java)

        /**
         * This adapter follows DATA_WAREHOUSE_BASE_URL, so it switches along with the build type.
         */
        val dataWarehouseAdapter: ServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.DATA_WAREHOUSE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(DwHttpClient.init().build())
            .build()
            .create(ServicesInterface::class.java)

        /**
         * This base URL is fixed in code and not touched by the init block, so it is the same in
         * debug and non-debug builds. It shares the DwHttpClient factory with
         * dataWarehouseAdapter.
         */
        val dwAdapter: ServicesInterface = Retrofit.Builder()
            .baseUrl("https://account.demandware.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(DwHttpClient.init().build())
            .build()
            .create(ServicesInterface::class.java)


    }

}
