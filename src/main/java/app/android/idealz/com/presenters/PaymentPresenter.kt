/*
 * Runs checkout payment against a REST backend: it loads the payment methods for a basket, turns
 * the basket into an order, charges that order by one of several methods, and then asks the
 * backend to generate tickets for the paid order. Each public initiate call creates an order from
 * the basket id stored in AppSharedPreferences, and the callback of that request passes the
 * returned order to the matching charge step. A charge response is sorted by its flash messages: a
 * web address leads to 3-D Secure, an empty list leads to generateTickets, and any other message
 * counts as a failure. Results go to the PaymentView, and transport errors go through
 * NetworkFailureHelper. Every flow is asynchronous except the createOrderCalvatorPay chain, which
 * blocks the calling thread.
 */
package app.android.idealz.com.presenters

import android.webkit.URLUtil

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.request.CardPaymentParams
import app.android.idealz.com.network.models.request.GooglePayPaymentParams
import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.network.models.request.NewCardInitPaymentParams
import app.android.idealz.com.network.models.request.PayPalPaymentParams
import app.android.idealz.com.network.models.request.SavedCardPaymentParams
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every result of every flow goes to the view passed in here. Between calls the presenter keeps
 * only the retry counter, so each flow carries its order response forward through the closures of
 * its own callbacks.
 */
class PaymentPresenter(val paymentView: PaymentPresenter.PaymentView) {

    /**
     * Counts ticket-generation responses that were not successful or not confirmed. This class only ever increments
     * it and never resets it, so the count carries across every payment made with the same
     * presenter instance.
     */
    var numTicketsRetry = 0

    /**
     * Implemented by the caller of useCredits and passed on to the UseCreditsCallback enqueued
     * there. Both methods carry the same three values, in the order their parameters name them.
     */
    interface CreditsAppliedListener {
        fun onCreditsApplied(
            isPayableViaCredits: Boolean,
            usedCreditsValue: Double,
            orderTotal: Double
        )

        fun onCreditsRemoved(
            isPayableViaCredits: Boolean,
            usedCreditsValue: Double,
            orderTotal: Double
        )
    }

    /**
     * Each flow in this presenter ends either in one of these callbacks or in the
     * GeneralNetworkInterface handling driven by NetworkFailureHelper. The paymentMethod strings
     * are the fixed labels used by the charge methods, such as "new_card", "pay_pal", "google_pay"
     * and "saved_card".
     */
    interface PaymentView : GeneralNetworkInterface {
        fun onPaymentMethodsFetched(applicablePaymentMethods: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>)

        fun onPaymentSuccessful(orderDetails: OrderPaymentAPIResponse, paymentMethod: String)

        fun onPaymentFailed(orderDetails: OrderPaymentAPIResponse)

        /**
         * Called in place of ticket generation when a charge response holds a web-address flash
         * message. url is that message, and orderId comes from the charge response.
         */
        fun is3DSecureRequired(orderId: String, url: String, paymentMethod: String)
    }

    /**
     * The basket id must already be stored, because the !! throws NullPointerException before any
     * request is made if it is null.
     */
    fun getPaymentMethods() {
        RestClient.adapterNonCached.getWalletMethods(AppSharedPreferences.geCustomerBasketId()!!)
            .enqueue(object : Callback<GetWalletMethodsAPIResponse> {
                override fun onResponse(
                    call: Call<GetWalletMethodsAPIResponse>,
                    response: Response<GetWalletMethodsAPIResponse>
                ) {
                    // A successful response must have a body, or the !! throws inside the
                    // callback.
                    if (response.isSuccessful) {
                        paymentView.onPaymentMethodsFetched(response.body()!!.applicable_payment_methods)
                    } else if (response.code() == 404) {
                        SFCCPresenter().findExistingBaskets(PaymentFindBasketsListener(this@PaymentPresenter))
                    }
                }

                override fun onFailure(call: Call<GetWalletMethodsAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })
    }

    /**
     * Charges an order that already exists, using full card details. createOrderNewCard hands its
     * response, this presenter and the card params to NewCardOrderCallback instead of an inline
     * callback, and this method is public.
     */
    fun processPaymentNewCard(
        orderPaymentAPIResponse: OrderPaymentAPIResponse,
        cardPaymentParams: CardPaymentParams,
        saveCard: Boolean,
    ) {
        // Overwrites whatever flag the params carry with saveCard. The value
        // initiatePaymentNewCard set is therefore replaced by the one passed here.
        cardPaymentParams.create_customer_payment_instrument = saveCard

        RestClient.adapterNonCached
            .processPayment(orderPaymentAPIResponse.order_no, cardPaymentParams)
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        val is3DSecure = is3DSecure(orderPaymentResponse)
                        // A non-empty result means one flash message is a web address. The 3-D
                        // Secure page takes priority over any other flash messages, and no tickets
                        // are requested on this path.
                        if (is3DSecure.isNotEmpty()) {
                            paymentView.is3DSecureRequired(
                                orderPaymentResponse.order_no,
                                is3DSecure,
                                "new_card"
                            )
                        } else {
                            // When no flash message is a web address, any flash message at all is
                            // a payment error. Only an empty list goes on.
                            if (orderPaymentResponse._flash.isEmpty()) {
                                // Tickets are requested with the order response passed into this
                                // method, which supplies order_no. The charge response body is
                                // used only for the checks above.
                                generateTickets(
                                    orderPaymentAPIResponse,
                                    "new_card"
                                )
                            } else {
                                paymentView.onPaymentFailed(orderPaymentResponse)
                            }
                        }
                    } else {
                        // A non-success HTTP code reports the order response passed in, not the
                        // error body, so the view still has the order number.
                        paymentView.onPaymentFailed(orderPaymentAPIResponse)
                    }

                }

                // Failures that produce no HTTP response, such as a lost connection, a timeout or
                // a body that cannot be parsed, go to NetworkFailureHelper and not to
                // onPaymentFailed.
                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })
    }

    /**
     * Synchronous version of the PayPal charge. Call.execute blocks the current thread, and a
     * transport error throws IOException out to the caller of createOrderCalvatorPay. It reuses
     * PayPalPaymentParams and returns the raw body, with no flash, 3-D Secure or ticket steps.
     */
    @Throws(IOException::class)
    private fun processPaymentCalvatorPay(orderPaymentAPIResponse: OrderPaymentAPIResponse): OrderPaymentAPIResponse {
        val payPalPaymentParams = PayPalPaymentParams()
        payPalPaymentParams.amount = orderPaymentAPIResponse.order_total
        // The payment method id matches the method id used when the order was created in
        // createOrderCalvatorPay.
        payPalPaymentParams.payment_method_id = "CalvatorPay"
        // The default that is returned when the charge fails with an HTTP error, so the caller
        // gets an empty response instead of null.
        var orderPaymentResponse = OrderPaymentAPIResponse()

        val execute =
            RestClient.adapterNonCached
                .processPaymentCalvatorPay(orderPaymentAPIResponse.order_no, payPalPaymentParams)
                .execute()

        if (execute.isSuccessful) {
            orderPaymentResponse = execute.body()!!
        } else {
            // On an HTTP error the error body text goes to
            // SFCCPresenter.getFailureExceptionWithoutContext, and the empty default is still
            // returned.
            if (execute.errorBody() != null) {
                SFCCPresenter().getFailureExceptionWithoutContext(execute.errorBody()!!.string())
            }
        }

        return orderPaymentResponse
    }

    /**
     * Charges the PayPal order for its full order_total. Only the success callback of
     * createOrderPayPal calls it.
     */
    private fun processPaymentPayPal(orderPaymentAPIResponse: OrderPaymentAPIResponse) {
        val payPalPaymentParams = PayPalPaymentParams()
        payPalPaymentParams.amount = orderPaymentAPIResponse.order_total
        payPalPaymentParams.payment_method_id = "PayPal"

        RestClient.adapterNonCached
            .processPaymentPayPal(orderPaymentAPIResponse.order_no, payPalPaymentParams)
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        val is3DSecure = is3DSecure(orderPaymentResponse)
                        if (is3DSecure.isNotEmpty()) {
                            paymentView.is3DSecureRequired(
                                orderPaymentResponse.order_no,
                                is3DSecure,
                                "pay_pal"
                            )
                        } else {
                            if (orderPaymentResponse._flash.isEmpty()) {
                                // Unlike the new-card flow, tickets here are requested with the
                                // charge response body and its order_no.
                                generateTickets(orderPaymentResponse, "pay_pal")
                            } else {
                                paymentView.onPaymentFailed(orderPaymentResponse)
                            }
                        }
                    } else {
                        // Reports the order response from createOrderPayPal, since a failed charge
                        // returns no usable body.
                        paymentView.onPaymentFailed(orderPaymentAPIResponse)
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })

    }

    /**
     * Sends the Google Pay payload from the client together with the order total. The method id
     * matches the one createOrderGooglePay uses to create the order.
     */
    private fun processPaymentGooglePay(
        orderPaymentAPIResponse: OrderPaymentAPIResponse,
        googlePayPayload: String,
    ) {
        val googlePayPaymentParams = GooglePayPaymentParams()
        googlePayPaymentParams.amount = orderPaymentAPIResponse.order_total
        googlePayPaymentParams.payment_method_id = "DW_ANDROID_PAY"
        googlePayPaymentParams.c_googlePayPayload = googlePayPayload

        RestClient.adapterNonCached
            .processPaymentGooglePay(orderPaymentAPIResponse.order_no, googlePayPaymentParams)
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        val is3DSecure = is3DSecure(orderPaymentResponse)
                        // The classification is the same as in the other charge methods, and
                        // tickets are requested with the charge response body.
                        if (is3DSecure.isNotEmpty()) {
                            paymentView.is3DSecureRequired(
                                orderPaymentResponse.order_no,
                                is3DSecure,
                                "google_pay"
                            )
                        } else {
                            if (orderPaymentResponse._flash.isEmpty()) {
                                generateTickets(orderPaymentResponse, "google_pay")
                            } else {
                                paymentView.onPaymentFailed(orderPaymentResponse)
                            }
                        }
                    } else {
                        paymentView.onPaymentFailed(orderPaymentAPIResponse)
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })

    }

    /**
     * The card is identified by instrumentId. The CVV is the only card detail sent, and methodId
     * comes from the caller instead of being a fixed string.
     */
    private fun processPaymentSavedCard(
        orderPaymentAPIResponse: OrderPaymentAPIResponse,
        cvv: String,
        instrumentId: String,
        methodId: String
    ) {
        val savedCardPaymentParams = SavedCardPaymentParams()
        savedCardPaymentParams.amount = orderPaymentAPIResponse.order_total
        savedCardPaymentParams.customer_payment_instrument_id = instrumentId
        savedCardPaymentParams.payment_card.security_code = cvv
        savedCardPaymentParams.payment_method_id = methodId

        RestClient.adapterNonCached
            .processPaymentSavedCard(orderPaymentAPIResponse.order_no, savedCardPaymentParams)
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        val is3DSecure = is3DSecure(orderPaymentResponse)
                        if (is3DSecure.isNotEmpty()) {
                            paymentView.is3DSecureRequired(
                                orderPaymentResponse.order_no,
                                is3DSecure,
                                "saved_card"
                            )
                        } else {
                            if (orderPaymentResponse._flash.isEmpty()) {
                                generateTickets(orderPaymentResponse, "saved_card")
                            } else {
                                paymentView.onPaymentFailed(orderPaymentResponse)
                            }
                        }
                    } else {
                        paymentView.onPaymentFailed(orderPaymentAPIResponse)
                    }
                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }

            })

    }

    /**
     * The last step of every asynchronous charge flow. It asks the backend to issue tickets for
     * order_no in the stored user language and reports success only for a confirmed status.
     * Retries call this method again from its own callback, so they run one after another and
     * never overlap.
     */
    fun generateTickets(
        orderPaymentAPIResponse: OrderPaymentAPIResponse,
        paymentMethod: String
    ) {
        // The body holds one flag. userLanguage must be stored, or the !! throws before the
        // request is sent.
        val generateTicketsBody = HashMap<String, Boolean>()
        generateTicketsBody["c_dummy"] = true
        RestClient.adapterNonCached
            .generateTickets(
                orderPaymentAPIResponse.order_no,
                generateTicketsBody,
                AppSharedPreferences.userLanguage!!,
            ).enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentApiResponse = response.body()!!
                        // The comparison ignores case, so "Confirmed" and "CONFIRMED" also count
                        // as success. Any other status sends the same request again with the
                        // original arguments, up to the retry limit, and then reports a failure.
                        if ("confirmed".equals(orderPaymentApiResponse.confirmation_status, true)) {
                            paymentView.onPaymentSuccessful(
                                orderPaymentApiResponse,
                                paymentMethod
                            )
                        } else if (numTicketsRetry <= 50) {
                            numTicketsRetry++
                            generateTickets(orderPaymentAPIResponse, paymentMethod)
                        } else {
                            // Reports the last unconfirmed reply, not the order response this flow
                            // started with.
                            paymentView.onPaymentFailed(orderPaymentApiResponse)
                        }
                    } else if (response.code() == 409 && numTicketsRetry <= 50) {
                        numTicketsRetry++
                        generateTickets(orderPaymentAPIResponse, paymentMethod)
                    } else {
                        // This branch also adds one to the counter, so a failure uses up part of
                        // the limit for later calls on this presenter.
                        numTicketsRetry++
                        paymentView.onPaymentFailed(orderPaymentAPIResponse)
                    }
                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })
    }

    /**
     * Creates the order from the stored basket with the CREDIT_CARD tag. The card params and
     * saveCard travel with NewCardOrderCallback.
     */
    private fun createOrderNewCard(cardPaymentParams: CardPaymentParams, saveCard: Boolean) {
        val createOrderBody = HashMap<String, String>()
        createOrderBody["basket_id"] = AppSharedPreferences.geCustomerBasketId()!!
        RestClient.adapterNonCached
            .createOrder(createOrderBody, "Android", "CREDIT_CARD")
            .enqueue(NewCardOrderCallback(cardPaymentParams, this, saveCard))
    }

    /**
     * Creates the order with the PayPal method tag. The PayPal charge starts only after this
     * request succeeds.
     */
    private fun createOrderPayPal() {
        val createOrderBody = HashMap<String, String>()
        createOrderBody["basket_id"] = AppSharedPreferences.geCustomerBasketId()!!
        RestClient.adapterNonCached
            .createOrder(createOrderBody, "Android", "PayPal")
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        processPaymentPayPal(orderPaymentResponse)
                    } else {
                        // Order creation failed, so there is no order to describe, and the view
                        // receives an empty response.
                        paymentView.onPaymentFailed(OrderPaymentAPIResponse())
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })

    }

    /**
     * The payload is held in the callback's closure and is sent only after the order exists.
     */
    private fun createOrderGooglePay(googlePayPayload: String) {
        val createOrderBody = HashMap<String, String>()
        createOrderBody["basket_id"] = AppSharedPreferences.geCustomerBasketId()!!
        RestClient.adapterNonCached
            .createOrder(createOrderBody, "Android", "DW_ANDROID_PAY")
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        // The charge needs both the new order number and total and the payload
                        // captured from the call.
                        processPaymentGooglePay(orderPaymentResponse, googlePayPayload)
                    } else {
                        paymentView.onPaymentFailed(OrderPaymentAPIResponse())
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })

    }

    /**
     * Uses the same CREDIT_CARD tag as new cards. cvv, instrumentId and methodId stay in the
     * closure until the order is created.
     */
    private fun createOrderSavedCard(cvv: String, instrumentId: String, methodId: String) {
        val createOrderBody = HashMap<String, String>()
        createOrderBody["basket_id"] = AppSharedPreferences.geCustomerBasketId()!!
        RestClient.adapterNonCached
            .createOrder(createOrderBody, "Android", "CREDIT_CARD")
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        processPaymentSavedCard(orderPaymentResponse, cvv, instrumentId, methodId)
                    } else {
                        paymentView.onPaymentFailed(OrderPaymentAPIResponse())
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }

            })

    }

    /**
     * Pays orderId in full from credits, for orderTotal. There is no 3-D Secure check, and the
     * method id string is also the label reported to the view on success. It is public, so it
     * works for any existing order id as well as after createOrderWithIPoints.
     */
    fun processPaymentIPoints(orderTotal: Double, orderId: String) {
        val iPointsPaymentParams = IPointsPaymentParams(orderTotal, "Idealz-ae_credits")
        RestClient.adapterNonCached.processPaymentIPoints(orderId, iPointsPaymentParams)
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        // Without the 3-D Secure branch, any flash message fails the payment.
                        if (orderPaymentResponse._flash.isEmpty()) {
                            generateTickets(orderPaymentResponse, "Idealz-ae_credits")
                        } else {
                            paymentView.onPaymentFailed(orderPaymentResponse)
                        }
                    } else {
                        // HTTP errors report an empty response, so orderId does not reach the view
                        // from here.
                        paymentView.onPaymentFailed(OrderPaymentAPIResponse())
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }
            })
    }

    /**
     * Creates the order with the credits method id. Only its total and number go on to the charge
     * step.
     */
    fun createOrderWithIPoints() {
        val createOrderBody = HashMap<String, String>()
        createOrderBody["basket_id"] = AppSharedPreferences.geCustomerBasketId()!!
        RestClient.adapterNonCached
            .createOrder(createOrderBody, "Android", "Idealz-ae_credits")
            .enqueue(object : Callback<OrderPaymentAPIResponse> {
                override fun onResponse(
                    call: Call<OrderPaymentAPIResponse>,
                    response: Response<OrderPaymentAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val orderPaymentResponse = response.body()!!
                        // order_total becomes the amount charged in credits, so the full order is
                        // paid from credits.
                        processPaymentIPoints(
                            orderPaymentResponse.order_total,
                            orderPaymentResponse.order_no
                        )
                    } else {
                        paymentView.onPaymentFailed(OrderPaymentAPIResponse())
                    }

                }

                override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(paymentView).generateNetworkException(t)
                }

            })
    }

    /**
     * A blocking flow that creates the order and charges it with two execute calls on the calling
     * thread, so callers need a background thread. It returns the charge body on success, or an
     * empty response if either step fails with an HTTP error. It makes no view callback and does
     * no ticket generation.
     */
    fun createOrderCalvatorPay(): OrderPaymentAPIResponse {
        val createOrderBody = HashMap<String, String>()
        createOrderBody["basket_id"] = AppSharedPreferences.geCustomerBasketId()!!

        val execute = RestClient.adapterNonCached
            .createOrder(createOrderBody, "Android", "CalvatorPay").execute()
        var apiResponse = OrderPaymentAPIResponse()

        if (execute.isSuccessful) {
            val orderPaymentResponse = execute.body()!!
            // The charge step runs only after order creation succeeds. An HTTP error in the charge
            // also gives an empty response.
            apiResponse = processPaymentCalvatorPay(orderPaymentResponse)
        } else {
            if (execute.errorBody() != null) {
                SFCCPresenter().getFailureExceptionWithoutContext(execute.errorBody()!!.string())
            }
        }

        return apiResponse
    }

    // Returns the first flash message that is a valid URL (the 3-D Secure page), or "" if none.
    private fun is3DSecure(orderPaymentAPIResponse: OrderPaymentAPIResponse): String {
        // Messages are checked in list order, and the first valid URL wins. A list with a plain
        // error text and then a web address returns the address. A list of only plain texts
        // returns "", and callers then treat the flash as a payment error.
        for (flash in orderPaymentAPIResponse._flash) {
            if (URLUtil.isValidUrl(flash.message)) {
                return flash.message
            }
        }

        return ""
    }

    /**
     * Public entry points for the wallet methods. Each one only starts the create-order step, and
     * the charge follows from that step's callback.
     */
    fun initiatePaymentPayPal() {
        createOrderPayPal()
    }

    fun initiatePaymentGooglePay(googlePayPayload: String) {
        createOrderGooglePay(googlePayPayload)
    }

    /**
     * Copies the amount, the method id and each card field into a CardPaymentParams for the charge
     * request. saveCard is set here and also passed to createOrderNewCard, which hands it on with
     * the params.
     */
    fun initiatePaymentNewCard(
        newCardInitPaymentParams: NewCardInitPaymentParams,
        saveCard: Boolean
    ) {
        val cardPaymentParams = CardPaymentParams()
        cardPaymentParams.amount = newCardInitPaymentParams.amount
        cardPaymentParams.payment_method_id = newCardInitPaymentParams.payment_method_id
        cardPaymentParams.payment_card.card_type = newCardInitPaymentParams.payment_card.card_type
        cardPaymentParams.payment_card.expiration_month =
            newCardInitPaymentParams.payment_card.expiration_month
        cardPaymentParams.payment_card.expiration_year =
            newCardInitPaymentParams.payment_card.expiration_year
        cardPaymentParams.payment_card.number = newCardInitPaymentParams.payment_card.number
        cardPaymentParams.payment_card.security_code =
            newCardInitPaymentParams.payment_card.security_code
        cardPaymentParams.create_customer_payment_instrument = saveCard

        createOrderNewCard(cardPaymentParams, saveCard)

    }

    fun initiatePaymentSavedCard(cvv: String, instrumentId: String, methodId: String) {
        createOrderSavedCard(cvv, instrumentId, methodId)
    }

    /**
     * Turns credits on or off for the stored basket: checked sends use_credit, unchecked sends
     * remove_credit. The checkbox state and the listener go to UseCreditsCallback, which handles
     * the response.
     */
    fun useCredits(isUseCreditChecked: Boolean, onCreditsAppliedListener: CreditsAppliedListener) {
        val useCreditsBody = HashMap<String, String>()
        if (isUseCreditChecked) {
            useCreditsBody["c_method"] = "use_credit"
        } else {
            useCreditsBody["c_method"] = "remove_credit"
        }

        RestClient.adapterNonCached
            .useCredits(AppSharedPreferences.geCustomerBasketId()!!, useCreditsBody)
            .enqueue(UseCreditsCallback(isUseCreditChecked, onCreditsAppliedListener))
    }

    /**
     * Sends c_failOrder set to true for orderId. The response goes to RestoreOrderCallback, and
     * this presenter reports nothing to the view.
     */
    fun restoreOrder(orderId: String) {
        val restoreOrderBody = HashMap<String, Boolean>()
        restoreOrderBody["c_failOrder"] = true
        RestClient.adapterNonCached.restoreOrder(orderId, restoreOrderBody)
            .enqueue(RestoreOrderCallback())
    }

    /**
     * Needs customerId and userCurrency in preferences, because either !! throws before the
     * request if the value is missing. The boolean argument is always true, and the listener goes
     * to SavedCardsCallback.
     */
    fun callSavedCardsAPI(userSavedCardsFetchListener: UserSavedCardsFetchListener) {
        RestClient.adapterNonCached
            .getSavedCards(
                AppSharedPreferences.customerId!!,
                true,
                AppSharedPreferences.userCurrency!!
            )
            .enqueue(SavedCardsCallback(userSavedCardsFetchListener))
    }

    /**
     * Implemented by the caller of callSavedCardsAPI, and receives the saved cards as a list of
     * Data entries.
     */
    interface UserSavedCardsFetchListener {
        fun onUserSavedCardsFetched(data: List<SavedCardsAPIResponse.Data>)
    }
}
