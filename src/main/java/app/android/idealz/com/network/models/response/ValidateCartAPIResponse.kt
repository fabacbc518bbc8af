/*
 * Models a cart-validation response as one class whose top-level properties hold basket-wide
 * totals, flags and lists, with nested data classes for product lines, coupons, shipments, price
 * adjustments, payments, bundle offers and campaign images. Each ProductItem carries its own
 * prices, taxes, campaign details and optional size choices. Most collections are read-only lists,
 * but the order-level adjustments and approaching discounts are mutable, and a size's selected
 * flag is the one reassignable property.
 */
package app.android.idealz.com.network.models.response

class ValidateCartAPIResponse {

    /**
     * Every top-level property is a val with an initializer, so an instance made with the
     * no-argument constructor holds empty strings, 0.0, false and empty lists rather than nulls.
     */
    val basket_id: String = ""

    val c_adjustedTotal: Double = 0.0

    val c_isDonated: Boolean = false

    val c_isPayableViaCredit: Boolean = false

    val c_mimimumOrderValue: Double = 0.0

    val c_redeemedPoints: Double = 0.0

    /**
     * Ticket count is typed as Double, like quantity in ProductItem, so callers needing a whole
     * number must convert it themselves.
     */
    val c_totalTicketCount: Double = 0.0

    val c_useIpoints: Boolean = false

    val order_total: Double = 0.0

    val product_sub_total: Double = 0.0

    val shipping_total: Double = 0.0

    val tax_total: Double = 0.0

    val currency: String = ""

    val product_items: List<ProductItem> = arrayListOf()

    val shipments: List<Shipment> = arrayListOf()

    val coupon_items: List<CouponItem> = arrayListOf()

    /**
     * Declared MutableList, unlike the neighbouring List fields, so adjustments can be added or
     * removed in place, and every holder of the same instance sees the change.
     */
    val order_price_adjustments: MutableList<OrderPriceAdjustment> = arrayListOf()

    val payment_instruments: List<PaymentInstrument> = arrayListOf()

    /**
     * Also a MutableList, so entries can be filtered or appended after the response is built.
     */
    val c_approachingDiscount: MutableList<CApproachingDiscount> = arrayListOf()

    val c_bundleItems: List<CBundleItem> = arrayListOf()

    val c_recommendedProduct: List<String> = arrayListOf()

    /**
     * Defaults to an offer whose fields are all empty or zero, so callers get a non-null object
     * even when no weekly offer was set.
     */
    val c_weeklyCampaignOffers : CWeeklyCampaignOffers = CWeeklyCampaignOffers()

    /**
     * Every parameter has a default, so CApproachingDiscount() is valid; percentageDiscount is
     * text while discountThreshold is numeric.
     */
    data class CApproachingDiscount(
        val discountMsg: String = "",
        val discountType: String = "",
        val percentageDiscount: String = "",
        val discountThreshold: Double = 0.0
    )

    data class CBundleItem(
        val callout_msg: String,
        val heading: String,
        val isBundleItemInBasket: Boolean,
        val promotionProducts: List<String>,
        val bundlePromoName: String
    )

    /**
     * Only product may be null. The five image types share the same alt, httpsURL and title shape
     * but are separate classes, so one cannot be passed where another is expected.
     */
    data class CCampaignImages(
        val combined: Combined,
        val highlighted: Highlighted,
        val prize: Prize,
        val product: Product?,
        val winner: Winner
    )

    data class CCreditValue(
        val formattedValue: String = "",
        val value: Double = 0.0
    )

    /**
     * Parameters up to c_earnedDonatedIpoints have no default and must be passed; the rest can be
     * omitted. price_adjustments, c_availableSizes and c_selectedSize default to empty values but
     * are nullable, so readers must still handle null. For example, an item built with only the
     * required arguments gets c_creditColorCode "#696969" and c_creditTextColor "#FFFFFF".
     */
    data class ProductItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_ATS: Double,
        val c_allocation: Double,
        val c_baseDescription: String,
        val c_campaignImages: CCampaignImages,
        val c_cashCampaignPriceTable: String,
        val c_currency: String,
        val c_description: String,
        val c_endTime: String,
        val c_isComingSoon: Boolean,
        val c_isEnded: Boolean,
        val c_isNotDonatable: Boolean,
        val c_isCreditApplicable: Boolean,
        val c_isPerpetual: Boolean,
        val c_isWinner: Boolean,
        val c_lastInventoryExportTime: String,
        val c_lastUpdateExportTime: String,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_nearlySoldoutThreshold: Double,
        val c_newCampaignEmailsSent: Boolean,
        val c_price: Double,
        val c_prizeTitle: String,
        val c_productName: String,
        val c_secondToEnd: Double,
        val c_soldoutEmailsSent: Boolean,
        val c_startTime: String,
        val c_termsandcondition: String,
        val c_totalEarlyBird: Int,
        val c_usedEarlyBird: Int,
        val c_webURL: String,
        val c_winnerAnnouncedEmailsSent: Boolean,
        val c_winnerExclude: Boolean,
        val c_partnerID: String?,
        val c_campaignApplicable : Boolean,
        val c_isShippingApplicable : Boolean,
        val c_isWeeklyCampaign : Boolean,
        val gift: Boolean,
        val item_id: String,
        val item_text: String,
        val price: Double,
        val price_after_item_discount: Double,
        val price_after_order_discount: Double,
        val product_id: String,
        val product_name: String,
        val quantity: Double,
        val shipment_id: String,
        val tax: Double,
        val tax_basis: Double,
        val tax_class_id: String,
        val tax_rate: Double,
        val c_earnedDonatedIpoints: Double,
        val c_additionalIpointsGuest: Double = 0.0,
        val price_adjustments: List<PriceAdjustment>? = arrayListOf(),
        val c_availableSizes: List<CAvailableSize>? = arrayListOf(),
        val c_selectedSize: String? = "",
        val c_creditValue: CCreditValue = CCreditValue(),
        val c_additionalTickets: Double = 0.0,
        val c_campaignTicketCount: Double = 0.0,
        val c_creditColorCode: String? = "#696969",
        val c_creditTextColor: String? = "#FFFFFF"
    )

    /**
     * c_price is a String here while ProductItem.c_price is a Double, so comparing the two needs
     * parsing first.
     */
    data class CWeeklyCampaignOffers(
        val allocation: Double = 0.0,
        val c_currency: String = "",
        val c_price: String = "",
        val campaignID: String? = "",
        val prizeTitle: String = "",
        val sold: Double = 0.0,
        val soldPercentage: Double = 0.0,
        val prizeAmount: Double = 0.0,
        val prizeAmountFormatted: String = ""
    )

    /**
     * selected can be toggled on an existing instance; since it is a constructor property of a
     * data class, changing it also changes equals and hashCode results.
     */
    data class CAvailableSize(
        val displayValue: String,
        val value: String,
        var selected: Boolean = false
    )

    data class CouponItem(
        val _type: String,
        val code: String,
        val coupon_item_id: String,
        val status_code: String,
        val valid: Boolean
    )

    data class Shipment(
        val shipping_method: ShippingMethod = ShippingMethod()
    )

    data class ShippingMethod(
        val id: String = ""
    )

    data class AppliedDiscount(
        val amount: Double,
        val percentage: Double,
        val type: String
    )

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

    /**
     * coupon_code is nullable, so an adjustment may carry no coupon.
     */
    data class OrderPriceAdjustment(
        val coupon_code: String?,
        val price: Double,
        val promotion_id: String,
        val applied_discount: AppliedDiscount,
        val item_text: String
    )

    data class PaymentInstrument(
        val amount: Double,
        val payment_method_id: String
    )

    data class PriceAdjustment(
        val price: Double,
        val promotion_id: String,
        val coupon_code: String?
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
