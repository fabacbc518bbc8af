package app.android.idealz.com.network.models.response

/**
 * The offers page. color is "orange", "purple" or "green"; linkType "home", "wallet" or
 * "pdp" (then linkedCampaignId names the campaign); bundleIds is a comma-separated list of
 * products added together, with couponCode applied after them.
 */
data class GetOffersAPIResponse(
    val data: List<Offer> = ArrayList()
) {
    data class Offer(
        val headingTitle: String = "",
        val mainHeading: String = "",
        val subTitle: String = "",
        val buttonTitle: String = "",
        val color: String = "",
        val couponCode: String = "",
        val bundleIds: String = "",
        val linkType: String = "",
        val linkedCampaignId: String = ""
    )
}
