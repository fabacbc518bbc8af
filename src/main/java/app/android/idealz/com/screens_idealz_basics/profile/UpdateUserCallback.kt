/*
 * Handles the profile update answer for IBProfilePresenter and reports to its profile view. The
 * context serves only to turn an error body into a message. A successful update becomes a failure
 * on the view if the follow-up profile fetch fails.
 */
package app.android.idealz.com.screens_idealz_basics.profile

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the Basics profile update: on success the stored profile is read again before the
 * profile view hears of it; a refusal reaches the view with the server's message.
 */
class UpdateUserCallback(private val context: Context, private val presenter: IBProfilePresenter) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            // Needs a stored customer id; if it is null, the !! throws here, after the update has
            // already succeeded.
            UserProfilePresenter().getUserProfile(AppSharedPreferences.customerId!!, object : UserProfilePresenter.UserProfileListener {
                override fun onUserProfileFetched() {
                    presenter.profileView.onUserProfileUpdatedSuccessfully()
                }

                override fun onFetchingUserProfileFailed(msg: String) {
                    // The update itself went through, yet the view is told it failed, with the
                    // fetch's message.
                    presenter.profileView.onUpdateUserProfileFailed(msg)
                }
            })
        } else if (response.errorBody() != null) {
            presenter.profileView.onUpdateUserProfileFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // A network failure with no localized message reaches the view as an empty string.
        presenter.profileView.onUpdateUserProfileFailed(t.localizedMessage ?: "")
    }
}
