/*
 * Reports whether a password change succeeded, with a message on failure.
 */
package app.android.idealz.com.screens_idealz_one.update_password

interface IdealzOneUpdatePasswordView {
    fun onPasswordUpdatedSuccessfully()
    fun onPasswordUpdateFailed(message: String)
}
