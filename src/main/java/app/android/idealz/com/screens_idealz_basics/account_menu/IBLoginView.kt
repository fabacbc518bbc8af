/*
 * These are the outcomes of the login chain: success once, or a failure message.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu

interface IBLoginView {
    fun onLoginSuccessful()

    fun onLoginFailed(failureException: String)
}
