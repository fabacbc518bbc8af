/*
 * Reset outcome; a failure carries a message ready to display.
 */
package app.android.idealz.com.screens_idealz_basics.forgot_password

interface IBForgotPasswordView {
    fun onResetRequestSentSuccessfully()

    fun onSendingResetRequestFailed(msg: String)
}
