package app.android.idealz.com.network.models.request

import java.io.Serializable

/**
 * Profile update that changes the phone number, so it carries the OTP check (pin id, code and
 * service type). Serializable because it travels to the OTP screen as an intent extra. Gender is 1
 * for male, 2 for female, 0 unset.
 */
class UserProfileParams : Serializable {
    var first_name: String = ""
    var last_name: String = ""
    var c_countryOfResidence: String = ""
    var c_nationality: String = ""
    var gender: Int = 0
    var suffix: String = ""
    var phone_mobile: String = ""
    var c_preferredLanguage: String = ""
    var c_verificationCode: String = ""
    var c_pinID: String = ""
    var c_serviceType: String = ""
    var birthday: String = ""
}
