package com.calvator.oneclicksdk.payment.network.model.response

/**
 * An amount in minor units; fractionDigits says how many of its digits are the fraction.
 */
data class Total(
    val amount: Long,
    val currency: String,
    val fractionDigits: Int
)
