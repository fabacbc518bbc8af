/*
 * Handles a phone change through two independent customer requests: sendOTP asks for a code for a
 * number, and updateUser writes the full profile. Both read the customer id from
 * AppSharedPreferences and report back through VerifyPhoneNoView. Server error bodies are turned
 * into messages by SFCCPresenter. updateUser finishes only after a second request, the profile
 * fetch by UserProfilePresenter, has returned.
 */
package app.android.idealz.com.screens.main.fragments.verify_phone_no

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the verification code for a new mobile number and updates the profile with it. The sheet
 * shows a progress dialog before each request; every answer takes it down.
 */
class VerifyPhoneNoPresenter(private val verifyPhoneNoView: VerifyPhoneNoView, private val context: Context) {

    fun sendOTP(phoneNo: String, countryCode: String) {
        val params = hashMapOf(
            "c_phone" to phoneNo,
            "c_countryCode" to countryCode,
            "c_method" to "sendOtp"
        )
        // customerId must be stored before this call; a null id throws before any request is made.
        RestClient.adapterNonCached.sendOTPForUpdateProfile(params, AppSharedPreferences.customerId!!)
            .enqueue(object : Callback<VerifyPhoneAPIResponse> {
                override fun onResponse(call: Call<VerifyPhoneAPIResponse>, response: Response<VerifyPhoneAPIResponse>) {
                    UIHelper.hideProgressDialog()
                    val apiResponse = response.body()
                    if (response.isSuccessful && apiResponse != null) {
                        verifyPhoneNoView.onOTPSentSuccessfully(apiResponse)
                    } else if (response.errorBody() != null) {
                        // The raw error body is read once here and turned into a display message.
                        verifyPhoneNoView.onOTPFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                    }
                }

                override fun onFailure(call: Call<VerifyPhoneAPIResponse>, t: Throwable) {
                    UIHelper.hideProgressDialog()
                    // A failure without a message is reported as an empty string.
                    verifyPhoneNoView.onOTPFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * Updates the profile without the OTP screen; the stored profile is then read again, so the
     * new number is the one the app shows.
     */
    fun updateUser(userProfileParams: UserProfileParams, context: Context) {
        // Values of different types share one map, so its values are typed Any.
        val params = HashMap<String, Any>()
        params["first_name"] = userProfileParams.first_name
        params["last_name"] = userProfileParams.last_name
        params["c_countryOfResidence"] = userProfileParams.c_countryOfResidence
        params["c_nationality"] = userProfileParams.c_nationality
        params["gender"] = userProfileParams.gender
        params["suffix"] = userProfileParams.suffix
        params["phone_mobile"] = userProfileParams.phone_mobile
        params["c_pinID"] = userProfileParams.c_pinID
        // An empty birthday is left out of the request instead of being sent as an empty value.
        if (userProfileParams.birthday.isNotEmpty()) {
            params["birthday"] = userProfileParams.birthday
        }

        // Inside the callbacks below, context is this method's parameter, which shadows the
        // constructor's.
        RestClient.adapterNonCached.updateProfile(AppSharedPreferences.customerId!!, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        // The progress dialog stays up through the profile fetch and is hidden
                        // only when it returns.
                        UserProfilePresenter().getUserProfile(AppSharedPreferences.customerId!!, context,
                            object : UserProfilePresenter.UserProfileListener {
                                override fun onUserProfileFetched(data: UserProfileAPIResponse) {
                                    UIHelper.hideProgressDialog()
                                    verifyPhoneNoView.onUserProfileUpdatedSuccessfully()
                                }
                            })
                    } else {
                        // On an error status the dialog is hidden first; without an error body the
                        // view gets no callback.
                        UIHelper.hideProgressDialog()
                        if (response.errorBody() != null) {
                            verifyPhoneNoView.onUpdateUserProfileFailed(
                                SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    UIHelper.hideProgressDialog()
                    verifyPhoneNoView.onUpdateUserProfileFailed(t.localizedMessage ?: "")
                }
            })
    }
}
