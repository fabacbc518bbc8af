/*
 * Turns the Retrofit result of a profile update into a call on the ProfilePresenter's view.
 * Success is reported only after UserProfilePresenter returns the profile again. Error bodies are
 * parsed by SFCCPresenter, and transport failures go through NetworkFailureHelper.
 */
package app.android.idealz.com.screens.profile

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of ProfilePresenter.updateUser. After a saved update the profile is read back and stored,
 * so the screens that show the stored name and details are current when the view is told.
 */
class UserProfileUpdateCallback(
    private val context: Context,
    private val profilePresenter: ProfilePresenter
) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            // Requires a stored customer id, because the !! throws otherwise. Success reaches the
            // view only from inside onUserProfileFetched.
            UserProfilePresenter().getUserProfile(AppSharedPreferences.customerId!!, context,
                object : UserProfilePresenter.UserProfileListener {
                    override fun onUserProfileFetched(data: UserProfileAPIResponse) {
                        profilePresenter.profileView.onUserProfileUpdatedSuccessfully()
                    }
                })
        } else if (response.errorBody() != null) {
            // An error status with an error body becomes a parsed exception for the view. An error
            // status with no body reports nothing.
            profilePresenter.profileView.onUpdateUserProfileFailed(
                SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // NetworkFailureHelper is given the same view, so transport failures reach the screen
        // through it.
        NetworkFailureHelper(profilePresenter.profileView).generateNetworkException(t)
    }
}
