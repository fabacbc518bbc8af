package app.android.idealz.com.network.models.request

/**
 * What the new-card form collects before the order exists; the presenter copies it into a
 * CardPaymentParams once the order is created.
 */
class NewCardInitPaymentParams {
    var amount: Double = 0.0
    var payment_method_id: String = ""
    val payment_card = PaymentCard()

    class PaymentCard {
        var card_type: String = ""
        var number: String = ""
        var security_code: String = ""
        var expiration_month: Int = 0
        var expiration_year: Int = 0
        var holder: String = ""
    }
}
