/*
 * Password change body: the current password and the new one.
 */
package app.android.idealz.com.network.models.request

class UpdatePasswordParams {
    var current_password: String = ""
    var password: String = ""
}
