/*
 * A shipping address as OneClickApi returns it; several text fields may be null.
 */
package com.calvator.oneclicksdk.payment.network.model.response

data class Location(
    val locationId: Long,
    val addressType: String?,
    val houseNumber: String,
    val houseName: String?,
    val locationDetails: String,
    val city: String?,
    val state: String?
)
