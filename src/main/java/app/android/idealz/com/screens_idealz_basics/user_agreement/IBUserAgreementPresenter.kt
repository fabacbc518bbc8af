/*
 * Fetches the user agreement in the user's language through the cached Basics adapter. It hands
 * the parsed body to the view, or signals failure without any detail.
 */
package app.android.idealz.com.screens_idealz_basics.user_agreement

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.GetUserAgreementResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IBUserAgreementPresenter(private val userAgreementView: IBUserAgreementView) {

    fun fetchTermsAndConditions() {
        // userLanguage must be set, because the !! throws if it is null.
        IBRestClient.cachedAdapter.getUserAgreement(AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetUserAgreementResponse> {
            override fun onResponse(call: Call<GetUserAgreementResponse>, response: Response<GetUserAgreementResponse>) {
                val content = response.body()
                // A 2xx reply with an empty body counts as a failure, just like a network error,
                // so the view has only one failure path.
                if (response.isSuccessful && content != null) userAgreementView.onUserAgreementFetchedSuccessfully(content)
                else userAgreementView.onFetchingUserAgreementFailed()
            }

            override fun onFailure(call: Call<GetUserAgreementResponse>, t: Throwable) {
                userAgreementView.onFetchingUserAgreementFailed()
            }
        })
    }
}
