/*
 * Chosen payment instrument with card-saving and 3-D Secure flags; entryType is "card" unless
 * given.
 */
package com.calvator.oneclicksdk.payment.network.model.request

data class PaymentInstrumentRequest(
    val type: String?,
    val instrumentId: String,
    val saveCard: Boolean,
    val threeDsInit: Boolean,
    val redirectFromThreeDs: Boolean,
    val entryType: String = "card"
)
