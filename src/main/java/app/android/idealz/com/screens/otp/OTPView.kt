/*
 * Callbacks the presenter uses to report results to the screen. The two onOTPSentSuccessfully
 * overloads tell the sign-up code path (SendOTPResponse) apart from the profile-update path
 * (VerifyPhoneAPIResponse).
 */
package app.android.idealz.com.screens.otp

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

interface OTPView: GeneralNetworkInterface {
    fun onOTPSentSuccessfully(apiResponse: SendOTPResponse)
    fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)
    fun onOTPFailed(message: String)
    fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int)
    fun onRegistrationFailed(message: String)
    fun onUpdateUserProfileFailed(msg: String)
    fun onUserProfileUpdatedSuccessfully()
}
