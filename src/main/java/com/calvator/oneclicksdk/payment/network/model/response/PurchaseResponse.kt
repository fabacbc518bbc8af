/*
 * Holds one parsed purchase reply; cardTransaction, tags, type and error may be null, and
 * holdDurationHours defaults to 0 when left out.
 */
package com.calvator.oneclicksdk.payment.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseResponse(
  val cardTransaction: CardTransaction?,
  val createdAt: String,
  val holdDurationHours: Int? = 0,
  val id: String,
  val invoiceId: String,
  val oneClickCheckoutConfiguration: List<String>,
  val source: String,
  val status: String,
  val tags: Tags?,
  val total: Total,
  val type: String?,
  val error: PurchaseError?,
)
