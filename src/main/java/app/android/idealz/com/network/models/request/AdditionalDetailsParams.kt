package app.android.idealz.com.network.models.request

/**
 * Partial customer update from the additional-details sheet. Gender is 1 for male, 2 for female.
 */
class AdditionalDetailsParams {
    var birthday: String = ""
    var c_countryOfResidence: String = ""
    var c_nationality: String = ""
    var gender: Int = 0
}
