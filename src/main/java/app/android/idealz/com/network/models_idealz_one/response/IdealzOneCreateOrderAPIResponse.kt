/*
 * The order just created: its order number and its total amount.
 */
package app.android.idealz.com.network.models_idealz_one.response

data class IdealzOneCreateOrderAPIResponse(
    val order_no: String = "",
    val order_total: Double = 0.0
)
