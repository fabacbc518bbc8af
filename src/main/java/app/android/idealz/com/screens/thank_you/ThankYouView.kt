/*
 * Callbacks carrying an order's ticket data, or a failure signal for the partners fetch.
 */
package app.android.idealz.com.screens.thank_you

import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse

interface ThankYouView {
    fun onTicketsDataFetched(orderData: OrderPaymentAPIResponse)

    fun onFetchingPartnersFailed()
}
