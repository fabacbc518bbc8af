package app.android.idealz.com.helpers.google_pay

import android.app.Activity

import app.android.idealz.com.BuildConfig
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.Wallet.WalletOptions
import com.google.android.gms.wallet.WalletConstants

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PaymentsUtil {
    /**
     * One currency unit in micros, so 2.50 corresponds to 2,500,000.
     */
    val MICROS = BigDecimal(1000000.0)
    /**
     * The getter builds a new object on every read, so each request gets its own copy and puts on
     * one never show up in another.
     */
    private val baseRequest: JSONObject
        private get() = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)

    /**
     * Gateway tokenization specification. Debug builds use the debug gateway parameters.
     */
    @Throws(JSONException::class)
    private fun gatewayTokenizationSpecification(): JSONObject {
        // This is a RuntimeException, not a JSONException, so the catch in getPaymentDataRequest
        // does not turn it into null and it reaches the caller. Only the non-debug parameters are
        // checked, even in debug builds.
        if (Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS.isEmpty()) {
            throw RuntimeException("Please edit the Constants.java file to add gateway name and other parameters your processor requires")
        }
        val tokenizationSpecification: JSONObject
        tokenizationSpecification = JSONObject()
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        // Uses the same application-id test as createPaymentsClient, so debug gateway parameters
        // go with the TEST wallet environment.
        if (BuildConfig.APPLICATION_ID.contains("debug")) tokenizationSpecification.put(
            "parameters",
            JSONObject(Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS_DEBUG)
        ) else tokenizationSpecification.put(
            "parameters",
            JSONObject(Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS)
        )
        return tokenizationSpecification
    }

    /**
     * Built once when PaymentsUtil is first used; the same arrays are placed into every request.
     */
    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)
    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)

    /**
     * Describe your app's support for the CARD payment method.
     *
     *
     * The provided properties are applicable to both an IsReadyToPayRequest and a
     * PaymentDataRequest.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun baseCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", allowedCardAuthMethods)
        parameters.put("allowedCardNetworks", allowedCardNetworks)
        // Optionally, you can add billing address/phone number associated with a CARD payment method.
        parameters.put("billingAddressRequired", false)
        // The format only takes effect if billingAddressRequired is switched to true.
        val billingAddressParameters = JSONObject()
        billingAddressParameters.put("format", "FULL")
        parameters.put("billingAddressParameters", billingAddressParameters)
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    @Throws(JSONException::class)
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())
        return cardPaymentMethod
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     *
     * @return API version and payment methods supported by the app.
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // The readiness check uses the base card method without a tokenization specification,
            // so it still works when the gateway parameters are empty.
            val isReadyToPayRequest = baseRequest
            isReadyToPayRequest.put(
                "allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())
            )
            isReadyToPayRequest
        } catch (e: JSONException) {
            // Callers must handle null when the JSON cannot be built.
            null
        }
    }

    /**
     * Creates an instance of [PaymentsClient] for use in an [android.app.Activity], using
     * the test environment for debug builds and the production environment otherwise.
     *
     * @param activity is the caller's activity.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions: WalletOptions
        walletOptions = if (BuildConfig.APPLICATION_ID.contains("debug")) WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
            .build() else WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(price: String): JSONObject {
        val transactionInfo = JSONObject()
        // The price string is sent as given, with no rounding or formatting. The currency is read
        // from preferences on every call.
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("currencyCode", AppSharedPreferences.userCurrency)
        return transactionInfo
    }

    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return payment data expected by your app.
     */
    fun getPaymentDataRequest(price: String): JSONObject? {
        return try {
            val paymentDataRequest = baseRequest
            // cardPaymentMethod can throw the RuntimeException from the gateway check, which
            // escapes this try.
            paymentDataRequest.put(
                "allowedPaymentMethods", JSONArray().put(cardPaymentMethod())
            )
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price))
            paymentDataRequest.put("shippingAddressRequired", false)
            val shippingAddressParameters = JSONObject()
            shippingAddressParameters.put("phoneNumberRequired", false)
            paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters)
            paymentDataRequest
        } catch (e: JSONException) {
            null
        }
    }
}
