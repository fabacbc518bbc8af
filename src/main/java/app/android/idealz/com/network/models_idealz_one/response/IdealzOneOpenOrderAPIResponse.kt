/*
 * Holds the data of one open order: status strings, the people and times involved, money totals,
 * payment instruments, product line items and active ticket identifiers. Every property starts
 * with a default, so an instance built with no data reads as empty strings, 0.0 totals and empty
 * lists. The nested data classes describe one payment, one product line and one payment's
 * authorization result.
 */
package app.android.idealz.com.network.models_idealz_one.response

class IdealzOneOpenOrderAPIResponse {
    /**
     * Text properties start as empty strings rather than null.
     */
    val confirmation_status: String = ""
    val created_by: String = ""
    val creation_date: String = ""
    val customer_name: String = ""
    val export_status: String = ""
    val last_modified: String = ""
    val order_no: String = ""
    /**
     * The money totals are var with a private setter, so code outside this class can read them but
     * not assign them.
     */
    var order_total: Double = 0.0
        private set
    /**
     * The value is typed as a read-only List, so callers cannot add items through this property.
     */
    val payment_instruments: List<PaymentInstrument> = ArrayList()
    val payment_status: String = ""
    val product_items: List<ProductItem> = ArrayList()
    var product_sub_total: Double = 0.0
        private set
    var product_total: Double = 0.0
        private set
    val status: String = ""
    var tax_total: Double = 0.0
        private set
    /**
     * Unlike the other lists, this one is exposed as a mutable ArrayList, so callers can change
     * its entries in place.
     */
    val c_activeTickets: ArrayList<String> = ArrayList()

    data class PaymentInstrument(
        val _type: String,
        val amount: Double,
        val authorization_status: AuthorizationStatus,
        val payment_instrument_id: String,
        val payment_method_id: String
    )

    /**
     * c_alt_total_units is the only nullable field, and tax_class_id is typed Any, so callers must
     * check for null or the runtime type before using them.
     */
    data class ProductItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_ATS: Double,
        val c_allocation: Double,
        val c_alt_total_units: Double?,
        val c_brand_location: List<String>,
        val c_brand_name: String,
        val c_brand_url: String,
        val c_campaignState: String,
        val c_currency: String,
        val c_description: String,
        val c_endTime: String,
        val c_filter_and: Boolean,
        val c_isEnded: Boolean,
        val c_isFeatured: Boolean,
        val c_isReserved: Boolean,
        val c_is_reservation_allowed: Boolean,
        val c_learn_more: String,
        val c_max_allowed_views: Int,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_newCampaignEmailsSent: Boolean,
        val c_price: Double,
        val c_prizeTitle: String,
        val c_secondToEnd: Double,
        val c_startTime: String,
        val c_sub_location: String,
        val c_tickets: String,
        val c_user_view_count: Int,
        val c_video_url: String,
        val c_watch_video_text: String,
        val gift: Boolean,
        val item_id: String,
        val item_text: String,
        val price: Double,
        val price_after_item_discount: Double,
        val price_after_order_discount: Double,
        val product_id: String,
        val product_name: String,
        val quantity: Int,
        val shipment_id: String,
        val tax: Double,
        val tax_basis: Double,
        val tax_class_id: Any,
        val tax_rate: Double
    )

    /**
     * Each PaymentInstrument carries one of these, pairing a numeric status with a text code and
     * message.
     */
    data class AuthorizationStatus(
        val _type: String,
        val code: String,
        val message: String,
        val status: Int
    )
}
