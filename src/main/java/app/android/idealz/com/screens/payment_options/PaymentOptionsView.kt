/*
 * Callbacks for the saved cards list: the fetched cards or a fetch failure, and whether removing a
 * card worked; implementers also take GeneralNetworkInterface's callbacks.
 */
package app.android.idealz.com.screens.payment_options

import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse

/**
 * Results of PaymentOptionsPresenter.
 */
interface PaymentOptionsView : GeneralNetworkInterface {
    fun onSavedCardsFetched(cards: List<SavedCardsAPIResponse.Data>)
    fun onFetchingSavedCardsFailed()
    fun onSavedCardRemoved()
    fun onRemovingSavedCardFailed()
}
