package app.android.idealz.com.network.models.request

/**
 * A payment instrument carrying only amount and method, used for PayPal and CalvatorPay.
 */
class PayPalPaymentParams {
    var amount: Double = 0.0
    var payment_method_id: String = ""
}
