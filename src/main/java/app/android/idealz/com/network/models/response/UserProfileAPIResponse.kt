/*
 * Holds a user profile: identity and contact text, consent flags, status flags and group entries
 * that reuse the group type nested in IdealzOneUserProfileAPIResponse. Every property has a
 * default.
 */
package app.android.idealz.com.network.models.response

import app.android.idealz.com.network.models_idealz_one.response.IdealzOneUserProfileAPIResponse

import java.util.ArrayList

class UserProfileAPIResponse {
    val customer_id: String = ""
    val customer_no: String = ""
    val email: String = ""
    val phone_mobile: String = ""
    val suffix: String = ""
    val first_name: String = ""
    val last_name: String = ""
    val c_profileImage: String = ""
    val c_nationality: String = ""
    val c_platformSource: String = ""
    val birthday: String = ""
    val c_preferredLanguage: String = ""
    /**
     * Defaults to an empty list, so reading groups needs no null check.
     */
    val c_idealzOneGroups: List<IdealzOneUserProfileAPIResponse.CIdealzOneGroup> = ArrayList()
    /**
     * The four consent flags default to true, while the status flags below default to false.
     */
    val c_allow_emails: Boolean = true
    val c_allow_push: Boolean = true
    val c_allow_sms: Boolean = true
    val c_allow_whatsapp: Boolean = true
    /**
     * The only nullable property, so callers must handle null here.
     */
    var c_countryOfResidence: String? = null
        private set
    var enabled: Boolean = false
        private set
    /**
     * Unlike its neighbours, gender has a public setter.
     */
    var gender: Double = 0.0
    var c_isPhoneNotValidated: Boolean = false
        private set
    var c_isPowerUser: Boolean = false
        private set
    var c_isShippingEnabled: Boolean = false
        private set
}
