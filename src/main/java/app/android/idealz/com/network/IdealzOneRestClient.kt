/*
 * Builds seven Retrofit proxies of IdealzOneServicesInterface as soon as the companion object is
 * first used. The init block first decides, from the application ID, whether the shared Constants
 * URLs are replaced with production ones. Six proxies then target Constants.BASE_URL_IDEALZ_ONE
 * and the seventh targets Constants.DATA_WAREHOUSE_BASE_URL, each with a Gson converter. They
 * differ by OkHttp client factory and, for two of them, an RxJava 2 call adapter.
 */
package app.android.idealz.com.network

import app.android.idealz.com.BuildConfig
import app.android.idealz.com.constants.Constants
import app.android.idealz.com.network.http.DwHttpClient
import app.android.idealz.com.network.http.IOBasicHttpClientCached
import app.android.idealz.com.network.http.IOBasicHttpClientNonCached
import app.android.idealz.com.network.http.IOHttpClientCached
import app.android.idealz.com.network.http.IOHttpClientNonCached
import app.android.idealz.com.network.interfaces.IdealzOneServicesInterface
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class IdealzOneRestClient {
    /**
     * All seven adapters are built eagerly, in source order, right after the init block. The first
     * access to any of them therefore pays for building every Retrofit and client here.
     */
    companion object {

        // Non-debug builds switch every base URL to production before any adapter is built
        init {
            // Constants is shared state, and the same assignments appear in the other rest
            // clients. Whichever companion loads first performs the switch, and the later ones
            // write identical values again.
            if (!BuildConfig.APPLICATION_ID.contains("debug")) {
                Constants.run {
                    BASE_URL = "https://www.store-dsf.example/"
                    BASE_URL_IDEALZ_ONE = "https://www.store-one.example/"
                    BASE_URL_IDEALZ_BASICS = "https://www.storebasics.example/"
                    DATA_WAREHOUSE_BASE_URL = "https://datawarehouse-prod.example/"
                }
            }
        }

        /**
         * Each adapter calls init().build() itself, so every adapter gets its own OkHttpClient
         * object.
         */
        val adapterNonCached: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_ONE)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IOHttpClientNonCached.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)


        val adapterCached: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_ONE)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IOHttpClientCached.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)


        val basicAdapterNonCached: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_ONE)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IOBasicHttpClientNonCached.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)

        val basicAdapterCached: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_ONE)
            .addConverterFactory(GsonConverterFactory.create())
            .client(IOBasicHttpClientCached.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)

        /**
         * RxJava2CallAdapterFactory lets interface methods return RxJava 2 types. Apart from that,
         * this proxy uses the same client factory as adapterCached, and rxAdapterNonCached mirrors
         * adapterNonCached.
         */
        val rxAdapterCached: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_ONE)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(IOHttpClientCached.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)

        val rxAdapterNonCached: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL_IDEALZ_ONE)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(IOHttpClientNonCached.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)

        /**
         * Only this adapter reads DATA_WAREHOUSE_BASE_URL, so it depends on the init block just as
         * the others do. It pairs the Gson converter with DwHttpClient and adds no Rx support.
         */
        val dataWarehouseAdapter: IdealzOneServicesInterface = Retrofit.Builder()
            .baseUrl(Constants.DATA_WAREHOUSE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(DwHttpClient.init().build())
            .build()
            .create(IdealzOneServicesInterface::class.java)

    }
}
