/*
 * Body of VgsGateway.getWallet, which holds the wallet id as text.
 */
package com.calvator.oneclicksdk.payment.network.model.response

data class UserWalletSuccess(
    val walletId: String
)
