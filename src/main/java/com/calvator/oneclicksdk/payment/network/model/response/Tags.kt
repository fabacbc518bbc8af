package com.calvator.oneclicksdk.payment.network.model.response

/**
 * Free-form labels the server attaches to a purchase.
 */
data class Tags(
    val labels: List<String>? = null
)
