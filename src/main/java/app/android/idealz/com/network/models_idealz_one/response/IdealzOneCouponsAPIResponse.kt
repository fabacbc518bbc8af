/*
 * Holds one response as three integer counters plus a read-only list of order records. Each order
 * nests product items, and each item nests a group of three campaign images. The types have no
 * methods of their own, so each value comes only from whatever builds the instance.
 */
package app.android.idealz.com.network.models_idealz_one.response

class IdealzOneCouponsAPIResponse {

    /**
     * The setter is private, so code outside the class can only read the counters. Each counter
     * stays 0 unless it is populated.
     */
    var count: Int = 0
        private set
    var start: Int = 0
        private set
    var total: Int = 0
        private set

    /**
     * Defaults to an empty ArrayList, so an instance that was never populated yields an empty list
     * rather than null.
     */
    val data: List<Data> = ArrayList()

    /**
     * Only c_activeTickets is nullable here. shipping_total and shipping_total_tax are typed Any,
     * so callers must check and cast them before doing arithmetic.
     */
    data class Data(
        val _resource_state: String,
        val _type: String,
        val adjusted_merchandize_total_tax: Double,
        val adjusted_shipping_total_tax: Double,
        val c_activeTickets: List<String>?,
        val c_showWinnerTicket: Boolean,
        val channel_type: String,
        val confirmation_status: String,
        val created_by: String,
        val creation_date: String,
        val currency: String,
        val customer_name: String,
        val export_status: String,
        val last_modified: String,
        val merchandize_total_tax: Double,
        val order_no: String,
        val order_total: Double,
        val payment_status: String,
        val product_items: List<ProductItem>,
        val product_sub_total: Double,
        val product_total: Double,
        val shipping_total: Any,
        val shipping_total_tax: Any,
        val site_id: String,
        val status: String,
        val tax_total: Double,
        val taxation: String
    )

    /**
     * Only sub_location, c_advertiser_name and c_alt_total_units may be null. Every other field is
     * declared non-null, including c_campaignImages.
     */
    data class ProductItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_ATS: Double,
        val c_allocation: Double,
        val c_booking_text: String,
        val c_brand_location: List<String>,
        val sub_location: String?,
        val c_advertiser_name: String?,
        val c_campaignImages: CCampaignImages,
        val c_campaignState: String,
        val c_currency: String,
        val c_description: String,
        val c_drawSMSSent: Boolean,
        val c_enableTimer: Boolean,
        val c_endTime: String,
        val c_isEnded: Boolean,
        val c_alt_total_units: Double?,
        val c_isFeatured: Boolean,
        val c_isIdealzOneCampaign: Boolean,
        val c_isNotDonatable: Boolean,
        val c_isReserved: Boolean,
        val c_isTimeLimited: Boolean,
        val c_is_reservation_allowed: Boolean,
        val c_max_allowed_views: Int,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_newCampaignEmailsSent: Boolean,
        val c_price: Double,
        val c_prizeTitle: String,
        val c_secondToEnd: Double,
        val c_soldoutEmailsSent: Boolean,
        val c_startTime: String,
        val c_sub_location: String,
        val c_user_view_count: Int,
        val c_video_url: String,
        val c_winnerAnnouncedEmailsSent: Boolean,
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
        val tax_rate: Double
    )

    /**
     * Groups the three image variants of a campaign, and none of them is nullable.
     */
    data class CCampaignImages(
        val combined: Combined,
        val highlighted: Highlighted,
        val prize: Prize
    )

    /**
     * Combined and Highlighted have the same fields but are separate types, so a value of one
     * cannot be passed where the other is expected.
     */
    data class Combined(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    /**
     * Unlike the other two image types, a prize image carries only its URL.
     */
    data class Prize(
        val httpsURL: String
    )

    data class Highlighted(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

}
