package app.android.idealz.com.network.models.request

/**
 * Profile update that keeps the phone number, so it needs no OTP.
 */
class UserProfileParamsNoPhone {
    var first_name: String = ""
    var last_name: String = ""
    var c_countryOfResidence: String = ""
    var c_nationality: String = ""
    var gender: Int = 0
    var birthday: String = ""
}
