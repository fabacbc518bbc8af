/*
 * Fetches the privacy policy through Retrofit and reports it to a view: a usable body goes to the
 * success callback, and everything else goes to a failure callback with no detail.
 */
package app.android.idealz.com.screens_idealz_one.privacy_policy

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOnePrivacyPolicyPresenter(val privacyPolicyView: IdealzOnePrivacyPolicyView) {

    /**
     * Fetches the Idealz One "privacy-policy" content asset in the user's language.
     */
    fun fetchPrivacyPolicy() {
        // The stored language must be set; it is read with !!, so a null throws before any request
        // is made.
        IdealzOneRestClient.basicAdapterNonCached.getPrivacyPolicy(AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetPrivacyPolicyResponse> {
                override fun onResponse(call: Call<GetPrivacyPolicyResponse>, response: Response<GetPrivacyPolicyResponse>) {
                    val content = response.body()
                    // A 2xx reply with an empty body still counts as a failure.
                    if (response.isSuccessful && content != null) {
                        privacyPolicyView.onPrivacyPolicyFetched(content)
                    } else {
                        privacyPolicyView.onFetchingPrivacyPolicyFailed()
                    }
                }

                override fun onFailure(call: Call<GetPrivacyPolicyResponse>, t: Throwable) {
                    privacyPolicyView.onFetchingPrivacyPolicyFailed()
                }
            })
    }
}
