/*
 * Reports how a sign-in attempt ended: success, or a failure message.
 */
package app.android.idealz.com.screens_idealz_one.sign_in

interface IdealzOneSignInView {
    fun onSignedInSuccessfully()
    fun onSignInFailed(message: String)
}
