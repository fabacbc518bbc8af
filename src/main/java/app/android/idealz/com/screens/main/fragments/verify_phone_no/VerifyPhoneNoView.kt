/*
 * Callback contract for the outcomes of sending an OTP and of updating the user profile, each
 * reported as success or failure.
 */
package app.android.idealz.com.screens.main.fragments.verify_phone_no

import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse

interface VerifyPhoneNoView {
    fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse)
    fun onOTPFailed(message:String)
    fun onUserProfileUpdatedSuccessfully()
    fun onUpdateUserProfileFailed(msg: String)
}
