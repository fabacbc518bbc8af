/*
 * Models a list of approaching discounts, each pairing a heading and threshold with a merchandise
 * total and a Discount carrying amount, percentage and type.
 */
package app.android.idealz.com.network.models.response

class ApproachingDiscountAPIResponse {
    val approaching_discounts: List<ApproachingDiscount> = ArrayList()

    data class ApproachingDiscount(
        val c_heading: String,
        val condition_threshold: Double,
        val discount: Discount,
        val merchandise_total: Double
    )

    data class Discount(
        val amount: Double,
        val percentage: Double,
        val type: String
    )
}
