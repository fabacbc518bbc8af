/*
 * Besides the two reset outcomes, network failures reach this view through the inherited
 * GeneralNetworkInterface methods.
 */
package app.android.idealz.com.screens.forgot_password

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface

/**
 * Results of ForgotPasswordPresenter's reset request.
 */
interface ForgotPasswordView : GeneralNetworkInterface {
    fun onResetRequestSentSuccessfully()
    fun onSendingResetRequestFailed(msg: String)
}
