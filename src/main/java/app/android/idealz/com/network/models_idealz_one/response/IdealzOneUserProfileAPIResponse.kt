/*
 * Holds a user profile as read-only properties, each starting as an empty string, zero, false or
 * an empty list, so a bare instance carries no profile data. Points and tier progress are nested:
 * the points summary holds the next-tier details, and those hold a list of amounts per tier.
 */
package app.android.idealz.com.network.models_idealz_one.response

class IdealzOneUserProfileAPIResponse {

    val _type = ""
    val _resource_state = ""
    val _v = ""

    val auth_type = ""


    val creation_date = ""

    val customer_id = ""

    val customer_no = ""

    val email = ""

    /**
     * Readable everywhere but assignable only inside this class, which never assigns it, so it
     * reads false unless set some other way; the other private-set fields below follow the same
     * pattern.
     */
    var enabled = false
        private set

    val first_name = ""

    val last_login_time = ""

    val last_modified = ""

    val last_name = ""

    val last_visit_time = ""

    val login = ""

    val phone_mobile = ""

    val previous_login_time = ""

    val previous_visit_time = ""

    val suffix = ""

    var gender = 0
        private set

    val birthday = ""

    var c_iPointsActive = false
        private set


    var  c_totalEarnIpointPurchase = 0.0
        private set

    var  c_donationEmailSent = false
        private set


    var  c_iPoints = 0.0
        private set

    val  c_iPointsStart = ""

    var  c_idealzOneAllowed = false
        private set


    var  c_isExported= false
        private set


    val  c_registrationSource= ""


    var  c_isRegistrationEmailSent= false
        private set


    val c_customerTier = ""


    val c_countryOfResidence = ""


    val c_exportedTime = ""


    /**
     * Starts empty; each entry pairs one key with a list of strings.
     */
    val c_idealzOneGroups: MutableList<CIdealzOneGroup> = mutableListOf()

    /**
     * Unlike the other nested classes, it has no defaults, so both key and value must be passed
     * when creating one.
     */
    data class CIdealzOneGroup(
        val key: String,
        val value: ArrayList<String>
    )


    /**
     * The default works only because every CIpointsSummary and NextTier parameter has a default
     * value.
     */
    val c_ipointsSummary: CIpointsSummary = CIpointsSummary()

    val c_profileImage = ""

    val c_preferredLanguage = ""

    val c_nationality = ""

    /**
     * currentValue is text and currentValueNum is its numeric twin; all point counts are Doubles.
     */
    data class CIpointsSummary(
        val currentIpoints: Double = 0.0,
        val currentValue: String = "",

        val currentValueNum: Double = 0.0,
        val legacyIpoints: Double = 0.0,
        val manualIpoints: Double = 0.0,
        val nextTier: NextTier = NextTier(),

        val promotionalIpoints: Double = 0.0,
        val purchaseEarns: Double = 0.0,
        val referralEarns: Double = 0.0,
        val totalEarned: Double = 0.0,
        val totalSpent: Double = 0.0
    )

    /**
     * nextTierRequiredAmounts is exposed as a read-only List even though its default is a mutable
     * list.
     */
    data class NextTier(
        val amountForNextTier: String = "",
        val currentIpoints: Double = 0.0,
        val currentTier: String = "",
        val currentTierId: String = "",
        val daysToExpire: String = "",
        val iPointsInCurrentTier: Double = 0.0,
        val nextTierAlias: String = "",
        val nextTierId: String = "",
        val nextTierRequiredAmounts: List<NextTierRequiredAmount> = mutableListOf(),
        val remainingIpointsToNextTier: Double = 0.0,
        val tierAlias: String = "",
        val tierClass: String = "",
        val totalEarnedIpointsForLastYear: Double = 0.0
    )

    data class NextTierRequiredAmount(
        val amountNeeded: String = "",
        val amountToComplete: String = "",
        val barPercentage: Double = 0.0,
        val formattedAmount: String = "",
        val tierAlias: String = "",
        val tierID: String = "",
        val tierName: String = ""
    )
}
