/*
 * Body of WalletGateway.getPaymentInstruments: the user's cards.
 */
package com.calvator.oneclicksdk.payment.network.model.response

data class PaymentInstruments(
    val cards: List<Card>
)
