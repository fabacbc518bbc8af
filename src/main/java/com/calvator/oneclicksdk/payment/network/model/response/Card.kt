/*
 * A saved card as the wallet API returns it; cardType, bin and isBlocked may be absent.
 */
package com.calvator.oneclicksdk.payment.network.model.response

data class Card(
    val id: String,
    val display: String,
    val type: String,
    val title: String,
    val cardType: String?,
    val is3DSChargeEnabled: Boolean,
    val bin: Int?,
    val preferred: Boolean,
    val isExpired: Boolean,
    val isBlocked: Boolean?
)
