/*
 * Callbacks through which the profile screen receives OTP and profile update outcomes, on top of
 * those inherited from GeneralNetworkInterface.
 */
package app.android.idealz.com.screens.profile

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

interface ProfileView: GeneralNetworkInterface {
    fun onUserProfileUpdatedSuccessfully()
    fun onUpdateUserProfileFailed(msg: String)
    fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)
    fun onOTPFailed(message: String)
}
