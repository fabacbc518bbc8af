/*
 * Checks out the stored basket in two chained Retrofit calls. createOrder runs first for every
 * payment method. Only when it returns an order does the method build its payment request from
 * that order's number and total. All four payment answers go through the callback made by
 * paymentCallback, which calls exactly one of the view's three payment outcomes. Server error
 * bodies become messages through SFCCPresenter, and network failures pass on their localized
 * message. Saved cards are fetched on their own and need no order.
 */
package app.android.idealz.com.screens_idealz_basics.payment

import android.webkit.URLUtil

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.CardPaymentParams
import app.android.idealz.com.network.models_idealz_basic.requests.GooglePayPaymentParams
import app.android.idealz.com.network.models_idealz_basic.requests.SavedCardPaymentParams
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Checkout of the Basics basket: the basket becomes an order, which is then paid with the Basics
 * credit, a new card, a saved card or Google Pay. A payment answer whose flash message is a URL
 * needs 3-D Secure; any other flash message is a refusal.
 */
class IBPaymentPresenter(private val paymentView: IBPaymentView) {

    /**
     * One instance serves every error path here; it turns a server error body string into the
     * message the view shows.
     */
    private val sfccPresenter = SFCCPresenter()

    /**
     * Creates the order from the current basket, then hands it to pay.
     */
    private fun createOrder(pay: (OrderPaymentAPIResponse) -> Unit) {
        // A stored basket id is required: if it is null, the !! throws before any request is made
        // and no view callback runs.
        val createOrderBody = hashMapOf("basket_id" to AppSharedPreferences.geCustomerBasketId()!!)
        IBRestClient.nonCachedAdapter.createOrder(createOrderBody, "Android")
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(call: Call<OrderPaymentAPIResponse>, response: Response<OrderPaymentAPIResponse>) {
                    val order = response.body()
                    if (response.isSuccessful && order != null) {
                        // pay runs inside this callback, so the payment request is sent only after
                        // the order exists, and it uses that order's order_no and order_total.
                        pay(order)
                    } else if (response.errorBody() != null) {
                        paymentView.onPaymentFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    paymentView.onPaymentFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * A new callback object is built for each payment request, so all four payment methods read
     * the order's flash messages by the same rules.
     */
    private fun paymentCallback() = object : Callback<OrderPaymentAPIResponse> {
        override fun onResponse(call: Call<OrderPaymentAPIResponse>, response: Response<OrderPaymentAPIResponse>) {
            val order = response.body()
            if (response.isSuccessful && order != null) {
                // A URL flash anywhere in the list wins. For example, flashes [not a URL, a URL]
                // give 3-D Secure with the second message. With no URL, secureUrl stays empty: an
                // empty list then means success, and ["Declined"] fails with "Declined".
                val secureUrl = order._flash.firstOrNull { URLUtil.isValidUrl(it.message) }?.message ?: ""
                when {
                    secureUrl.isNotEmpty() -> paymentView.is3DSecureRequired(order, secureUrl)
                    order._flash.isEmpty() -> paymentView.onPaymentSuccessful(order)
                    else -> paymentView.onPaymentFailed(order._flash[0].message)
                }
            } else if (response.errorBody() != null) {
                paymentView.onPaymentFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
            }
        }

        override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
            paymentView.onPaymentFailed(t.localizedMessage ?: "")
        }
    }

    /**
     * The whole order paid with the Basics credit ("Pay now" of the cart).
     */
    fun createOrderFullCredits() {
        // The credit request charges the whole order_total from the Basics credit, and its answer
        // follows the same flash rules.
        createOrder { order ->
            IBRestClient.nonCachedAdapter.processPaymentIPoints(order.order_no, IPointsPaymentParams(order.order_total, "idealzbasics_credits"))
                .enqueue(paymentCallback())
        }
    }

    fun initiatePaymentNewCard(cardPaymentParams: CardPaymentParams, saveCard: Boolean) {
        createOrder { order ->
            cardPaymentParams.amount = order.order_total
            // The caller's params object is changed in place. Amount is overwritten with the
            // server's order total, and the method id and save flag are set here, whatever the
            // caller had put in them.
            cardPaymentParams.payment_method_id = "CREDIT_CARD"
            cardPaymentParams.create_customer_payment_instrument = saveCard
            IBRestClient.nonCachedAdapter.processPayment(order.order_no, cardPaymentParams).enqueue(paymentCallback())
        }
    }

    fun initiatePaymentSavedCard(cvv: String, instrumentId: String, methodId: String) {
        createOrder { order ->
            val savedCardPaymentParams = SavedCardPaymentParams()
            // Only the CVV travels with the saved card. The instrument id picks the stored card,
            // and methodId comes from the caller.
            savedCardPaymentParams.amount = order.order_total
            savedCardPaymentParams.customer_payment_instrument_id = instrumentId
            savedCardPaymentParams.payment_card.security_code = cvv
            savedCardPaymentParams.payment_method_id = methodId
            IBRestClient.nonCachedAdapter.processPaymentSavedCard(order.order_no, savedCardPaymentParams).enqueue(paymentCallback())
        }
    }

    fun initiatePaymentGooglePay(googlePayPayload: String) {
        createOrder { order ->
            val googlePayPaymentParams = GooglePayPaymentParams()
            googlePayPaymentParams.amount = order.order_total
            googlePayPaymentParams.payment_method_id = "DW_ANDROID_PAY"
            // The Google Pay token from the caller is passed through unchanged.
            googlePayPaymentParams.c_googlePayPayload = googlePayPayload
            IBRestClient.nonCachedAdapter.processPaymentGooglePay(order.order_no, googlePayPaymentParams).enqueue(paymentCallback())
        }
    }

    /**
     * The customer's saved cards, without the credit balances listed beside them.
     */
    fun fetchSavedCards() {
        // Needs a stored customer id and currency; if either is null, the !! throws before the
        // call.
        IBRestClient.nonCachedAdapter.getSavedCards(AppSharedPreferences.customerId!!, true, AppSharedPreferences.userCurrency!!)
            .enqueue(object : Callback<SavedCardsAPIResponse> {
                override fun onResponse(call: Call<SavedCardsAPIResponse>, response: Response<SavedCardsAPIResponse>) {
                    val cards = response.body()?.data
                    if (response.isSuccessful && cards != null) {
                        // Entries flagged c_isTypeWallet are dropped, and the remaining cards are
                        // copied into a new ArrayList in server order.
                        paymentView.onUserSavedCardsFetched(ArrayList(cards.filter { !it.c_isTypeWallet }))
                    }
                }

                override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {}
            })
    }
}
