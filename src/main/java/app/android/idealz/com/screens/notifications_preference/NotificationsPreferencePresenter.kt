/*
 * Sends all four flags in one request to the customer's notification settings endpoint and stores
 * the profile that comes back. Nothing is passed back to the caller, so a screen learns the
 * outcome only through the stored profile.
 */
package app.android.idealz.com.screens.notifications_preference

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.UserProfileAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the customer's four notification opt-ins and keeps the stored profile in step with the
 * answer, which the screen reads its switches from.
 */
class NotificationsPreferencePresenter {

    fun updatePreferences(emails: Boolean, sms: Boolean, whatsApp: Boolean, push: Boolean, context: Context) {
        val params = HashMap<String, Boolean>()
        params["c_allow_emails"] = emails
        params["c_allow_sms"] = sms
        params["c_allow_whatsapp"] = whatsApp
        params["c_allow_push"] = push

        RestClient.adapterNonCached.updateNotificationsSettings(AppSharedPreferences.customerId!!, params)
            .enqueue(object : Callback<UserProfileAPIResponse> {
                override fun onResponse(call: Call<UserProfileAPIResponse>, response: Response<UserProfileAPIResponse>) {
                    val profile = response.body()
                    // Only a successful answer with a body is saved; otherwise the stored profile
                    // keeps its old flags.
                    if (response.isSuccessful && profile != null) {
                        AppSharedPreferences.saveUserProfile(profile)
                    }
                }

                // A network failure is dropped without any report.
                override fun onFailure(call: Call<UserProfileAPIResponse>, t: Throwable) {}
            })
    }
}
