package com.calvator.oneclicksdk.startup

/**
 * How a checkout stands, as reported to the merchant.
 */
enum class TransactionState {
    TransactionProgress,
    TransactionSuccess,
    TransactionFailure,
    TransactionCancelled,
    InvalidInvoice
}
