/*
 * Holds one page of dashboard product results: the paging counters and query string at the top,
 * and a list of Hit records, one per product or campaign. Each Hit is a flat record of that
 * product's fields, with small nested data classes for images, sizes, draw IDs, marquee entries,
 * winners per prize and credit value. The types hold data only, with no methods and no call order
 * between them. Most fields have defaults, which apply only when the Kotlin constructor actually
 * runs.
 */
package app.android.idealz.com.network.models.response

import com.google.gson.JsonObject

/**
 * Its own fields are all plain, so the class has a no-argument constructor, and a new instance
 * starts at zero counts, an empty query and no hits.
 */
class DashboardProductsAPIResponse {
    /**
     * Only this class may assign the counters, and it never does, so Kotlin code reads them as 0
     * unless something fills them without calling a setter.
     */
    var start: Int = 0; private set
    var total: Int = 0; private set
    var count: Int = 0; private set
    /**
     * The reference is fixed, but the list itself can still be added to or cleared.
     */
    val hits: MutableList<Hit> = mutableListOf()
    /**
     * This field is read-only and defaults to the empty string.
     */
    val query: String = ""
    
    /**
     * Seven parameters have no default: c_specifications, c_allowed_view_count, c_brand,
     * c_brand_location, c_campaign_video, c_isIdealzOneCampaign and c_isCreditApplicable. Building
     * a Hit in code must supply them, and Hit has no no-argument constructor. c_marque is its only
     * var field. c_creditColorCode is its only string field whose default is not empty.
     */
    data class Hit(
        val c_ATS: Double = 0.00,
        val c_allocation: Double = 0.00,
        val c_areAllTicketsGenerated: Boolean = false,
        val c_campaignImages: CCampaignImages = CCampaignImages(),
        val c_currency: String = "",
        val c_drawTime: String? = "",
        val c_totalEarlyBird : Int = 0,
        val c_usedEarlyBird : Int = 0,
        val c_endTime: String? = "",
        val c_isClosingSoon: Boolean = false,
        val c_isComingSoon: Boolean = false,
        val c_isNotDonatable: Boolean = false,
        val c_isTimeLimited: Boolean = false,
        val c_isShippingApplicable: Boolean = false,
        val c_price: String = "",
        val c_specifications: JsonObject,
        val c_startTime: String = "",
        val c_winnerAnnounceTime: String? = "",
        val c_winnerAnnounceTimeInSeconds: Int =0,
        val c_winnerName: String? = "",
        val c_winnerTicketNumber: String? = "",
        val c_productName: String = "",
        val c_prizeTitle: String? = "",
        val c_productImage: Product = Product(),
        val c_secondToEnd: Double = 0.00,
        val c_isPerpetual: Boolean = false,
        val c_partnerID: String? = "",
        val c_campaignApplicable: Boolean = false,
        val c_allowed_view_count: Int,
        val c_brand: String?,
        val c_brand_location: String?,
        val c_campaign_video: String?,
        val c_isIdealzOneCampaign: Boolean,
        val adjusted_tax: Double = 0.00,
        val currency: String = "",
        val link: String = "",
        val orderable: Boolean = false,
        val price: Double = 0.00,
        val product_id: String = "",
        val c_dedDrawID: List<CDedDrawID>? = mutableListOf(),
        val c_is_ded: Boolean = false,
        val c_draw_location: String? = "",
        val product_name: String = "",
        val c_description: String = "",
        val c_specialMessageDescription1: String? = "",
        val c_specialMessageDescription: String? = "",
        val c_partner_logo: String?="",
        val c_enableTimer: Boolean=false,
        val c_basic_image: String? = "",
        val c_earnedDonatedIpoints: Double =0.0,
        val c_multiWinnerPrizeMapping: MutableList<CMultiWinnerPrizeMapping> = mutableListOf(),
        val c_bottom_promotional_text: String? = "",
        val c_top_promotional_text: String? = "",
        val c_bottom_text_color_code: String? = "",
        val c_bottom_bg_color_code: String? = "",
        val c_timeLimitedText: String? = "",
        val c_top_text_color_code: String? = "",
        val c_headingColorCode: String? = "",
        val c_additionalIpointsGuest: Double =0.0,
        val winnerCustomerNumber: String = "",
        var c_marque: ArrayList<Marque>? = arrayListOf(),
        val c_just_launched: String? = "",
        val c_drawVideoUrl: String? = "",
        val c_isCreditApplicable: Boolean,
        val c_availableSizes: List<CAvailableSize>? = mutableListOf(),

        val c_creditValue : CCreditValue? = CCreditValue(),
        val c_prizeValues : Double? = 0.0,
        val c_showTimerOnBottom : Boolean = false,
        val c_draw_text : String? = "",
        val c_additionalTickets : Double =0.0,
        val c_additionalTickets_value : Double? = 0.0,
        val c_creditColorCode : String? = "#696969",
        val c_allowedPurchaseQuantity: Double = 0.0,
        val c_extra_ticket_text: String? = "",
        val c_multipleEntry: Double? = 0.0,
        val c_multipleEntryText: String? = "",
        val c_creditTextColor: String? = "",
        val c_modeshBgColor : String? = "",
        val c_modeshTextColor : String? = "",
        val c_modeshText : String? = "",
        val c_modeshLogo : String? = ""
    )

    /**
     * One size option for a Hit, with separate text for display and a stored value.
     */
    data class CAvailableSize(
        val displayValue: String,
        val value: String
    )

    data class Marque(
        val image: String,
        val text: String,
        val title: String
    )

    /**
     * Pairs a draw ID with its time, both kept as strings.
     */
    data class CDedDrawID(
        val drawId: String,
        val drawTime: String
    )

    /**
     * Each nested image holder defaults to its own instance, and each gallery or slider list
     * starts empty, so a default instance has no null parts.
     */
    data class CCampaignImages(
        val combined: Combined = Combined(),
        val highlighted: Highlighted = Highlighted(),
        val prize: Prize = Prize(),
        val product: Product = Product(),
        val winnerProfilePic: Winner = Winner(),
        val galleryImages : ArrayList<GalleryImage> = arrayListOf(),
        val campaignSliderImages : ArrayList<SliderImage> = arrayListOf()
    )

    /**
     * Every image holder defaults httpsURL to "N/A" instead of an empty string, so code that shows
     * images must treat "N/A" as no image.
     */
    data class Combined(
        val httpsURL: String = "N/A"
    )

    /**
     * The same type is used both for CCampaignImages.product and for Hit.c_productImage.
     */
    data class Product(
        val httpsURL: String = "N/A"
    )

    data class Highlighted(
        val httpsURL: String = "N/A"
    )

    data class Prize(
        val httpsURL: String = "N/A"
    )

    data class Winner(
        val httpsURL: String = "N/A"
    )

    data class GalleryImage(
        val httpsURL: String = "N/A"
    )

    data class SliderImage(
        val httpsURL: String = "N/A"
    )

    /**
     * Maps one prize to its winner. prizeID is a Double, so an integer ID such as 3 is held as
     * 3.0.
     */
    data class CMultiWinnerPrizeMapping(
        val key: String = "",
        val prizeID: Double = 0.0,
        val prizeTitle: String = "",
        val winnerName: String = "",
        val winnerTicketNumber: String = "",
        val winnerImage: String = "",
        val winnerCustomerNumber: String = ""
    )

    /**
     * Holds the credit amount twice: as a nullable preformatted string and as a numeric value that
     * defaults to 0.0.
     */
    data class CCreditValue(
        val formattedValue : String? = "",
        val value : Double = 0.0
    )
}
