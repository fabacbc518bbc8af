package com.calvator.oneclicksdk.daltenex.service.model

/**
 * Completes a 3-D Secure purchase with the issuer's answer.
 */
data class Secure3dPurchaseRequest(
    val paRes: String,
    val amount: String
)
