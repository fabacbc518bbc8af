package app.android.idealz.com.models.idealz_one

import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign

/**
 * One row of the Idealz One home list. itemType is "featured" (the featured carousel in
 * featuredList), "video_campaign", "video_campaign_expired" (one campaign in videoCampaign),
 * "more_videos" (moreVideosNum campaigns not shown) or "expired_heading" (itemTitle).
 */
class IdealzOneHomeAdapterItem {
    var itemType = ""
    var videoCampaign: VideoCampaign? = null
    var featuredList: ArrayList<VideoCampaign> = ArrayList()
    var moreVideosNum = 0
    var itemTitle = ""
}
