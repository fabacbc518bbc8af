package app.android.idealz.com.presenters

import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.models.request.CardPaymentParams
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * Replies handled for PaymentPresenter.
 */

/** The order for a new-card payment was created: the card is charged for it next, else the payment failed. */
class NewCardOrderCallback(
    private val cardPaymentParams: CardPaymentParams,
    private val paymentPresenter: PaymentPresenter,
    private val saveCard: Boolean
) : Callback<OrderPaymentAPIResponse> {
    override fun onResponse(call: Call<OrderPaymentAPIResponse>, response: Response<OrderPaymentAPIResponse>) {
        val order = response.body()
        if (response.isSuccessful && order != null) {
            paymentPresenter.processPaymentNewCard(order, cardPaymentParams, saveCard)
        } else {
            paymentPresenter.paymentView.onPaymentFailed(OrderPaymentAPIResponse())
        }
    }

    override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
        NetworkFailureHelper(paymentPresenter.paymentView).generateNetworkException(t)
    }
}

/** The customer's basket is stored again: the payment methods are fetched for it. */
class PaymentFindBasketsListener(private val paymentPresenter: PaymentPresenter) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        paymentPresenter.getPaymentMethods()
    }
}

/**
 * Credits were put on (isUseCreditChecked) or taken off the basket: the listener gets whether the
 * credits now cover the order, the credit amount used and the order total.
 */
class UseCreditsCallback(
    private val isUseCreditChecked: Boolean,
    private val onCreditsAppliedListener: PaymentPresenter.CreditsAppliedListener
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        val basket = response.body()
        if (response.isSuccessful && basket != null) {
            val usedCredits = basket.payment_instruments.firstOrNull { it.payment_method_id == "Idealz-ae_credits" }?.amount ?: 0.0
            if (isUseCreditChecked) {
                onCreditsAppliedListener.onCreditsApplied(basket.c_isPayableViaCredit, usedCredits, basket.order_total)
            } else {
                onCreditsAppliedListener.onCreditsRemoved(basket.c_isPayableViaCredit, usedCredits, basket.order_total)
            }
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
}

/** The unfinished order was failed on the server, which gives the basket back; nothing follows. */
class RestoreOrderCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
}

/** Hands the customer's saved cards to the listener; the credit instruments listed beside them are left out. */
class SavedCardsCallback(
    private val userSavedCardsFetchListener: PaymentPresenter.UserSavedCardsFetchListener
) : Callback<SavedCardsAPIResponse> {
    override fun onResponse(call: Call<SavedCardsAPIResponse>, response: Response<SavedCardsAPIResponse>) {
        val savedCards = response.body()
        if (response.isSuccessful && savedCards != null) {
            userSavedCardsFetchListener.onUserSavedCardsFetched(savedCards.data.filter { it.payment_method_id.equals("credit_card", true) })
        }
    }

    override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {}
}
