package app.android.idealz.com.screens_idealz_one.forgot_password

interface IdealzOneForgotPasswordView {
    fun onResetRequestSentSuccessfully()
    fun onSendingResetRequestFailed(msg: String)
}
