package app.android.idealz.com.screens.account_menu

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface

/**
 * Results of SignInPresenter. A locked-out account is reported apart from other failures, since
 * the screen shows it inline with the reset-password link rather than in an alert.
 */
interface SignInView : GeneralNetworkInterface {
    fun onSignedInSuccessfully()
    fun onSignInFailed(message: String, isLockedOut: Boolean)
}
