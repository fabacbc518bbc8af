package com.calvator.oneclicksdk.payment.network.model.response

/**
 * Retry: the same card may be tried again. AddAnotherCard: the user has to pick another card.
 */
sealed class AddCardErrorBucket(val code: String) {
    class Retry(code: String) : AddCardErrorBucket(code)

    class AddAnotherCard(code: String) : AddCardErrorBucket(code)
}
