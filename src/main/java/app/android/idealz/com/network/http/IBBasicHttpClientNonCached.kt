/*
 * Builder for IB basic calls: non-cached IB client id, no user token, no cache.
 */
package app.android.idealz.com.network.http

import app.android.idealz.com.constants.Constants
import okhttp3.OkHttpClient

object IBBasicHttpClientNonCached {
    fun init(): OkHttpClient.Builder = ShopHttpClient.init(Constants.clientIdIBNonCached, false, null)
}
