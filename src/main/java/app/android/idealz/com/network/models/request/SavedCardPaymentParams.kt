package app.android.idealz.com.network.models.request

/**
 * Pays an order with a stored card: the stored instrument id plus the CVV typed for this payment.
 */
class SavedCardPaymentParams {
    var amount: Double = 0.0
    var customer_payment_instrument_id: String = ""
    val payment_card = PaymentCard()
    var payment_method_id: String = ""

    class PaymentCard {
        var security_code: String = ""
    }
}
