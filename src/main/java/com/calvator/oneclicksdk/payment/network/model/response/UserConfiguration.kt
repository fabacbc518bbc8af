/*
 * User settings holding the single flag emailCollectionRequired.
 */
package com.calvator.oneclicksdk.payment.network.model.response

data class UserConfiguration(
    val emailCollectionRequired: Boolean
)
