/*
 * Holds a customer's wallet data with a default for every field, so an instance built without
 * arguments carries false, 0.0, empty strings and an empty list instead of nulls. The points
 * summary nests a next-tier record, which holds a list of per-tier required amounts.
 */
package app.android.idealz.com.network.models.response

class GetWalletAPIResponse {
    val enabled: Boolean = false

    /**
     * This is the only mutable property in the class, and it stores gender as a Double.
     */
    var gender: Double = 0.0

    /**
     * Defaults to a summary whose fields are all zero or empty, so it can be read without a null
     * check.
     */
    val c_ipointsSummary: CIpointsSummary = CIpointsSummary()

    val customer_id: String  = ""

    val email: String  = ""

    val phone_mobile: String  = ""

    val first_name: String  = ""

    val last_name: String  = ""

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
     * barPercentage is the only numeric field here; the amounts are kept as strings.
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
