/*
 * Callbacks through which the OTP presenter reports to the screen the outcome of sending a code
 * and of updating the profile.
 */
package app.android.idealz.com.screens_idealz_one.otp

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

interface IdealzOneOTPView : GeneralNetworkInterface {
  fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)
  fun onOTPFailed(message: String)
  fun onUserProfileUpdatedSuccessfully()
  fun onUpdateUserProfileFailed(msg: String)

}
