package app.android.idealz.com.screens.wallet

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse

/**
 * Results of WalletPresenter: the customer's payment instruments (cards and credit balances) and
 * the top-up methods the shop offers.
 */
interface WalletView : GeneralNetworkInterface {
    fun onUserSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>)
    fun onPaymentMethodsFetched(data: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>)
}
