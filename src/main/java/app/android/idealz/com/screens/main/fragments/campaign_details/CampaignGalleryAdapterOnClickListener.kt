package app.android.idealz.com.screens.main.fragments.campaign_details

import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignGalleryPagerAdapter

/** A tap on the details gallery does nothing; buying goes through the sheet's own buttons. */
class CampaignGalleryAdapterOnClickListener : CampaignGalleryPagerAdapter.OnClickListener {
    override fun onClick() {}
}
