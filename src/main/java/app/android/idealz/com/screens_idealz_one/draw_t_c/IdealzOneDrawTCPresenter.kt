package app.android.idealz.com.screens_idealz_one.draw_t_c

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneDrawTCPresenter(val drawTCView: IdealzOneDrawTCView) {

    /**
     * Fetches the Idealz One "campaign-draw-term-conditions" content asset in the user's language.
     */
    fun fetchDrawTC() {
        IdealzOneRestClient.basicAdapterNonCached.getDrawTermsAndConditions(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetTermsAndConditionsAPIResponse> {
                override fun onResponse(call: Call<GetTermsAndConditionsAPIResponse>, response: Response<GetTermsAndConditionsAPIResponse>) {
                    val content = response.body()
                    if (response.isSuccessful && content != null) {
                        drawTCView.onDrawTCFetchedSuccessfully(content)
                    } else {
                        drawTCView.onFetchingDrawTCFailed()
                    }
                }

                override fun onFailure(call: Call<GetTermsAndConditionsAPIResponse>, t: Throwable) {
                    drawTCView.onFetchingDrawTCFailed()
                }
            })
    }
}
