/*
 * Wraps two customer card requests and reports each result to PaymentOptionsView: fetchSavedCards
 * lists the cards, and removeCard deletes one by id. Both need the customer id stored, and the
 * listing also needs the user's currency; a null value for either throws before the request
 * starts.
 */
package app.android.idealz.com.screens.payment_options

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer's saved cards: listing and removing them.
 */
class PaymentOptionsPresenter(val paymentOptionsView: PaymentOptionsView) {

    /**
     * The payment instruments also hold the wallet credits; only the cards are listed.
     */
    fun fetchSavedCards() {
        RestClient.adapterNonCached.getSavedCards(AppSharedPreferences.customerId!!, true, AppSharedPreferences.userCurrency!!)
            .enqueue(object : Callback<SavedCardsAPIResponse> {
                override fun onResponse(call: Call<SavedCardsAPIResponse>, response: Response<SavedCardsAPIResponse>) {
                    val savedCards = response.body()
                    if (response.isSuccessful && savedCards != null) {
                        // The match ignores case, so "Credit_Card" is kept. An answer with no
                        // cards still reports an empty list, not a failure.
                        paymentOptionsView.onSavedCardsFetched(
                            savedCards.data.filter { it.payment_method_id.equals("credit_card", true) })
                    } else {
                        // An error status and a missing body both count as a failed fetch.
                        paymentOptionsView.onFetchingSavedCardsFailed()
                    }
                }

                override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {
                    paymentOptionsView.onFetchingSavedCardsFailed()
                }
            })
    }

    fun removeCard(cardId: String) {
        RestClient.adapterNonCached.removeCard(AppSharedPreferences.customerId!!, cardId)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Any success status counts as removed; the response body is never read.
                    if (response.isSuccessful) {
                        paymentOptionsView.onSavedCardRemoved()
                    } else {
                        paymentOptionsView.onRemovingSavedCardFailed()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    paymentOptionsView.onRemovingSavedCardFailed()
                }
            })
    }
}
