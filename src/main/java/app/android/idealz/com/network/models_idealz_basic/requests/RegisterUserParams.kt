/*
 * Holds user registration data as a password beside one nested customer record. Every customer
 * field starts empty, false or zero, except the registration source, and both classes are
 * java.io.Serializable.
 */
package app.android.idealz.com.network.models_idealz_basic.requests

import java.io.Serializable

class RegisterUserParams: Serializable {

    val customer = Customer()
    var password: String = ""

    class Customer: Serializable {
        var c_promoIpoints: Boolean = false
        var gender: Int = 0
        var login = ""
        var email = ""
        var phone_mobile = ""
        var suffix = ""
        var first_name = ""
        var last_name = ""
        var c_verificationCode = ""
        /**
         * This is the only customer field with a preset value.
         */
        var c_registrationSource = "Android"
        var c_preferredLanguage = ""
        var c_pinID: String = ""
        var c_serviceType: String = ""
        var c_mode: String = ""

    }
}
