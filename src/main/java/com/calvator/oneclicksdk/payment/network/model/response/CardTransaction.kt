package com.calvator.oneclicksdk.payment.network.model.response

/**
 * The issuer's 3-D Secure page and the values to post to it.
 */
data class CardTransaction(
    val issuerUrl: String,
    val paRequest: String,
    val md: String
)
