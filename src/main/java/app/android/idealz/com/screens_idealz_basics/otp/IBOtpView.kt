/*
 * Lists the callbacks IBOtpPresenter reports into. There is one OTP-sent overload per OTP flow,
 * plus outcomes for registration and for profile update.
 */
package app.android.idealz.com.screens_idealz_basics.otp

import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse

interface IBOtpView {

    fun onOTPFailed(message: String)

    fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)

    fun onOTPSentSuccessfully(apiResponse: SendOTPResponse)

    /**
     * IBOtpPresenter always passes 0 for both counts.
     */
    fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int)

    fun onRegistrationFailed(message: String)

    fun onUpdateUserProfileFailed(msg: String)

    fun onUserProfileUpdatedSuccessfully()
}
