/*
 * Wraps one handler describing a wallet top-up result: success flag, message, redirect URL,
 * amounts and key-value address pairs.
 */
package app.android.idealz.com.network.models.response

import java.util.ArrayList

class WalletTopUpApiResponse {
    /**
     * Starts as a handler built only from its defaults.
     */
    val c_walletResponseHandler: CWalletResponseHandler =
        CWalletResponseHandler()

    /**
     * payment_amount is a String while amount is a Double, and nothing here converts between them.
     */
    data class CWalletResponseHandler(
        val message: String = "",
        val paymnetMethod: String = "",
        val redirectUrl: String = "",
        val success: Boolean = false,
        val payment_currency: String = "",
        val payment_amount: String = "",
        val addresses: List<Address> = ArrayList(),
        val amount: Double = 0.0,
        val prepayId: String = ""
    )

    /**
     * Address has no defaults, so both key and value must be supplied.
     */
    data class Address(
        val key: String,
        val value: String
    )
}
