package app.android.idealz.com.screens.main.fragments.campaign_details

import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetCampaignDetailsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the details of one campaign for the details sheet. The last details fetched are kept in
 * the campaign details table, so the sheet can show them at once the next time it opens that
 * campaign.
 */
class CampaignDetailsPresenter(private val campaignDetailsView: CampaignDetailsView) {

    fun fetchLocallySavedCampaignDetails(campaignId: String): CampaignDetail? =
        AppDatabase.APP_DATABASE!!.campaignDetailDao().findCampaign(campaignId)

    fun fetchAndSyncCampaignDetails(campaignId: String) {
        RestClient.adapterNonCached.campaignDetails(campaignId, AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetCampaignDetailsAPIResponse> {
                override fun onResponse(call: Call<GetCampaignDetailsAPIResponse>, response: Response<GetCampaignDetailsAPIResponse>) {
                    val apiResponse = response.body()
                    if (response.isSuccessful && apiResponse != null) {
                        val campaignDetail = toCampaignDetail(campaignId, apiResponse)
                        // The table has no per-campaign delete, so it holds only the latest details.
                        AppDatabase.APP_DATABASE!!.campaignDetailDao().nukeTable()
                        AppDatabase.APP_DATABASE!!.campaignDetailDao().insert(campaignDetail)
                        campaignDetailsView.onCampaignDetailsFetched(campaignDetail)
                    } else {
                        campaignDetailsView.onFetchingCampaignDetailsFailed()
                    }
                }

                override fun onFailure(call: Call<GetCampaignDetailsAPIResponse>, t: Throwable) {
                    campaignDetailsView.onFetchingCampaignDetailsFailed()
                }
            })
    }

    /**
     * Sold share and counts are computed as for the home campaigns: 1000 allocated with 250 left
     * gives 750 sold, 75 percent. The credit fields come from the stored campaign, since the
     * product response does not carry them.
     */
    private fun toCampaignDetail(campaignId: String, apiResponse: GetCampaignDetailsAPIResponse): CampaignDetail {
        val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(campaignId)
        val percentageSold = if (apiResponse.c_allocation > 0)
            Math.ceil((apiResponse.c_allocation - apiResponse.c_ATS) / apiResponse.c_allocation * 100).toInt() else 0
        val images = apiResponse.c_campaignImages
        val productGallery = ArrayList<String>()
        if (images.product.httpsURL.isNotEmpty()) productGallery.add(images.product.httpsURL)
        return CampaignDetail(
            0,
            apiResponse.id,
            campaignId,
            apiResponse.c_productName,
            apiResponse.c_prizeTitle,
            apiResponse.c_price.toString(),
            images.prize.httpsURL,
            images.product.httpsURL,
            images.combined.httpsURL,
            apiResponse.c_allocation.toInt().toString(),
            apiResponse.c_ATS.toInt().toString(),
            percentageSold,
            apiResponse.c_description,
            apiResponse.c_baseDescription,
            apiResponse.c_webURL,
            apiResponse.c_specifications.toString(),
            apiResponse.c_totalEarlyBird - apiResponse.c_usedEarlyBird > 0,
            "",
            "",
            ArrayList(images.galleryImages.map { it.httpsURL }),
            productGallery,
            apiResponse.c_termsandcondition,
            apiResponse.c_isNotDonatable,
            apiResponse.c_partnerID,
            apiResponse.c_endTime,
            campaign?.mIsCreditApplicable ?: false,
            campaign?.mCreditAwarded ?: ""
        )
    }
}
