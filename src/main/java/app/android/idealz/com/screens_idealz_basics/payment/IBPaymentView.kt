package app.android.idealz.com.screens_idealz_basics.payment

import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse

/**
 * Results of IBPaymentPresenter: a paid order, a 3-D Secure page to open, a refusal with its
 * message, or the customer's saved cards.
 */
interface IBPaymentView {
    fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse)

    fun is3DSecureRequired(orderDetails: OrderPaymentAPIResponse, url: String)

    fun onPaymentFailed(msg: String)

    fun onUserSavedCardsFetched(savedCardsData: ArrayList<SavedCardsAPIResponse.Data>)
}
