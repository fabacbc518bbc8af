/*
 * Models a response listing campaigns fetched by id. The outer class holds a list of Data records,
 * one per campaign. Each Data record carries the campaign's scalar fields and a CCampaignImages
 * bundle, which in turn holds three image records.
 */
package app.android.idealz.com.models.idealz_one

class IdealzOneGetCampaignByIdsResponse {
    /**
     * As a read-only val initialised to an empty ArrayList, an instance built with the no-argument
     * constructor holds zero campaigns.
     */
    val data: List<Data> = ArrayList()

    /**
     * Only c_winnerName and c_winnerTicketNumber are nullable here, so every other field must be
     * present to build a Data. As a data class, equality and copy cover all listed fields.
     */
    data class Data(
            val _type: String,
            val c_ATS: Double,
            val c_advertiser_name: String,
            val c_allocation: Double,
            val c_areAllTicketsGenerated: Boolean,
            val c_brand_cta: String,
            val c_brand_url: String,
            val c_campaignImages: CCampaignImages,
            val c_campaignState: String,
            val c_campaign_design: String,
            val c_currency: String,
            val c_description: String,
            val c_drawTime: String,
            val c_endTime: String,
            val c_filter_and: Boolean,
            val c_isEnded: Boolean,
            val c_isReserved: Boolean,
            val c_isTimeLimited: Boolean,
            val c_is_reservation_allowed: Boolean,
            val c_lastUpdateExportTime: String,
            val c_max_allowed_views: Int,
            val c_nearlySoldoutEmailsSent: Boolean,
            val c_newCampaignEmailsSent: Boolean,
            val c_price: Double,
            val c_prizeTitle: String,
            val c_receipt_cta: String,
            val c_receipt_url: String,
            val c_showWinnerTicket: Boolean,
            val c_soldoutEmailsSent: Boolean,
            val c_startTime: String,
            val c_sub_location: String,
            val c_user_view_count: Int,
            val c_video_length: String,
            val c_video_url: String,
            val c_winnerAnnounceTime: String,
            val c_winnerAnnounceTimeInSeconds: Double,
            val c_winnerAnnouncedEmailsSent: Boolean,
            val c_winnerCustomerNumber: String,
            val c_winnerName: String?,
            val c_winnerTicketNumber: String?,
            val id: String,
            val min_order_quantity: Int,
            val name: String,
            val primary_category_id: String,
            val short_description: String,
            val step_quantity: Int
    )

    /**
     * All three image slots are non-null, so a campaign needs every image record to be
     * constructed.
     */
    data class CCampaignImages(
            val combined: Combined,
            val highlighted: Highlighted,
            val prize: Prize
    )

    /**
     * Combined, Highlighted and Prize share the same three fields but are distinct types. A
     * Combined and a Prize with identical values are therefore not equal.
     */
    data class Combined(
            val alt: String,
            val httpsURL: String,
            val title: String
    )

    data class Highlighted(
            val alt: String,
            val httpsURL: String,
            val title: String
    )

    data class Prize(
            val alt: String,
            val httpsURL: String,
            val title: String
    )
}
