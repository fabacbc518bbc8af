/*
 * Creates an OkHttp client builder with one logging interceptor, whose level depends on whether
 * the application id contains "debug".
 */
package app.android.idealz.com.network.http

import app.android.idealz.com.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object DwHttpClient {
    fun init(): OkHttpClient.Builder {
        val interceptor = HttpLoggingInterceptor()
        // Full body logging only for debug application ids
        if (BuildConfig.APPLICATION_ID.contains("debug")) {
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(interceptor)
        // The builder is returned unbuilt, so callers can add more settings before calling
        // build().
        return httpClient
    }
}
