package app.android.idealz.com.screens.wallet_payment

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse
import app.android.idealz.com.network.models.response.WalletTopUpApiResponse
import app.android.idealz.com.presenters.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wallet top-up: the offered amounts and limits for a payment method, and the top-up itself, sent
 * as a wallet update of the customer in the user's currency.
 */
class WalletPaymentPresenter(val walletPaymentView: WalletPaymentView) {

    fun getWalletConfig(paymentMethod: String) {
        RestClient.basicAdapterNonCached.getWalletConfig(AppSharedPreferences.userCurrency!!, paymentMethod)
            .enqueue(object : Callback<WalletConfigAPIResponse> {
                override fun onResponse(call: Call<WalletConfigAPIResponse>, response: Response<WalletConfigAPIResponse>) {
                    val walletConfig = response.body()
                    if (response.isSuccessful && walletConfig != null) {
                        walletPaymentView.onWalletConfigFetched(walletConfig)
                    }
                }

                override fun onFailure(call: Call<WalletConfigAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(walletPaymentView).generateNetworkException(t)
                }
            })
    }

    /**
     * paymentParams holds the method's own fields (card, stored card and CVV, credit code, Google
     * Pay token). A top-up that needs a verification page answers with its URL; a Binance Pay
     * top-up with the prepay id the Binance Pay app takes.
     */
    fun topUpWallet(amount: Double, paymentMethod: String, paymentParams: HashMap<String, Any>) {
        val params = HashMap(paymentParams)
        params["c_method"] = "walletTopUp"
        params["c_amount"] = amount
        params["c_currency"] = AppSharedPreferences.userCurrency!!
        params["c_paymentMethod"] = paymentMethod

        RestClient.adapterNonCached.topUpWallet(AppSharedPreferences.customerId!!, params)
            .enqueue(object : Callback<WalletTopUpApiResponse> {
                override fun onResponse(call: Call<WalletTopUpApiResponse>, response: Response<WalletTopUpApiResponse>) {
                    val handler = response.body()?.c_walletResponseHandler
                    if (response.isSuccessful && handler != null) {
                        when {
                            !handler.success -> walletPaymentView.onTopUpFailed(handler.message)
                            handler.redirectUrl.isNotEmpty() -> walletPaymentView.onRedirectUrl(handler.redirectUrl)
                            handler.prepayId.isNotEmpty() -> walletPaymentView.initiateBinancePayment(handler.prepayId)
                            else -> walletPaymentView.onTopUpProcessed(handler.amount)
                        }
                    } else if (response.errorBody() != null) {
                        walletPaymentView.onTopUpFailed(
                            SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<WalletTopUpApiResponse>, t: Throwable) {
                    NetworkFailureHelper(walletPaymentView).generateNetworkException(t)
                }
            })
    }
}
