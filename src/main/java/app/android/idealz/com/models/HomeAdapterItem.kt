package app.android.idealz.com.models

import app.android.idealz.com.data.database.models.Campaign

/**
 * One row of the home feed. Exactly one of the is* flags says what the row is: the closing-soon
 * carousel, a banner, the sorting/offers banner, the sold-out carousel, a winner, or a campaign.
 */
class HomeAdapterItem {
    var isClosingSoonSection = false
    var isBanner = false
    var isSortingBanner = false
    var isSoldOutSection = false
    var isWinnerItem = false
    var isCampaignItem = false

    /** The campaign of a campaign or winner row. */
    var campaignItem: Campaign? = null

    /** Banner rows: 1 scroll-to-winners, 2 referral, 3 i-points; and the image shown. */
    var bannerPosition = 0
    var bannerUrl = ""

    var closingSoonTitle = ""
    var closingSoonItems: ArrayList<Campaign> = ArrayList()

    var soldOutTitle = ""
    var soldOutCampaigns: ArrayList<Campaign> = ArrayList()

    /** Set on the first winner row only, which then shows the section heading. */
    var winnersTitle = ""
}
