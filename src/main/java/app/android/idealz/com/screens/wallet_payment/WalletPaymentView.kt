package app.android.idealz.com.screens.wallet_payment

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse

/**
 * Results of WalletPaymentPresenter: the top-up settings, and how a top-up ended (credited, failed,
 * needs a verification page, or goes on in the Binance Pay app).
 */
interface WalletPaymentView : GeneralNetworkInterface {
    fun onWalletConfigFetched(walletConfig: WalletConfigAPIResponse)
    fun onTopUpProcessed(amount: Double)
    fun onTopUpFailed(message: String)
    fun onRedirectUrl(url: String)
    fun initiateBinancePayment(prepayId: String)
}
