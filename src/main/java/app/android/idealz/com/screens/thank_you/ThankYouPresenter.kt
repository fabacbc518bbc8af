/*
 * Backs the thank-you screen after a purchase. It sends the order rating and feedback, polls
 * ticket generation for the order, and turns order response data into per-product ticket lists and
 * discount totals. Polling is driven from the response callback itself, which re-issues the
 * request while numTicketsRetry allows and finally hands thankYouView either the confirmed order
 * or a failure. The retry counter lives on the presenter and nothing here resets it, so repeated
 * fetches on one instance share the same budget. The remaining methods are pure computations over
 * response data.
 */
package app.android.idealz.com.screens.thank_you

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.PurchaseOrderTicket
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThankYouPresenter constructor(val thankYouView: ThankYouView) {
    /**
     * Counts 409 (order not paid yet) responses and responses that are not yet confirmed. Polling
     * gives up after the 51st such response or at any other error.
     */
    var numTicketsRetry: Int = 0

    /**
     * Rating and feedback go to the same submitFeedback endpoint, each as a one-entry body.
     * userLanguage!! throws if no language is stored.
     */
    fun submitRating(orderId: String, rating: Int) {
        val call = RestClient.adapterNonCached.submitFeedback(orderId, hashMapOf("c_order_ratings" to rating),
                AppSharedPreferences.userLanguage!!)
        call.enqueue(SubmitRatingCallback())
    }

    fun submitFeedBack(orderId: String, feedback: String) {
        val call = RestClient.adapterNonCached.submitFeedback(orderId, hashMapOf("c_customer_feedback" to feedback),
                AppSharedPreferences.userLanguage!!)
        call.enqueue(SubmitFeedBackCallback())
    }

    // Polls the ticket generation until the order is reported as confirmed
    fun fetchOrderTickets(orderId : String) {
        // Each attempt is a fresh call enqueued from the previous callback, with no delay between
        // attempts.
        val call = RestClient.adapterNonCached.generateTickets(orderId, hashMapOf("c_dummy" to true),
                AppSharedPreferences.userLanguage!!)
        call.enqueue(object : Callback<OrderPaymentAPIResponse> {
            override fun onResponse(call: Call<OrderPaymentAPIResponse>, response: Response<OrderPaymentAPIResponse>) {
                if (response.isSuccessful) {
                    val orderResponse = response.body()!!
                    // The status check ignores case, so "Confirmed" also ends polling; any other
                    // status repeats the request while retries remain.
                    if (orderResponse.confirmation_status.equals("confirmed", ignoreCase = true)) {
                        thankYouView.onTicketsDataFetched(orderResponse)
                    } else if (numTicketsRetry <= 50) {
                        numTicketsRetry++
                        fetchOrderTickets(orderId)
                    } else {
                        thankYouView.onFetchingPartnersFailed()
                    }
                } else {
                    // A 409 is the only HTTP error that is retried, and it shares the same
                    // counter; every other error code fails at once.
                    if (response.code() == 409 && (numTicketsRetry <= 50)) {
                        numTicketsRetry++
                        fetchOrderTickets(orderId)
                    } else {
                        thankYouView.onFetchingPartnersFailed()
                    }
                }
            }

            override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {
                // Network failures are not retried.
                thankYouView.onFetchingPartnersFailed()
            }
        })
    }

    fun getTicketsData(products: List<OrderPaymentAPIResponse.ProductItem>, ticketPurchaseDate: String): ArrayList<PurchaseOrderTicket> {
        val productsTickets = ArrayList<PurchaseOrderTicket>()
        for (product in products) {
            val purchasedTickets = PurchaseOrderTicket()
            // Products without active tickets still add an empty PurchaseOrderTicket, so the
            // result holds one entry per product in input order.
            if (product.c_activeTickets != null) {
                for (ticketNo in product.c_activeTickets) {
                    if (product.c_campaignImages.prize != null) {
                        // Each ticket carries the sold count (allocation minus ATS) and a
                        // percentage rounded up. For example, allocation 200 and ATS 49 give 151
                        // sold and ceil(75.5) = 76. With no prize image, the URL is "--".
                        purchasedTickets.tickets.add(PurchaseOrderTicket.Ticket(product.product_id,
                                product.c_productName,
                                ticketPurchaseDate,
                                product.c_campaignImages.prize.httpsURL, ticketNo, product.c_allocation.toInt() - product.c_ATS.toInt(), product.c_allocation.toInt(),
                                Math.ceil(((product.c_allocation - product.c_ATS) / product.c_allocation) * 100).toInt(), product.c_prizeTitle,
                                product.c_isTimeLimited, product.c_secondToEnd.toInt(), product.c_enableTimer))
                    }
                    else {
                        purchasedTickets.tickets.add(PurchaseOrderTicket.Ticket(product.product_id,
                                product.c_productName,
                                ticketPurchaseDate,
                                "--", ticketNo, product.c_allocation.toInt() - product.c_ATS.toInt(), product.c_allocation.toInt(),
                                Math.ceil(((product.c_allocation - product.c_ATS) / product.c_allocation) * 100).toInt(), product.c_prizeTitle,
                                product.c_isTimeLimited, product.c_secondToEnd.toInt(), product.c_enableTimer))
                    }
                }
            }
            productsTickets.add(purchasedTickets)
        }
        return productsTickets
    }

    fun getTotalDiscountApplied(orderPriceAdjustments: List<OrderPaymentAPIResponse.OrderPriceAdjustment>): Double {
        var totalDiscount = 0.0
        for (priceAdjustment in orderPriceAdjustments) {
            // Adjustments are summed as absolute values, so prices of -5.0 and -2.5 give 7.5; an
            // empty list gives 0.0.
            totalDiscount += Math.abs(priceAdjustment.price)
        }
        return totalDiscount
    }

    fun getBundleItemDiscount(productItems: List<OrderPaymentAPIResponse.ProductItem>): Double {
        var totalDiscount = 0.0
        for (productItem in productItems) {
            // Only the first adjustment of each item is counted; items with a null or empty list
            // add nothing.
            if (productItem.price_adjustments != null && productItem.price_adjustments.isNotEmpty()) {
                totalDiscount += Math.abs(productItem.price_adjustments[0].price)
            }
        }
        return totalDiscount
    }
}
