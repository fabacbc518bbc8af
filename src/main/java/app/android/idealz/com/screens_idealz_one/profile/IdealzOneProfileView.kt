/*
 * Callbacks the profile presenter uses to report OTP and profile update outcomes; extends
 * GeneralNetworkInterface for NetworkFailureHelper.
 */
package app.android.idealz.com.screens_idealz_one.profile

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

interface IdealzOneProfileView : GeneralNetworkInterface {

    fun onUserProfileUpdatedSuccessfully()

    fun onUpdateUserProfileFailed(msg: String)

    fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)

    fun onOTPFailed(message: String)
}
