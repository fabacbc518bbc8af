/*
 * Outcomes of adding a card: success with ids, a 3-D Secure redirect, a classified failure, a
 * server error, or loading. The last two are singletons with no data.
 */
package com.calvator.oneclicksdk.payment.network.model.response

sealed class AddCardResult {
    data class AddCardSuccess(val cardId: String, val walletId: Long) : AddCardResult()

    data class AddCardThreeDS(
        val transactionReference: String,
        val redirectionInfo: RedirectionInfo
    ) : AddCardResult()

    data class AddCardFailure(val errorBucket: AddCardErrorBucket) : AddCardResult()

    object AddCardServerError : AddCardResult()

    object AddCardLoading : AddCardResult()
}
