package app.android.idealz.com.network.models_idealz_one.request

/**
 * The payment instrument of a free entry order.
 */
data class IdealzOnePlaceOrderParams(
    val amount: Double,
    val payment_method_id: String
)
