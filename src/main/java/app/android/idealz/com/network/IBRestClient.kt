/*
 * Builds four Retrofit proxies of IBServicesInterface once, when the companion object is first
 * used, all aimed at Constants.BASE_URL_IDEALZ_BASICS. The init block runs first and may rewrite
 * the shared Constants URLs. Each property initializer then builds its own Retrofit with a Gson
 * converter and an OkHttp client. The four proxies differ only in which client factory supplies
 * that client.
 */
package app.android.idealz.com.network

import app.android.idealz.com.BuildConfig
import app.android.idealz.com.constants.Constants
import app.android.idealz.com.network.http.IBBasicHttpClientCached
import app.android.idealz.com.network.http.IBBasicHttpClientNonCached
import app.android.idealz.com.network.http.IBHttpClientCached
import app.android.idealz.com.network.http.IBHttpClientNonCached
import app.android.idealz.com.network.interfaces.IBServicesInterface
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IBRestClient {

    /**
     * Kotlin runs the init block and the property initializers in source order. Each val below
     * must therefore stay after the init block, or it would read the base URL before the switch.
     */
    companion object {

        // Non-debug builds switch every base URL to production before any adapter is built
        init {
            // The check is a substring match on the application ID, so any ID containing "debug"
            // keeps the values already in Constants. Every other build overwrites all four URLs,
            // including the ones this class never reads.
            if (!BuildConfig.APPLICATION_ID.contains("debug")) {
                Constants.run {
                    BASE_URL = "https://www.store-dsf.example/"
                    BASE_URL_IDEALZ_ONE = "https://www.store-one.example/"
                    BASE_URL_IDEALZ_BASICS = "https://www.storebasics.example/"
                    DATA_WAREHOUSE_BASE_URL = "https://datawarehouse-prod.example/"
                }
            }
        }

        //adapters for the basics
        val nonCachedAdapter: IBServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_BASICS)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IBHttpClientNonCached.init().build())
            .build()
            .create(IBServicesInterface::class.java)

        /**
         * No call adapter factory is added, so interface methods called through these proxies can
         * only use Retrofit's built-in return types.
         */
        val cachedAdapter: IBServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_BASICS)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IBHttpClientCached.init().build())
            .build()
            .create(IBServicesInterface::class.java)


        /**
         * Same base URL and converter as the two adapters above; only the OkHttp client differs,
         * so any difference in behaviour comes from the client factory.
         */
        val basicAdapterCached: IBServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_BASICS)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IBBasicHttpClientCached.init().build())
            .build()
            .create(IBServicesInterface::class.java)

        val basicAdapterNonCached: IBServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_BASICS)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IBBasicHttpClientNonCached.init().build())
            .build()
            .create(IBServicesInterface::class.java)


    }

}
