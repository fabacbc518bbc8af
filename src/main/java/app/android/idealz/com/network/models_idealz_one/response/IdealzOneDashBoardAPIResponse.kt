/*
 * Models the data of a dashboard response: three integer counters and a list of Hit entries. Each
 * Hit nests further data classes for its image, product type, represented product, campaign
 * images, filter groups and social links. The multi-winner prize list in Hit uses the
 * CMultiWinnerPrizeMapping from DashboardProductsAPIResponse, not the one declared here. The
 * classes only hold values and have no behaviour beyond what Kotlin data classes generate.
 */
package app.android.idealz.com.network.models_idealz_one.response

import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse

class IdealzOneDashBoardAPIResponse(
) {
    /**
     * count, start and total have private setters, so other code can read them but never assign
     * them; each starts at 0.
     */
    var count: Int = 0
        private set
    var start: Int = 0
        private set
    var total: Int = 0
        private set
    /**
     * hits is typed as a read-only List over an ArrayList and defaults to empty, so iterating it
     * never needs a null check.
     */
    val hits: List<Hit> = arrayListOf()


    /**
     * SearchPhraseSuggestions carries only a type string, and no other member here refers to it.
     */
    data class SearchPhraseSuggestions(
        val _type: String
    )

    /**
     * Fields marked with ? may be null and must be checked before use; c_drawVideoUrl is the only
     * field with a default, an empty string.
     */
    data class Hit(
        val _type: String,
        val c_ATS: Double,
        val c_allocation: Double,
        val c_booking_text: String?,
        val c_brand_location: List<String>?,
        val c_advertiser_name: String?,
        val c_brand_url_android:String?,
        val c_brand_cta:String?,
        val c_receipt_cta: String?,
        val c_receipt_url_android: String?,
        val c_campaign_question: String?,
        val c_campaign_options: ArrayList<String>?,
        val c_campaign_answer: String?,
        val c_alt_total_units: Double?,
        val c_campaignImages: CCampaignImages,
        val c_campaignState: String,
        val c_currency: String,
        val c_description: String?,
        val c_video_length: String?,
        val c_enableTimer: Boolean,
        val c_endTime: String?,
        val c_isEnded: Boolean,
        val c_isFeatured: Boolean,
        val c_isReserved: Boolean,
        val c_isTimeLimited: Boolean,
        val c_is_reservation_allowed: Boolean,
        val c_learn_more: String?,
        val c_max_allowed_views: Int,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_newCampaignEmailsSent: Boolean,
        val c_price: Double,
        val c_prizeTitle: String?,
        val c_winnerCustomerNumber: String?,
        val c_secondToEnd: Double,
        val c_startTime: String,
        val c_sub_location: String?,
        val c_user_view_count: Double,
        val c_video_url: String?,
        val c_watch_video_text: String?,
        val c_offer_title: String?,
        val c_offer_text:String?,
        val c_offer_redeem: String?,
        val currency: String,
        val hit_type: String,
        val image: Image,
        val link: String,
        val orderable: Boolean,
        val price: Double,
        val product_id: String,
        val product_name: String,
        val c_drawTime: String?,
        val c_winnerName: String?,
        val c_winnerTicketNumber:String?,
        val c_winnerAnnounceTime: String?,
        val c_winnerAnnounceTimeInSeconds: Int,
        val c_multiWinnerPrizeMapping: List<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>?,
        val c_draw_location:String?,
        val c_isManuallyHidden: Boolean,
        val product_type: ProductType,
        val represented_product: RepresentedProduct,
        val c_campaignFilters: List<CIdealzOneGroup>?,
        val c_filter_and:Boolean,
        val c_socialLinks: List<SocialLinks>?,
        val c_drawVideoUrl: String? = ""
    )

    data class Image(
        val _type: String,
        val alt: String,
        val dis_base_link: String,
        val link: String,
        val title: String
    )

    data class ProductType(
        val _type: String,
        val item: Boolean
    )

    data class RepresentedProduct(
        val _type: String,
        val id: String,
        val link: String
    )

    /**
     * When highlighted or winnerProfilePic is left out of the constructor, it becomes an object
     * whose httpsURL is "N/A". An explicit null is still accepted because both types are nullable.
     * prize has no default.
     */
    data class CCampaignImages(
        val combined: Combined,
        val highlighted: Highlighted? = Highlighted(),
        val winnerProfilePic : Winner? = Winner(),
        val prize: Prize?
    )

    data class Highlighted(
        val httpsURL: String = "N/A"
    )
    data class Winner(
        val httpsURL: String = "N/A"
    )

    /**
     * Each group pairs a key with several values, and c_campaignFilters holds a list of these
     * groups.
     */
    data class CIdealzOneGroup(
        val key: String,
        val value: ArrayList<String>
    )
    /**
     * Every field has a default, so this can be built with no arguments. It is a separate type
     * from the DashboardProductsAPIResponse one that Hit holds, so the two are not
     * interchangeable.
     */
    data class CMultiWinnerPrizeMapping(
        val key: String = "",
        val prizeID:Double = 0.0,
        val prizeTitle: String = "",
        val winnerName: String = "",
        val winnerTicketNumber:String  = "",
        val winnerImage: String = "",
        val winnerCustomerNumber: String = ""
    )

    data class Combined(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Prize(
        val httpsURL: String
    )
    /**
     * A key/value pair; both parts default to empty strings.
     */
    data class SocialLinks(
        val key:String = "",
        val value:String = ""
    )

}
