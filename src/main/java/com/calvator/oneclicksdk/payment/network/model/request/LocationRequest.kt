package com.calvator.oneclicksdk.payment.network.model.request

/**
 * A new shipping address to save.
 */
data class LocationRequest(
    val addressType: String,
    val houseName: String,
    val houseNumber: String,
    val latitude: Double,
    val locality: String,
    val longitude: Double,
    val city: String,
    val state: String,
    val notes: String
)
