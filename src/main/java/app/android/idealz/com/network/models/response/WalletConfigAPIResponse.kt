package app.android.idealz.com.network.models.response

/**
 * Wallet top-up settings: the offered amounts (pay buyValue, receive getValue), the allowed range
 * and the promotional percentage.
 */
data class WalletConfigAPIResponse(
    val c_predefinedAmountForWallet: ArrayList<CPredefinedAmountForWallet> = ArrayList(),
    val c_walletMinMaxPurchase: CWalletMinMaxPurchase = CWalletMinMaxPurchase(),
    val c_promotionalPercentageForWallet: Double = 0.0
) {
    /**
     * selected is screen state only: the amount the user tapped.
     */
    data class CPredefinedAmountForWallet(
        val buyValue: Double = 0.0,
        val getValue: Double = 0.0,
        var selected: Boolean = false
    )

    data class CWalletMinMaxPurchase(
        val min: Double = 0.0,
        val max: Double = 0.0
    )
}
