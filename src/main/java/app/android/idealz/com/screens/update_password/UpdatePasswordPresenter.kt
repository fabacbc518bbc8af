/*
 * Sends the current and new passwords for the stored customer id through an asynchronous Retrofit
 * call and reports the outcome to the view from the callback. On success the stored Base64
 * credential is rewritten first, and the view is told after that. An unsuccessful response with an
 * error body becomes a message through SFCCPresenter. Transport failures go to
 * NetworkFailureHelper, which receives the view as its GeneralNetworkInterface.
 */
package app.android.idealz.com.screens.update_password

import android.util.Base64

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.presenters.SFCCPresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Changes the signed-in customer's password.
 */
class UpdatePasswordPresenter(val updatePasswordView: UpdatePasswordView) {

    fun updateUserPassword(updatePasswordParams: UpdatePasswordParams) {
        // customerId!! throws before any request is made if no customer id is stored.
        RestClient.adapterNonCached.updatePassword(AppSharedPreferences.customerId!!, updatePasswordParams)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        // The stored credential signs the user in again when the token expires, so
                        // it has to carry the new password from now on.
                        val credential = "${AppSharedPreferences.userEmail}:${updatePasswordParams.password}"
                        // The credential is "email:newPassword" in UTF-8. NO_WRAP keeps the
                        // encoded value on one line with no trailing newline.
                        AppSharedPreferences.saveUserBase64(
                            Base64.encodeToString(credential.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
                        updatePasswordView.onPasswordUpdatedSuccessfully()
                    } else if (response.errorBody() != null) {
                        // The error body can be read only once, so it is read a single time here
                        // and handed straight to the parser.
                        updatePasswordView.onPasswordUpdateFailed(
                            SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string()))
                    }
                }

                // Transport errors are not sent to onPasswordUpdateFailed; they go to the shared
                // network-failure handling instead.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    NetworkFailureHelper(updatePasswordView).generateNetworkException(t)
                }
            })
    }
}
