package com.calvator.oneclicksdk.payment.network.model.response

/**
 * phoneNumber holds digits only, without a leading '+'.
 */
data class UserInfo(
    val name: String?,
    val phoneNumber: String?,
    val email: String?
)
