/*
 * Models a tickets response as a plain data holder with no logic of its own. It has three integer
 * counters and a list of Data records, and each record nests ProductItem entries with their
 * CCampaignImages and image types. Nullable fields and fields with defaults can be absent, while
 * every other constructor parameter needs a value to build the object.
 */
package app.android.idealz.com.network.models.response

class TicketsAPIResponse {

    /**
     * Like start and total, this starts at 0 and has a private setter, so code outside the class
     * can read it but cannot assign it.
     */
    var count: Int = 0
        private set

    var start: Int = 0
        private set

    var total: Int = 0
        private set

    /**
     * Declared as val and set to an empty ArrayList, so the reference never changes and callers
     * see an empty list unless entries are added to it.
     */
    val data: List<Data> = ArrayList()

    /**
     * Only c_activeTickets is nullable here, so callers must handle null as well as an empty list.
     * The other three fields are non-null.
     */
    data class Data (
        val product_items: List<ProductItem>,
        val creation_date: String,
        val c_isIdealzOneOrder: Boolean,
        val c_activeTickets: List<String>?
    )

    /**
     * Only the trailing seven parameters have defaults: empty strings, false, or an empty list.
     * The multi-winner mapping reuses the type from DashboardProductsAPIResponse, so changes there
     * affect this model too. The nullable draw and winner fields need null checks before use.
     */
    data class ProductItem (
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_ATS: Double,
        val c_activeTickets: List<String>?,
        val c_allocation: Double,
        val c_areAllTicketsGenerated: Boolean,
        val c_baseDescription: String,
        val c_campaignImages:  CCampaignImages,
        val c_currency: String,
        val c_description: String,
        val c_drawTime: String?,
        val c_endTime: String,
        val c_isComingSoon: Boolean,
        val c_isEnded: Boolean,
        val c_isNotDonatable: Boolean,
        val c_isPerpetual: Boolean,
        val c_isWinner: Boolean,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_nearlySoldoutThreshold: Double,
        val c_newCampaignEmailsSent: Boolean,
        val c_partnerID: String,
        val c_price: Double,
        val c_prizeTitle: String,
        val c_productName: String,
        val c_isWeeklyCampaign: Boolean,
        val c_secondToEnd: Double,
        val c_showWinnerTicket: Boolean,
        val c_soldoutEmailsSent: Boolean,
        val c_isTimeLimited:Boolean,
        val c_startTime: String,
        val c_termsandcondition: String,
        val c_totalEarlyBird: Int,
        val c_usedEarlyBird: Int,
        val c_webURL: String,
        val c_winnerAnnounceTime: String?,
        val c_winnerAnnouncedEmailsSent: Boolean,
        val c_winnerExclude: Boolean,
        val c_winnerName: String?,
        val c_winnerTicketNumber: String?,
        val c_allowed_view_count: Int,
        val c_brand: String,
        val c_brand_location: String,
        val c_campaign_video: String,
        val c_isIdealzOneCampaign: Boolean,
        val item_id: String,
        val item_text: String,
        val price: Double,
        val price_after_item_discount: Double,
        val price_after_order_discount: Double,
        val product_id: String,
        val product_name: String,
        val quantity: Int,
        val tax: Double,
        val tax_basis: Double,
        val tax_class_id: String,
        val tax_rate: Double,
        val c_specialMessageDescription1: String?="",
        val c_specialMessageDescription: String?= "",
        val c_headingColorCode: String?= "",
        val c_additionalImage: String?= "",
        val c_timeLimitedText: String?= "",
        val c_enableTimer:Boolean = false,
        val c_multiWinnerPrizeMapping:List<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping> =ArrayList()
    )

    /**
     * Only prize and product may be null. Combined, galleryImages, highlighted and winner must
     * always be supplied.
     */
    data class CCampaignImages (
        val combined: Combined,
        val galleryImages: List<GalleryImage>,
        val highlighted:Highlighted,
        val prize: Prize?,
        val product:Product?,
        val winner:Winner
    )

    /**
     * This class and the five after it share the same alt, httpsURL and title fields but are
     * separate types, so one cannot be passed where another is expected.
     */
    data class Combined (
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class GalleryImage (
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Highlighted (
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Prize (
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Product (
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Winner (
        val alt: String,
        val httpsURL: String,
        val title: String
    )

}
