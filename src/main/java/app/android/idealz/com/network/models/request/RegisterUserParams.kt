/*
 * Carries a user registration request: a password plus a nested Customer holding profile,
 * verification and preference fields. Both classes are Serializable, so the whole object graph can
 * be serialized.
 */
package app.android.idealz.com.network.models.request

import java.io.Serializable

class RegisterUserParams : Serializable {
    /**
     * The val is never reassigned, so callers fill in the customer's fields on this same instance.
     */
    val customer = Customer()
    var password: String = ""

    class Customer : Serializable {
        var gender: Int = 0
        var login: String = ""
        var email: String = ""
        var phone_mobile: String = ""
        var suffix: String = ""
        var c_promoIpoints: Boolean = false
        var first_name: String = ""
        var last_name: String = ""
        var c_verificationCode: String = ""
        /**
         * Only text field with a non-empty default.
         */
        var c_registrationSource: String = "Android"
        var c_preferredLanguage: String = ""
        var c_pinID: String = ""
        var c_serviceType: String = ""
        var c_mode: String = ""
    }
}
