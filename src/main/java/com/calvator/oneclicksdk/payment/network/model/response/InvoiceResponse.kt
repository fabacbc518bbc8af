/*
 * Holds an invoice read from JSON, where the creation time, id, checkout configuration list and
 * total are required and the other fields may be null.
 */
package com.calvator.oneclicksdk.payment.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceResponse(
    val createdAt: String,
    val id: String,
    val merchantInvoiceTtl: String?,
    val merchantLogo: String?,
    val merchantName: String?,
    val merchant: String?,
    val oneClickCheckoutConfiguration: List<String>,
    val status: String?,
    val total: Total,
    val error: PurchaseError?
)
