package app.android.idealz.com.helpers.google_pay

/**
 * Google Pay settings read by PaymentsUtil: accepted card networks and authentication methods,
 * and the gateway tokenization parameters (debug builds use the _DEBUG set).
 */
object Constants {

    val SUPPORTED_NETWORKS = listOf("AMEX", "MASTERCARD", "VISA")

    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to "YOUR_GATEWAY",
        "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
    )

    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS_DEBUG = mapOf(
        "gateway" to "YOUR_GATEWAY",
        "gatewayMerchantId" to "YOUR_TEST_GATEWAY_MERCHANT_ID"
    )
}
