package com.calvator.oneclicksdk.payment.network.model

/**
 * What is known of a card entered in the add-card form, without its full number.
 */
data class CardDataModel(
    val bin: String,
    val last4Digits: String,
    val brand: String,
    val holderName: String,
    val expiry: String?
)
