/*
 * Sends a password change for the stored customer id and reports the result to a view. The public
 * entry point starts with one refresh allowed, and the private overload carries that allowance
 * through the retry.
 */
package app.android.idealz.com.screens_idealz_one.update_password

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.SFCCPresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneUpdatePasswordPresenter(val updatePasswordView: IdealzOneUpdatePasswordView) {

    /**
     * Replaces the signed-in customer's password. An expired session is refreshed once with the
     * stored credentials and the change is sent again.
     */
    fun updateUserPassword(updatePasswordParams: UpdatePasswordParams) {
        updateUserPassword(updatePasswordParams, true)
    }

    /**
     * mayRefresh is true only on the first attempt. Example: a first reply of 401 refreshes the
     * session and calls again with false; a second 401 then falls to the failure branch with the
     * parsed error body.
     */
    private fun updateUserPassword(updatePasswordParams: UpdatePasswordParams, mayRefresh: Boolean) {
        // The stored customer id must be set; it is read with !!.
        IdealzOneRestClient.adapterNonCached.updatePassword(AppSharedPreferences.customerId!!, updatePasswordParams)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        // The stored credentials must carry the new password for later refreshes.
                        AppSharedPreferences.saveUserBase64(
                            android.util.Base64.encodeToString(
                                "${AppSharedPreferences.userEmail}:${updatePasswordParams.password}".toByteArray(),
                                android.util.Base64.NO_WRAP
                            )
                        )
                        updatePasswordView.onPasswordUpdatedSuccessfully()
                    } else if (response.code() == 401 && mayRefresh) {
                        // The refresh reuses the stored Base64 credentials, which must be set.
                        IdealzOneUserProfilePresenter().refreshUser(AppSharedPreferences.userBase64!!,
                            object : IdealzOneUserProfilePresenter.UserRefreshListener {
                                override fun onUserRefreshed() {
                                    updateUserPassword(updatePasswordParams, false)
                                }
                            })
                    } else {
                        // Any other error reply is parsed into a message without a context; the
                        // error body is read with !!.
                        updatePasswordView.onPasswordUpdateFailed(
                            SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string())
                        )
                    }
                }

                // A network failure is never retried, even on the first attempt.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    updatePasswordView.onPasswordUpdateFailed(t.localizedMessage ?: "")
                }
            })
    }
}
