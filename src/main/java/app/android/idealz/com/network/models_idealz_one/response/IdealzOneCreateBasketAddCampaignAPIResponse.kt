package app.android.idealz.com.network.models_idealz_one.response

/**
 * The basket created holding the campaign.
 */
data class IdealzOneCreateBasketAddCampaignAPIResponse(
    val basket_id: String = ""
)
