package app.android.idealz.com.screens.account_menu

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.SendOTPResponse

/**
 * Results of RegisterPresenter: guest sign-up, the OTP request, the email check and the final
 * registration.
 */
interface RegisterView : GeneralNetworkInterface {
    fun onGuestUserRegisteredSuccessfully(guestAuthToken: String)
    fun onGuestUserRegistrationFailed(message: String)
    fun onOTPSentSuccessfully(apiResponse: SendOTPResponse)
    fun onOTPFailed(message: String)
    fun profileExists(exists: Boolean)
    fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int)
    fun onRegistrationFailed(message: String)
}
