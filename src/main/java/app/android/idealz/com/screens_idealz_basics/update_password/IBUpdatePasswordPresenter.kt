/*
 * Sends the password change for the customer id stored in AppSharedPreferences and reports a
 * single outcome to the view: success for a 2xx reply, or a failure message taken from the error
 * body or the network exception.
 */
package app.android.idealz.com.screens_idealz_basics.update_password

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Changes the signed-in customer's Basics password.
 */
class IBUpdatePasswordPresenter(private val updatePasswordView: IBUpdatePasswordView) {

    fun updateUserPassword(updatePasswordParams: UpdatePasswordParams) {
        // customerId must already be set, because the !! throws before any request is made if it
        // is null. The JsonObject body is never read, so only the status code decides the outcome.
        IBRestClient.nonCachedAdapter.updatePassword(AppSharedPreferences.customerId!!, updatePasswordParams)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        updatePasswordView.onPasswordUpdatedSuccessfully()
                    } else if (response.errorBody() != null) {
                        updatePasswordView.onPasswordUpdateFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A transport failure passes its localized message, or an empty string when
                    // the exception has none.
                    updatePasswordView.onPasswordUpdateFailed(t.localizedMessage ?: "")
                }
            })
    }
}
