/*
 * Models an order payment response: order totals and status strings at the top level, plus lists
 * of product items, payment instruments, order price adjustments and flash messages. The outer
 * class holds only read-only properties with fixed default values. The nested data classes supply
 * the element types for those lists. ProductItem reuses types declared in TicketsAPIResponse and
 * DashboardProductsAPIResponse, so changing those classes changes this model too.
 */
package app.android.idealz.com.network.models.response

class OrderPaymentAPIResponse {

    /**
     * Every top-level property is a val set to 0.0, "" or an empty ArrayList, so an instance made
     * with the no-argument constructor reports zero totals and empty lists rather than null.
     */
    val c_formattedCreditValue: Double = 0.0
    val c_redeemedPointsValue: Double = 0.0
    val c_totalVATExcluded: Double = 0.0
    val tax_total: Double = 0.0
    val shipping_total: Double = 0.0
    val merchandize_total_tax: Double = 0.0
    val order_total: Double = 0.0
    /**
     * Each Flash entry pairs a message and path with a Details object carrying its own code,
     * message and status.
     */
    val _flash: List<Flash> = ArrayList()
    val currency: String = ""
    val product_items: List<ProductItem> = ArrayList()

    val confirmation_status: String = ""
    val order_no: String = ""
    val creation_date: String = ""

    /**
     * Order-level adjustments carry a coupon_code, unlike the item-level PriceAdjustment, which
     * holds only price and promotion_id.
     */
    val order_price_adjustments: List<OrderPriceAdjustment> = ArrayList()

    /**
     * Each PaymentInstrument nests a PaymentCard and an AuthorizationStatus, and neither is typed
     * as nullable.
     */
    val payment_instruments: List<PaymentInstrument> = ArrayList()

    data class AuthorizationStatus(
            val _type: String,
            val code: String,
            val message: String,
            val status: Int
    )

    /**
     * c_timeLimitedText is nullable yet defaults to "", and c_enableTimer defaults to false, so
     * both may be left out when constructing one.
     */
    data class CAvailableSize(
            val default: Boolean,
            val displayValue: String,
            val value: String,
            val tax_rate: Double,
            val c_timeLimitedText: String? = "",
            val c_enableTimer: Boolean = false
    )

    data class Details(
            val code: String,
            val message: String,
            val status: Int
    )

    /**
     * Every Fault field has a default, and its Arguments() default has three "" strings, so
     * Fault() can be built with no arguments at all.
     */
    data class Fault(
            val arguments: Arguments = Arguments(),
            val message: String = "",
            val type: String = ""
    )

    data class Arguments(
            val extensionPoint: String = "",
            val statusCode: String = "",
            val statusMessage: String = ""
    )

    data class Flash(
            val _type: String,
            val details: Details,
            val message: String,
            val path: String,
            val type: String
    )

    data class OrderPriceAdjustment(
            val coupon_code: String,
            val price: Double,
            val promotion_id: String
    )

    data class PaymentCard(
            val _type: String,
            val card_type: String,
            val credit_card_expired: Boolean
    )

    data class PaymentInstrument(
            val _type: String,
            val amount: Double,
            val payment_card: PaymentCard,
            val payment_instrument_id: String,
            val payment_method_id: String,
            val authorization_status: AuthorizationStatus
    )

    data class PriceAdjustment(
            val price: Double,
            val promotion_id: String
    )

    /**
     * c_availableSizes is nullable, so readers must handle null as well as an empty list, whatever
     * c_haveSizes says.
     */
    data class BundledItem(
            val c_haveSizes: Boolean,
            val c_availableSizes: List<CAvailableSize>?
    )

    /**
     * Prize and Product have the same three fields but are distinct types, so one cannot be passed
     * where the other is expected.
     */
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

    /**
     * Only fields marked nullable, such as c_drawTime, c_winnerName, c_activeTickets and
     * price_adjustments, may hold null. c_multiWinnerPrizeMapping is the only field here with a
     * default, an empty list, so every other field must be given when constructing one.
     */
    data class ProductItem(
            val _type: String,
            val adjusted_tax: Double,
            val base_price: Double,
            val bonus_product_line_item: Boolean,
            val c_ATS: Double,
            val c_activeTickets: List<String>?,
            val c_allocation: Double,
            val c_areAllTicketsGenerated: Boolean,
            val c_baseDescription: String,
            val c_campaignImages: TicketsAPIResponse.CCampaignImages,
            val c_currency: String,
            val c_description: String,
            val c_drawTime: String?,
            val c_endTime: String,
            val c_isComingSoon: Boolean,
            val c_isEnded: Boolean,
            val c_isNotDonatable: Boolean,
            val c_isDonated: Boolean,
            val c_isPerpetual: Boolean,
            val c_isWinner: Boolean,
            val c_nearlySoldoutEmailsSent: Boolean,
            val c_nearlySoldoutThreshold: Double,
            val c_newCampaignEmailsSent: Boolean,
            val c_partnerID: String?,
            val c_isShippingApplicable: Boolean,
            val c_price: Double,
            val c_prizeTitle: String,
            val c_productName: String,
            val c_secondToEnd: Double,
            val c_showWinnerTicket: Boolean,
            val c_soldoutEmailsSent: Boolean,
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
            val shipping_status: String,
            val shipping_total: Double,
            val shipping_total_tax: Double,
            val bundled_product_items: List<BundledItem>,
            val c_enableTimer: Boolean,
            val c_isTimeLimited: Boolean,
            val c_timeLimitedText: String?,
            val price_adjustments: List<PriceAdjustment>?,
            val c_campaignApplicable: Boolean,
            val c_additionalIpointsGuest: Double,
            val c_earnedDonatedIpoints: Double,
            val c_multiWinnerPrizeMapping: List<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping> = ArrayList()
    )
}
