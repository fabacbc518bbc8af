/*
 * resetPassword sends the email through the non-cached Basics adapter and reports back once. The
 * view gets success for a 2xx response, the error body's parsed message for an HTTP error, or the
 * exception text for a network failure.
 */
package app.android.idealz.com.screens_idealz_basics.forgot_password

import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.GeneralAPIResponse
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the Basics site to mail a password-reset link, with the storefront's own credentials.
 */
class IBForgotPasswordPresenter(private val forgotPasswordView: IBForgotPasswordView) {

    fun resetPassword(email: String) {
        // The fixed Basic authorization value goes with every request; the email is the only input
        // from the caller.
        IBRestClient.basicAdapterNonCached.resetPassword("Basic c3RvcmVmcm9udDpJZGVhbHpGb3JUaGVXaW4=", email)
            .enqueue(object : Callback<GeneralAPIResponse> {
                override fun onResponse(call: Call<GeneralAPIResponse>, response: Response<GeneralAPIResponse>) {
                    if (response.isSuccessful) {
                        forgotPasswordView.onResetRequestSentSuccessfully()
                    } else if (response.errorBody() != null) {
                        // The error body can be read only once, so it is read straight into the
                        // parser. An unsuccessful response with no error body reaches neither view
                        // callback.
                        forgotPasswordView.onSendingResetRequestFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<GeneralAPIResponse>, t: Throwable) {
                    // A throwable without a message gives an empty string.
                    forgotPasswordView.onSendingResetRequestFailed(t.localizedMessage ?: "")
                }
            })
    }
}
