/*
 * Holds a customer's profile and points standing as one object tree. The top-level class carries
 * profile fields and flags, CIpointsSummary nests a NextTier, and NextTier holds a list of
 * NextTierRequiredAmount entries. Every property has a default, so an instance built without
 * arguments is complete, with empty strings, zero numbers, false flags and an empty list.
 */
package app.android.idealz.com.network.models.response

class GetLevelInfoAPIResponse {
    val c_ipointsSummary: CIpointsSummary = CIpointsSummary()
    val customer_id: String = ""
    val customer_no: String = ""
    val email: String = ""
    val phone_mobile: String = ""
    val first_name: String = ""
    val last_name: String = ""
    /**
     * Unlike the val fields, gender is a number that any code holding the object can reassign.
     */
    var gender: Double = 0.0
    val c_profileImage: String = ""
    val c_nationality: String = ""
    val c_countryOfResidence: String = ""
    val c_invitationCode: String = ""
    /**
     * This can be read anywhere but assigned only inside this class, and the same holds for
     * enabled and c_manualIpointPercentage.
     */
    var c_isShippingEnabled: Boolean = false
        private set
    /**
     * These two default to 100.0 rather than zero, so an instance built without values reports
     * 100.0 for both.
     */
    val c_iPointsToInviter: Double = 100.0
    val c_iPointsToInvitee: Double = 100.0
    var enabled: Boolean = false
        private set
    var c_manualIpointPercentage: Double = 0.0
        private set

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
     * Some quantities here, such as amountForNextTier and daysToExpire, are held as text, while
     * the point counts beside them are Double.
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
        val nextTierRequiredAmounts: List<NextTierRequiredAmount> = ArrayList(),
        val remainingIpointsToNextTier: Double = 0.0,
        val tierAlias: String = "",
        val tierClass: String = "",
        val totalEarnedIpointsForLastYear: Double = 0.0
    )

    /**
     * Each entry is one element of nextTierRequiredAmounts. barPercentage is its only numeric
     * field, and the amounts are text.
     */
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
