/*
 * Request body for a purchase, serialized by Moshi; invoiceId and paymentInstrument have no
 * defaults and must be supplied.
 */
package com.calvator.oneclicksdk.payment.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseRequest(
    val invoiceId: String,
    val locationId: String? = null,

    val userEmail: String? = "",
    val allowRetry: Boolean = true,
    val paymentInstrument: PaymentInstrumentRequest
)
