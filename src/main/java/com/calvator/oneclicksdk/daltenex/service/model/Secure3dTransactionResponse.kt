package com.calvator.oneclicksdk.daltenex.service.model

import com.calvator.oneclicksdk.payment.network.model.response.Total
import com.squareup.moshi.Json

data class Secure3dTransactionResponse(
    @Json(name = "status") val status: Secure3dTransactionStatus,
    @Json(name = "id") val id: String,
    @Json(name = "total") val total: Total
)

/**
 * The order matters: the view model reads the status by position.
 */
enum class Secure3dTransactionStatus {
    SUCCESS,
    FAILURE,
    CANCELLED,
    UNKNOWN,
    IN_PROGRESS,
    AMOUNT_ON_HOLD
}
