/*
 * PATCH body for OneClickApi.updateLocation, with house and villa numbers as integers.
 */
package com.calvator.oneclicksdk.payment.network.model.request

data class UpdateLocationRequest(
    val houseNumber: Int,
    val villaNumber: Int
)
