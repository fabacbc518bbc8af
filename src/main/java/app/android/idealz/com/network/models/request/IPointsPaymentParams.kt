package app.android.idealz.com.network.models.request

/**
 * Pays an order from the customer's credits; payment_method_id names the credits method.
 */
data class IPointsPaymentParams(
    val amount: Double,
    val payment_method_id: String
)
