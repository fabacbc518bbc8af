/*
 * Fetches the user agreement through Retrofit and passes the parsed body to a view, or signals
 * failure with no detail.
 */
package app.android.idealz.com.screens_idealz_one.user_agreement

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.GetUserAgreementResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneUserAgreementPresenter(val view: IdealzOneUserAgreementView) {

    /**
     * Fetches the Idealz One "user-agreement" content asset in the user's language.
     */
    fun fetchTermsAndConditions() {
        // The stored language is read with !!, so it must be set before this runs.
        IdealzOneRestClient.basicAdapterNonCached.getUserAgreement(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetUserAgreementResponse> {
                override fun onResponse(call: Call<GetUserAgreementResponse>, response: Response<GetUserAgreementResponse>) {
                    val content = response.body()
                    // Only a 2xx reply with a body succeeds; an empty 2xx body, an error status
                    // and a network failure all take the same failure path.
                    if (response.isSuccessful && content != null) {
                        view.onUserAgreementFetchedSuccessfully(content)
                    } else {
                        view.onFetchingUserAgreementFailed()
                    }
                }

                override fun onFailure(call: Call<GetUserAgreementResponse>, t: Throwable) {
                    view.onFetchingUserAgreementFailed()
                }
            })
    }
}
