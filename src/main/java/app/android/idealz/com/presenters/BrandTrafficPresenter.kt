package app.android.idealz.com.presenters

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models_idealz_one.request.IdealzOneRegisterViewWebsiteParams

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Records, with the data warehouse, each visit an Idealz One campaign sends to its brand's
 * website, tagged with where it was opened from.
 */
class BrandTrafficPresenter(context: Context) {

    fun registerViewWebsite(campaignId: String, source: String) {
        val params = IdealzOneRegisterViewWebsiteParams(AppSharedPreferences.customerId ?: "", campaignId, source)
        IdealzOneRestClient.dataWarehouseAdapter.registerViewWebsite(AppSharedPreferences.userToken ?: "", params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.close()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }
}
