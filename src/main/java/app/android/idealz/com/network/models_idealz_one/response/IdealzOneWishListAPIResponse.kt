/*
 * Holds a product-list response as plain nested data: a count and a total beside a list of lists,
 * where each list may carry product items, and each item carries campaign, pricing, timing and
 * winner fields plus five image records. There is no behavior; data only nests downward from the
 * response to Data, then to CustomerProductItems, then to CCampaignImages and its five image
 * types.
 */
package app.android.idealz.com.network.models_idealz_one.response

class IdealzOneWishListAPIResponse {
    /**
     * Both count and total start at 0, and their private setters let outside code read them but
     * never assign them.
     */
    var count = 0
        private set
    var total = 0
        private set
    /**
     * Starts as an empty list, so a response whose list is never filled yields no entries rather
     * than null.
     */
    val data: List<Data> = ArrayList()

    /**
     * The items list is nullable, so callers must treat null as well as empty as having no items.
     */
    data class Data(
        val _type: String,
        val creation_date: String,
        val customer_product_list_items: List<CustomerProductItems>?,
        val id: String,
        val last_modified: String,
        val `public`: Boolean,
        val type: String

    )

    /**
     * Most fields are non-null, but c_drawTime and c_partnerID may be null. The Kotlin defaults,
     * 0.0 for c_secondToEnd and "" for the trailing strings, apply only when a constructor call
     * omits those arguments.
     */
    data class CustomerProductItems(
        val _type: String,
        val c_ATS: Double,
        val c_allocation: Double,
        val c_areAllTicketsGenerated: Boolean,
        val c_baseDescription: String,
        val c_campaignImages: CCampaignImages,
        val c_cashCampaignPriceTable: String,
        val c_currency: String,
        val c_description: String,
        val c_drawTime: String?,
        val c_endTime: String,
        val c_isComingSoon: Boolean,
        val c_isEnded: Boolean,
        val c_isNotDonatable: Boolean,
        val c_allowed_view_count: Int,
        val c_brand: String,
        val c_brand_location: String,
        val c_campaign_video: String,
        val c_isIdealzOneCampaign: Boolean,
        val c_isPerpetual: Boolean,
        val c_isTimeLimited: Boolean,
        val c_lastInventoryExportTime: String,
        val c_lastUpdateExportTime: String,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_newCampaignEmailsSent: Boolean,
        val c_price: Double,
        val c_prizeTitle: String,
        val c_productName: String,
        val c_soldoutEmailsSent: Boolean,
        val c_startTime: String,
        val c_termsandcondition: String,
        val c_totalEarlyBird: Int,
        val c_usedEarlyBird: Int,
        val c_webURL: String,
        val c_winnerAnnounceTime: String,
        val c_winnerAnnouncedEmailsSent: Boolean,
        val c_winnerName: String,
        val c_winnerTicketNumber: String,
        val id: String,
        val priority: Int,
        val product_id: String,
        val `public`: Boolean,
        val purchased_quantity: Int,
        val quantity: Int,
        val type: String,
        val c_secondToEnd: Double=0.0,
        val c_partnerID: String?,
        val c_specialMessageDescription1: String?="",
        val c_specialMessageDescription: String?="",
        val c_headingColorCode: String?="",
        val c_additionalImage: String?="",
        val c_timeLimitedText: String?="",
    )
    /**
     * All five image slots are non-null, each a separate type.
     */
    data class CCampaignImages(
        val combined: Combined,
        val highlighted: Highlighted,
        val prize: Prize,
        val product: Product,
        val winner: Winner
    )
    /**
     * Combined, Highlighted, Prize, Product and Winner share the same alt, httpsURL and title
     * fields.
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

    data class Product(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Winner(
        val alt: String,
        val httpsURL: String,
        val title: String
    )
}
