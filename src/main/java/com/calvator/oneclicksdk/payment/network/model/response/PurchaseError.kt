/*
 * Describes a purchase failure, and each field defaults to null, so JSON may omit any of them.
 */
package com.calvator.oneclicksdk.payment.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseError(
    val code: String? = null,
    val message: String? = null,
    val screenTitle: String? = null,
    val screenRecommendation: ScreenRecommendation? = null
)
