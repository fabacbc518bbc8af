/*
 * What IBUpdatePasswordPresenter calls once a password change request ends.
 */
package app.android.idealz.com.screens_idealz_basics.update_password

interface IBUpdatePasswordView {
    fun onPasswordUpdatedSuccessfully()

    fun onPasswordUpdateFailed(message: String)
}
