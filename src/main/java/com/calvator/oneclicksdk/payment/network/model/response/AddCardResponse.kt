package com.calvator.oneclicksdk.payment.network.model.response

/**
 * The vault's answer to adding a card: SUCCESSFUL with the new card, REDIRECT_SHOPPER with the
 * issuer's 3-D Secure page, or another status with errorTypeCode.
 */
data class AddCardResponse(
    val status: String,
    val transactionReference: String,
    val paymentInformationId: Long? = null,
    val redirect: RedirectionInfo? = null,
    val errorTypeCode: String? = null
)

data class RedirectionInfo(
    val issuerUrl: String,
    val data: RedirectionData
)

data class RedirectionData(
    val requestData: String,
    val messageDigest: String
)
