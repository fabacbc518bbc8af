/*
 * Builder for Idealz calls: non-cached Idealz client id, user token, no cache.
 */
package app.android.idealz.com.network.http

import app.android.idealz.com.constants.Constants
import okhttp3.OkHttpClient

object IdealzHttpClientNonCached {
    fun init(): OkHttpClient.Builder = ShopHttpClient.init(Constants.clientIdIdealzNonCached, true, null)
}
