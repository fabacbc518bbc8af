/*
 * Sends profile changes for the stored customer and reports each outcome to the view. sendOTP
 * posts the phone number and country code. updateUser posts the profile fields and, on success,
 * refetches the profile before telling the view. Both read customerId with !!, so they throw
 * before any request is made if no customer id is stored. HTTP error bodies are turned into
 * messages by SFCCPresenter. Transport failures go to onOTPFailed for the OTP call but to
 * NetworkFailureHelper for the profile update.
 */
package app.android.idealz.com.screens_idealz_one.profile

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.request.UserProfileParamsNoPhone
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.SFCCPresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor context is used only by sendOTP; updateUser's own context parameter shadows it
 * inside that method.
 */
class IdealzOneProfilePresenter(val profileView: IdealzOneProfileView, val context: Context) {

    fun sendOTP(phoneNo: String, countryCode: String) {
        val params = HashMap<String, String>()
        params["c_phone"] = phoneNo
        params["c_countryCode"] = countryCode
        // Fixed value sent with every OTP request from this method.
        params["c_method"] = "sendOtp"

        // Throws NullPointerException here if customerId is null, so the view gets no callback at
        // all.
        val call = IdealzOneRestClient.adapterNonCached.sendOTPForUpdateProfile(
            params,
            AppSharedPreferences.customerId!!
        )

        call.enqueue(object : retrofit2.Callback<VerifyPhoneAPIResponse> {
            override fun onResponse(call: Call<VerifyPhoneAPIResponse>, response: Response<VerifyPhoneAPIResponse>) {
                if (response.isSuccessful) {
                    // The body is forced non-null, so a successful response with an empty body
                    // throws instead of reaching the view.
                    profileView.onOTPSentSuccessfully(response.body()!!)
                } else if (response.errorBody() != null) {
                    // If an unsuccessful response carries no error body, neither branch runs and
                    // no view method is called.
                    profileView.onOTPFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<VerifyPhoneAPIResponse>, t: Throwable) {
                // Uses toString when the throwable has no localized message.
                profileView.onOTPFailed(t.localizedMessage ?: t.toString())
            }
        })
    }

    /**
     * This context, not the constructor's, is the one passed to getFailureException in the
     * callback below.
     */
    fun updateUser(params: UserProfileParamsNoPhone, context: Context) {
        val userProfileParamsForSFCC = HashMap<String, Any>()
        userProfileParamsForSFCC["first_name"] = params.first_name
        userProfileParamsForSFCC["last_name"] = params.last_name
        userProfileParamsForSFCC["c_countryOfResidence"] = params.c_countryOfResidence
        userProfileParamsForSFCC["c_nationality"] = params.c_nationality
        userProfileParamsForSFCC["gender"] = params.gender

        // An empty birthday is left out of the map entirely instead of being sent as an empty
        // string.
        if (params.birthday.isNotEmpty()){
            userProfileParamsForSFCC["birthday"] = params.birthday
        }

        val call = IdealzOneRestClient.adapterNonCached.updateProfile(
            AppSharedPreferences.customerId!!,
            userProfileParamsForSFCC
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // Reload the profile so the view is told once fresh data is available
                    IdealzOneUserProfilePresenter().getUserProfile(AppSharedPreferences.customerId!!, object : IdealzOneUserProfilePresenter.UserProfileListener {
                        override fun onUserProfileFetched() {
                            profileView.onUserProfileUpdatedSuccessfully()
                        }

                        override fun onFetchingUserProfileFailed(message: String) {
                            profileView.onUpdateUserProfileFailed(message)
                        }
                    })

                } else if (response.errorBody() != null) {
                    // An HTTP error is reported directly, while a successful update still depends
                    // on the profile refetch above.
                    profileView.onUpdateUserProfileFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Transport failures are handed to NetworkFailureHelper with the view, instead of
                // going to onUpdateUserProfileFailed.
                NetworkFailureHelper(profileView).generateNetworkException(t)
            }
        })
    }
}
