/*
 * Callbacks a profile screen implements to learn whether an OTP was sent and whether a profile
 * update succeeded, on top of GeneralNetworkInterface.
 */
package app.android.idealz.com.screens_idealz_basics.profile

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

interface IBProfileView : GeneralNetworkInterface {
    fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)
    fun onOTPFailed(message: String)
    fun onUserProfileUpdatedSuccessfully()
    fun onUpdateUserProfileFailed(msg: String)
}
