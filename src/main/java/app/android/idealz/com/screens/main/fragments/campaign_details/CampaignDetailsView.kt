package app.android.idealz.com.screens.main.fragments.campaign_details

import app.android.idealz.com.data.database.models.CampaignDetail

/** What CampaignDetailsPresenter reports to the campaign details sheet. */
interface CampaignDetailsView {

    fun onCampaignDetailsFetched(campaignDetail: CampaignDetail)

    fun onFetchingCampaignDetailsFailed()
}
