package app.android.idealz.com.network.models.request

/**
 * Basket PATCH that turns ticket donation on or off; c_method is "donate_tickets".
 */
data class DonationPrefParams(
    val c_method: String,
    val c_donate: Boolean
)
