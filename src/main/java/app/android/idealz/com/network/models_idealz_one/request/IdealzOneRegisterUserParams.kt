/*
 * Holds user registration data as a password beside one nested customer record, which also carries
 * nationality, country of residence and birthday strings. Every customer field starts empty, false
 * or zero, except the registration source, which defaults to "Android".
 */
package app.android.idealz.com.network.models_idealz_one.request

import java.io.Serializable

class IdealzOneRegisterUserParams: Serializable {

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
        var c_registrationSource = "Android"
        var c_preferredLanguage = ""
        var c_nationality = ""
        var c_countryOfResidence = ""
        var birthday = ""
        var c_pinID: String = ""
        var c_serviceType: String = ""
        var c_mode: String = ""

    }
}
