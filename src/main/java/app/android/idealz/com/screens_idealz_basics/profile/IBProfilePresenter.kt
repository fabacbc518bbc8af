/*
 * Sends profile-screen requests through IBRestClient and reports the outcome to the IBProfileView
 * it was built with. Both requests are enqueued, so results arrive later through Retrofit
 * callbacks. Both read AppSharedPreferences.customerId, which must be set before either method is
 * called, or the !! throws.
 */
package app.android.idealz.com.screens_idealz_basics.profile

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.request.UserProfileParamsNoPhone
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IBProfilePresenter(
    val profileView: IBProfileView,
    val context: Context
) {
    /**
     * Asks the server to send an OTP for changing the phone number. The map holds the phone, its
     * country code and the fixed method name sendOtp.
     */
    fun sendOTPUpdateProfile(phoneNo: String, countryCode: String) {
        val paramsHashMap = HashMap<String, String>()
        paramsHashMap["c_phone"] = phoneNo
        paramsHashMap["c_countryCode"] = countryCode
        paramsHashMap["c_method"] = "sendOtp"

        IBRestClient.nonCachedAdapter.sendOTPForUpdateProfile(paramsHashMap, AppSharedPreferences.customerId!!).enqueue(object : Callback<VerifyPhoneAPIResponse> {
            override fun onFailure(call: Call<VerifyPhoneAPIResponse>, t: Throwable) {
                // A null throwable message is passed on as an empty string.
                profileView.onOTPFailed(t.message ?: "")
            }
            override fun onResponse(call: Call<VerifyPhoneAPIResponse>, response: Response<VerifyPhoneAPIResponse>)
            {
                // An unsuccessful response without an error body reaches neither view callback.
                if(response.isSuccessful)
                {
                    profileView.onOTPSentSuccessfully(response.body()!!)
                }
                else if(response.errorBody() != null)
                {
                    profileView.onOTPFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                }
            }
        })
    }

    fun updateUser(userProfileParams: UserProfileParamsNoPhone, context: Context)
    {
        val paramsHashMap = HashMap<String, Any>()
        paramsHashMap["first_name"] = userProfileParams.first_name
        paramsHashMap["last_name"] = userProfileParams.last_name
        paramsHashMap["c_countryOfResidence"] = userProfileParams.c_countryOfResidence
        paramsHashMap["c_nationality"] = userProfileParams.c_nationality
        paramsHashMap["gender"] = userProfileParams.gender
        // An empty birthday is left out of the map rather than sent as an empty value.
        if(userProfileParams.birthday.isNotEmpty()) {
            paramsHashMap["birthday"] = userProfileParams.birthday
        }

        // The callback gets the context passed to this method, not the constructor's, along with
        // this presenter.
        IBRestClient.cachedAdapter.updateProfile(AppSharedPreferences.customerId!!, paramsHashMap).enqueue(UpdateUserCallback(context, this))
    }
}
