/*
 * Builder for Idealz basic calls: non-cached Idealz client id, no user token, no cache.
 */
package app.android.idealz.com.network.http

import app.android.idealz.com.constants.Constants
import okhttp3.OkHttpClient

object IdealzBasicHttpClientNonCached {
    fun init(): OkHttpClient.Builder = ShopHttpClient.init(Constants.clientIdIdealzNonCached, false, null)
}
