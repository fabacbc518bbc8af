package app.android.idealz.com.network.models_idealz_basic.requests

/**
 * A new-card payment instrument for an order. create_customer_payment_instrument asks the server
 * to keep the card for later payments.
 */
class CardPaymentParams {
    var amount: Double = 0.0
    var payment_method_id: String = ""
    val payment_card = PaymentCard()
    var create_customer_payment_instrument: Boolean = false

    class PaymentCard {
        var card_type: String = ""
        var number: String = ""
        var security_code: String = ""
        var expiration_month: Int = 0
        var expiration_year: Int = 0
        var holder: String = ""
    }
}
