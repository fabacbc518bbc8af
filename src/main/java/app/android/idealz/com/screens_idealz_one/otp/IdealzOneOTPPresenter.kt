/*
 * Turns the activity's requests into two asynchronous Retrofit calls on the non-cached adapter,
 * both keyed by the stored customer ID, and reports each outcome through one success method and
 * one failure method of the view. A successful HTTP status counts as success. An error body is
 * parsed into a message by SFCCPresenter, and a network failure passes on the throwable's
 * localized message or an empty string.
 */
package app.android.idealz.com.screens_idealz_one.otp

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneOTPPresenter(val otpView: IdealzOneOTPView, val context: Context) {
  val userProfilePresenter = UserProfilePresenter()

  /**
   * Requests a new code. The shown caller passes the number already prefixed with the country
   * code, and customerId!! throws if no customer ID is stored.
   */
  fun sendOTPUpdateProfile(phoneNo: String, countryCode: String) {
    val params = hashMapOf<String, String>().apply {
      put("c_phone", phoneNo)
      put("c_countryCode", countryCode)
      put("c_method", "sendOtp")
    }

    IdealzOneRestClient.adapterNonCached.sendOTPForUpdateProfile(params, AppSharedPreferences.customerId!!)
            .enqueue(object : Callback<VerifyPhoneAPIResponse>{
              override fun onResponse(call: Call<VerifyPhoneAPIResponse?>, response: Response<VerifyPhoneAPIResponse?>) {
                // A non-successful response with no error body calls neither view method.
                if(response.isSuccessful){
                  otpView.onOTPSentSuccessfully(response.body()!!)
                }else if(response.errorBody() != null){
                  otpView.onOTPFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(),context))
                }
              }

              override fun onFailure(call: Call<VerifyPhoneAPIResponse?>, t: Throwable) {
                otpView.onOTPFailed(t.localizedMessage ?: "")
              }
            })
  }

  /**
   * Copies the profile fields into the request body. Birthday is sent only when it is non-empty,
   * so an empty one is left out rather than sent blank.
   */
  fun updateUser(userProfileParams: UserProfileParams, context: Context) {
    val parameters: HashMap<String, Any> = hashMapOf<String, Any>().apply {
      put("first_name", userProfileParams.first_name)
      put("last_name", userProfileParams.last_name)
      put("c_countryOfResidence", userProfileParams.c_countryOfResidence)
      put("c_nationality", userProfileParams.c_nationality)
      put("gender", userProfileParams.gender)
      put("suffix", userProfileParams.suffix)
      put("phone_mobile", userProfileParams.phone_mobile)
      put("c_preferredLanguage", userProfileParams.c_preferredLanguage)
      put("c_verificationCode", userProfileParams.c_verificationCode)
      put("c_serviceType", userProfileParams.c_serviceType)
      put("c_pinID", userProfileParams.c_pinID)

      if (userProfileParams.birthday.isNotEmpty()) {
        put("birthday", userProfileParams.birthday)
      }
    }

    IdealzOneRestClient.adapterNonCached.updateProfile(AppSharedPreferences.customerId!!,parameters)
            .enqueue(UpdateUserCallback(context, this))
  }

  // Reports the profile update result back to the OTP view
  private class UpdateUserCallback<T>(private val context: Context, private val presenter: IdealzOneOTPPresenter) : Callback<T> {
    /**
     * Only the status is used, never the body, which lets one generic callback serve any response
     * type.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
      if (response.isSuccessful) {
        presenter.otpView.onUserProfileUpdatedSuccessfully()
      } else if (response.errorBody() != null) {
        presenter.otpView.onUpdateUserProfileFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
      }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
      presenter.otpView.onUpdateUserProfileFailed(t.localizedMessage ?: "")
    }
  }

}
