/*
 * Sends a password-reset request through an asynchronous Retrofit call and routes the outcome to
 * ForgotPasswordView.
 */
package app.android.idealz.com.screens.forgot_password

import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GeneralAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the shop to mail a password-reset link to the given address.
 */
class ForgotPasswordPresenter(val forgotPasswordView: ForgotPasswordView) {

    fun resetPassword(email: String) {
        RestClient.basicAdapterNonCached.resetPassword("Basic c3RvcmVmcm9udDpJZGVhbHpGb3JUaGVXaW4=", email)
            .enqueue(object : Callback<GeneralAPIResponse> {
                override fun onResponse(call: Call<GeneralAPIResponse>, response: Response<GeneralAPIResponse>) {
                    if (response.isSuccessful) {
                        forgotPasswordView.onResetRequestSentSuccessfully()
                    } else if (response.errorBody() != null) {
                        // The error body is read once as text and turned into a message by
                        // SFCCPresenter.
                        forgotPasswordView.onSendingResetRequestFailed(
                            SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<GeneralAPIResponse>, t: Throwable) {
                    // Transport failures go to NetworkFailureHelper, which gets this view as its
                    // GeneralNetworkInterface target.
                    NetworkFailureHelper(forgotPasswordView).generateNetworkException(t)
                }
            })
    }
}
