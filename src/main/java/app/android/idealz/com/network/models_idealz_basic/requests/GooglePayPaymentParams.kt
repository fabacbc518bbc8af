package app.android.idealz.com.network.models_idealz_basic.requests

class GooglePayPaymentParams {
    var amount: Double = 0.0
    var payment_method_id: String = ""
    /**
     * The payment data JSON returned by the Google Pay sheet, passed through as a string.
     */
    var c_googlePayPayload: String = ""
}
