/*
 * Fetches the privacy policy in the user's language through the cached adapter and hands the body
 * to the view. An unsuccessful answer, an empty body and a network error all end in the same
 * failure call, which carries no message.
 */
package app.android.idealz.com.screens_idealz_basics.privacy_policy

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IBPrivacyPolicyPresenter(private val privacyPolicyView: IBPrivacyPolicyView) {

    fun fetchPrivacyPolicy() {
        // userLanguage must be set; if it is null, the !! throws before the request.
        IBRestClient.cachedAdapter.getPrivacyPolicy(AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetPrivacyPolicyResponse> {
            override fun onResponse(call: Call<GetPrivacyPolicyResponse>, response: Response<GetPrivacyPolicyResponse>) {
                val content = response.body()
                if (response.isSuccessful && content != null) privacyPolicyView.onPrivacyPolicyFetched(content)
                else privacyPolicyView.onFetchingPrivacyPolicyFailed()
            }

            override fun onFailure(call: Call<GetPrivacyPolicyResponse>, t: Throwable) {
                privacyPolicyView.onFetchingPrivacyPolicyFailed()
            }
        })
    }
}
