package com.calvator.oneclicksdk.payment.network.model.response

data class AddCardErrorResponse(
    val errorCode: String?
)
