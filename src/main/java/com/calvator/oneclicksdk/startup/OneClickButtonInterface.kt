package com.calvator.oneclicksdk.startup

/**
 * Implemented by the merchant: creates the order and hands back its invoice id (null when there
 * is none), and receives the outcome of the checkout.
 */
interface OneClickButtonInterface {
    suspend fun getInvoiceId(): String?

    fun onCompletePayment(transactionState: TransactionState, transactionData: String)
}
