/*
 * Drives the profile screen's two network calls. sendOTP posts the phone number and country code
 * with method sendOtp, and updateUser posts the editable profile fields; both are keyed by the
 * stored customer id. Each request is enqueued asynchronously. OTP results go straight back to
 * profileView, while update results go to UserProfileUpdateCallback together with this presenter.
 * Both calls need AppSharedPreferences.customerId to be set first.
 */
package app.android.idealz.com.screens.profile

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.UserProfileParamsNoPhone
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfilePresenter(val profileView: ProfileView, val context: Context) {

    fun sendOTP(phoneNo: String, countryCode: String) {
        val params = hashMapOf<String, String>(
                "c_phone" to phoneNo,
                "c_countryCode" to countryCode,
                "c_method" to "sendOtp")
        // The !! throws before any request is made if no customer id is stored.
        val call = RestClient.adapterNonCached.sendOTPForUpdateProfile(params, AppSharedPreferences.customerId!!)
        call.enqueue(object : Callback<VerifyPhoneAPIResponse> {
            override fun onResponse(call: Call<VerifyPhoneAPIResponse>, response: Response<VerifyPhoneAPIResponse>) {
                if (response.isSuccessful) {
                    val apiResponse = response.body()!!
                    profileView.onOTPSentSuccessfully(apiResponse)
                } else if (response.errorBody() != null) {
                    val errorMessage: String = SFCCPresenter().getFailureException(response.errorBody()!!.string(), context)
                    profileView.onOTPFailed(errorMessage)
                }
            }

            override fun onFailure(call: Call<VerifyPhoneAPIResponse>, t: Throwable) {
                // Transport failures report the localized message, falling back to the throwable's
                // toString when that is null.
                profileView.onOTPFailed(t.localizedMessage ?: t.toString())
            }

        })
    }

    /**
     * The context argument shadows the context property, and it is this argument that the update
     * callback receives.
     */
    fun updateUser(userProfileParams: UserProfileParamsNoPhone, context: Context) {

        val params: HashMap<String, Any> = HashMap()
        params["first_name"] = userProfileParams.first_name
        params["last_name"] = userProfileParams.last_name
        params["c_countryOfResidence"] = userProfileParams.c_countryOfResidence
        params["c_nationality"] = userProfileParams.c_nationality
        params["gender"] = userProfileParams.gender

        // Birthday is only sent when one was entered
        if (userProfileParams.birthday.length > 0) {
            params["birthday"] = userProfileParams.birthday
        }

        val call = RestClient.adapterNonCached.updateProfile(AppSharedPreferences.customerId!!, params)
        call.enqueue(UserProfileUpdateCallback(context, this))
    }

}
