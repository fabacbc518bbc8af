package app.android.idealz.com.screens.wallet_payment

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a Binance Pay request: HMAC-SHA512 of the message under the merchant's secret key, as
 * lower-case hex.
 */
object BinanceSignature {

    fun getSignature(message: String, secretKey: String): String {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA512"))
        return mac.doFinal(message.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
