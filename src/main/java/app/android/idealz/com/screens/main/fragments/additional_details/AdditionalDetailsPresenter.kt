/*
 * Sends the sheet's details for the customer id held in AppSharedPreferences. On success it saves
 * the four values there and then tells the view. A rejected request shows the server's error
 * message, and a failed call shows the exception's message.
 */
package app.android.idealz.com.screens.main.fragments.additional_details

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.AdditionalDetailsParams
import app.android.idealz.com.presenters.SFCCPresenter
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the nationality, country of residence, date of birth and gender the sheet asked for. Once
 * the server has them they are stored locally too, so the sheet is not offered again.
 */
class AdditionalDetailsPresenter(private val additionalDetailsView: AdditionalDetailsView) {

    fun updateUser(additionalDetailsParams: AdditionalDetailsParams, context: Context) {
        // customerId is force-unwrapped, so this must only be called after a customer id has been
        // stored. The request runs asynchronously, and only the callbacks below see its outcome.
        RestClient.adapterNonCached.updateProfileAdditionalDetails(AppSharedPreferences.customerId!!, additionalDetailsParams)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        AppSharedPreferences.saveUserNationality(additionalDetailsParams.c_nationality)
                        AppSharedPreferences.saveUserCountry(additionalDetailsParams.c_countryOfResidence)
                        AppSharedPreferences.saveUserDateOfBirth(additionalDetailsParams.birthday)
                        // Gender is sent as a number but stored as text: 1 becomes "male" and any
                        // other value becomes "female".
                        AppSharedPreferences.saveUserGender(if (additionalDetailsParams.gender == 1) "male" else "female")
                        // The view is told only after all four values have been saved.
                        additionalDetailsView.onAdditionalDetailsUpdated()
                    } else if (response.errorBody() != null) {
                        // A rejected response that has no error body shows nothing and does not
                        // call the view.
                        AlertHelper.showAlert(context, SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // When the throwable has no localized message, its toString is shown instead.
                    AlertHelper.showAlert(context, t.localizedMessage ?: t.toString())
                }
            })
    }
}
