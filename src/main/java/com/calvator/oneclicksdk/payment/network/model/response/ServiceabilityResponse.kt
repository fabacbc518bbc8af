/*
 * Body of checkServiceability: a serviceArea number and an isServiceable flag.
 */
package com.calvator.oneclicksdk.payment.network.model.response

data class ServiceabilityResponse(
    val serviceArea: Int,
    val isServiceable: Boolean
)
