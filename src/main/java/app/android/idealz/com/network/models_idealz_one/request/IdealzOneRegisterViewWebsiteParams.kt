package app.android.idealz.com.network.models_idealz_one.request

/**
 * A visit to a brand's website from a campaign; source is where it was opened ("Main", "Detail"
 * or the social network's name).
 */
data class IdealzOneRegisterViewWebsiteParams(
    val customerId: String,
    val campaignId: String,
    val source: String
)
