package app.android.idealz.com.screens_idealz_one.forgot_password

import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.GeneralAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneForgotPasswordPresenter(val forgotPasswordView: IdealzOneForgotPasswordView) {

    /**
     * Asks the Idealz One site to mail a password-reset link to the given login email. The
     * storefront's own Basic key authorises the call, as for the site's other custom endpoints.
     */
    fun resetPassword(email: String) {
        IdealzOneRestClient.basicAdapterNonCached.resetPassword("Basic c3RvcmVmcm9udDpJZGVhbHpGb3JUaGVXaW4=", email)
            .enqueue(object : Callback<GeneralAPIResponse> {
                override fun onResponse(call: Call<GeneralAPIResponse>, response: Response<GeneralAPIResponse>) {
                    if (response.isSuccessful) {
                        forgotPasswordView.onResetRequestSentSuccessfully()
                    } else {
                        forgotPasswordView.onSendingResetRequestFailed(
                            SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string())
                        )
                    }
                }

                override fun onFailure(call: Call<GeneralAPIResponse>, t: Throwable) {
                    forgotPasswordView.onSendingResetRequestFailed(t.localizedMessage ?: "")
                }
            })
    }
}
