/*
 * Registration callbacks: the guest token, the OTP send result, whether a profile already exists,
 * and the final outcome with the wishlisted item and active ticket counts.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu

import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse

interface IBRegisterView {
    fun onGuestUserRegisteredSuccessfully(guestAuthToken: String)

    fun onGuestUserRegistrationFailed(message: String)

    fun onOTPSentSuccessfully(apiResponse: SendOTPResponse)

    fun onOTPFailed(message: String)

    fun profileExists(exists: Boolean)

    fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int)

    fun onRegistrationFailed(message: String)
}
