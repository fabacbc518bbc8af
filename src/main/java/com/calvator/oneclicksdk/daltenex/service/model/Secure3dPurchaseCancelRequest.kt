/*
 * Holds a single reason string, serialized by a generated Moshi adapter.
 */
package com.calvator.oneclicksdk.daltenex.service.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Secure3dPurchaseCancelRequest(val reason: String)
