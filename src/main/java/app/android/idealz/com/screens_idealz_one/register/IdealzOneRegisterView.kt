/*
 * Callbacks through which registration reports each step to its screen: whether a profile exists,
 * guest sign-up, the one-time code, and the final outcome.
 */
package app.android.idealz.com.screens_idealz_one.register

import app.android.idealz.com.network.models.response.SendOTPResponse

interface IdealzOneRegisterView {
    fun profileExists(exists: Boolean)
    fun onGuestUserRegisteredSuccessfully(guestAuthToken: String)
    fun onGuestUserRegistrationFailed(message: String)
    fun onOTPSentSuccessfully(apiResponse: SendOTPResponse)
    fun onOTPFailed(message: String)
    fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int)
    fun onRegistrationFailed(message: String)
}
