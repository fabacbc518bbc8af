/*
 * Fetches the customer's saved cards and the payment methods that apply to the stored basket,
 * using the non-cached REST adapter, and passes each result to walletView through its callbacks.
 * Both calls read their ids from AppSharedPreferences and force them non-null. The customer id,
 * the currency and the basket id must therefore be stored before either method is called, or it
 * throws before any request is sent. A 404 on the payment-method call starts a basket lookup and
 * then a fresh attempt.
 */
package app.android.idealz.com.screens.wallet

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletPresenter(val walletView: WalletView) {

    fun callSavedCardsAPI() {
        RestClient.adapterNonCached.getSavedCards(AppSharedPreferences.customerId!!, true,
                AppSharedPreferences.userCurrency!!)
                .enqueue(object : Callback<SavedCardsAPIResponse> {
                    override fun onResponse(call: Call<SavedCardsAPIResponse>, response: Response<SavedCardsAPIResponse>) {
                        if (response.isSuccessful) {
                            val responseCustomer = response.body()!!
                            // Copying the data into a new ArrayList gives the view its own list,
                            // separate from the response object's data.
                            walletView.onUserSavedCardsFetched(ArrayList(responseCustomer.data))
                        }
                    }

                    override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {
                        println()

                    }

                })
    }


    fun getPaymentMethods() {
        RestClient.adapterNonCached.getWalletMethods(AppSharedPreferences.geCustomerBasketId()!!)
                .enqueue(object : Callback<GetWalletMethodsAPIResponse> {
                    override fun onResponse(call: Call<GetWalletMethodsAPIResponse>, response: Response<GetWalletMethodsAPIResponse>) {
                        if (response.isSuccessful) {
                            val paymentproducts = response.body()!!
                            walletView.onPaymentMethodsFetched(paymentproducts.applicable_payment_methods)
                        } else if (response.code() == 404) {
                            // Basket not found: look up the customer's existing baskets
                            SFCCPresenter().findExistingBaskets(
                                    object : SFCCPresenter.FindExistingBasketsListener {
                                        override fun onExistingBasketsFound() {
                                            // The retry calls geCustomerBasketId() again, so it
                                            // uses whatever basket id is stored at the moment the
                                            // lookup reports that baskets were found.
                                            getPaymentMethods()
                                        }
                                    })
                        }
                    }

                    override fun onFailure(call: Call<GetWalletMethodsAPIResponse>, t: Throwable) {

                    }

                })

    }

}
