/*
 * Holds the cart returned by a cart-validation call as one object: top-level totals, taxes, flags
 * and identifiers sit on the outer class, while addresses, customer details, line items,
 * shipments, coupons, payments and product images are described by nested data classes. Every
 * top-level field starts with a default, so an instance built with no arguments has zero totals,
 * false flags, empty strings and empty lists. The Double and Boolean fields can be read by any
 * caller but assigned only inside this class, and every other top-level field is a read-only val.
 */
package app.android.idealz.com.network.models_idealz_basic

/**
 * A plain class rather than a data class, so two responses are equal only when they are the same
 * instance, and there is no generated copy() or toString() of the fields.
 */
class ValidateCartAPIResponse {
    var adjusted_merchandize_total_tax: Double = 0.0
        private set
    var adjusted_shipping_total_tax: Double = 0.0
        private set
    var agent_basket: Boolean = false
        private set
    val basket_id: String = ""
    val billing_address: BillingAddress = BillingAddress()
    var c_customTaxAmount: Double = 0.0
        private set
    var c_isCreditApplied: Boolean = false
        private set
    var c_isPayableViaCredit: Boolean = false
        private set
    val channel_type: String = ""
    /**
     * Both the list and each entry are nullable, so readers must guard against a missing list and
     * against null items even though the default is an empty list.
     */
    val coupon_items: List<CouponItem?>? = ArrayList()
    val creation_date: String = ""
    val currency: String = ""
    val customer_info: CustomerInfo = CustomerInfo()
    val last_modified: String = ""
    var merchandize_total_tax: Double = 0.0
        private set
    val notes: Notes = Notes()
    var order_total: Double = 0.0
        private set
    /**
     * The same double nullability applies here and to product_items, shipments and shipping_items,
     * which also default to empty lists.
     */
    val payment_instruments: List<PaymentInstrument?>? = ArrayList()
    val product_items: List<ProductItem?>? = ArrayList()

    var product_sub_total: Double = 0.0
        private set
    var product_total: Double = 0.0
        private set
    val shipments: List<Shipment?>? = ArrayList()
    val shipping_items: List<ShippingItem?>? = ArrayList()
    var shipping_total: Double = 0.0
        private set
    var shipping_total_tax: Double = 0.0
        private set
    var tax_total: Double = 0.0
        private set
    val taxation: String = ""

    /**
     * Every parameter has a default, which lets the outer field build it as BillingAddress();
     * types without defaults, such as CouponItem, need every argument supplied.
     */
    data class BillingAddress(
        val _type: String = "",
        val address1: String = "",
        val address2: String = "",
        val city: String = "",
        val country_code: String = "",
        val id: String = "",
        val phone: String = "",
        val suite: String = ""
    )

    data class CouponItem(
        val _type: String,
        val code: String,
        val coupon_item_id: String,
        val status_code: String,
        val valid: Boolean
    )

    data class CustomerInfo(
        val _type: String = "",
        val customer_id: String = "",
        val customer_no: String = "",
        val email: String = ""
    )

    data class Notes(
        val _type: String = "",
        val link: String = ""
    )

    /**
     * quantity is the only var among the nested types. Because it is a constructor property, it
     * feeds the generated equals and hashCode, so changing it on an item stored in a hash set or
     * used as a map key leaves the item filed under its old hash.
     */
    data class ProductItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_areAllTicketsGenerated: Boolean,
        val c_color: String,
        val c_currency: String,
        val c_description: String,
        val c_endTime: String,
        val c_fabricCare: String,
        val c_highlight_section: String,
        val c_isShippingApplicable: Boolean,
        val c_price: Double,
        val c_productImages: CProductImages?,
        val c_refinementColor: String?,
        val c_refinementSize: String?,
        val c_shipping_and_returns: String,
        val c_size: String?,
        val c_sizeDetails: String,
        val c_soldoutEmailsSent: Boolean,
        val c_startTime: String,
        val c_webURL: String,
        val c_winnerAnnouncedEmailsSent: Boolean,
        val gift: Boolean,
        val item_id: String,
        val item_text: String,
        val price: Double,
        val price_after_item_discount: Double,
        val price_after_order_discount: Double,
        val product_id: String,
        val product_name: String,
        var quantity: Int,
        val shipment_id: String,
        val tax: Double,
        val tax_basis: Double,
        val tax_class_id: String,
        val tax_rate: Double
    )

    /**
     * Requires non-null ShippingAddress and ShippingMethod values, which, unlike the outer billing
     * address, have no defaults to fall back on.
     */
    data class Shipment(
        val _type: String,
        val adjusted_merchandize_total_tax: Double,
        val adjusted_shipping_total_tax: Double,
        val gift: Boolean,
        val merchandize_total_tax: Double,
        val product_sub_total: Double,
        val product_total: Double,
        val shipment_id: String,
        val shipment_total: Double,
        val shipping_address: ShippingAddress,
        val shipping_method: ShippingMethod,
        val shipping_status: String,
        val shipping_total: Double,
        val shipping_total_tax: Double,
        val tax_total: Double,
    )

    data class ShippingItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val item_id: String,
        val item_text: String,
        val price: Double,
        val price_after_item_discount: Double,
        val shipment_id: String,
        val tax: Double,
        val tax_basis: Double,
        val tax_class_id: String,
        val tax_rate: Double
    )

    data class Details(
        val shipmentId: String
    )

    data class PriceAdjustment(
        val _type: String,
        val applied_discount: AppliedDiscount,
        val coupon_code: String,
        val creation_date: String,
        val custom: Boolean,
        val item_text: String,
        val last_modified: String,
        val manual: Boolean,
        val price: Double,
        val price_adjustment_id: String,
        val promotion_id: String,
        val promotion_link: String
    )

    data class AppliedDiscount(
        val _type: String,
        val amount: Double,
        val percentage: Double,
        val type: String
    )

    /**
     * Has the same fields as BillingAddress but is a separate type with no defaults, so a value of
     * one cannot be passed where the other is expected.
     */
    data class ShippingAddress(
        val _type: String,
        val address1: String,
        val address2: String,
        val city: String,
        val country_code: String,
        val id: String,
        val phone: String,
        val suite: String
    )

    data class ShippingMethod(
        val _type: String,
        val c_storePickupEnabled: Boolean,
        val description: String,
        val id: String,
        val name: String,
        val price: Double
    )

    data class PaymentInstrument(
        val amount: Double,
        val payment_method_id: String
    )


    /**
     * Only small may itself be null; large, medium and smallIOS are non-null lists, although
     * entries in all four lists may be null.
     */
    data class CProductImages(
        val large: List<Large?>,
        val medium: List<Medium?>,
        val small: List<Small?>?,
        val smallIOS: List<SmallIOS?>
    )

    /**
     * Large, Medium, Small and SmallIOS have identical fields but are distinct types, so a value
     * of one cannot be used as another without copying its fields across.
     */
    data class Large(
        val alt: String,
        val title: String,
        val url: String,
        val absURL: String
    )

    data class Medium(
        val alt: String,
        val title: String,
        val url: String,
        val absURL: String
    )

    data class Small(
        val alt: String,
        val title: String,
        val url: String,
        val absURL: String
    )

    data class SmallIOS(
        val alt: String,
        val title: String,
        val url: String,
        val absURL: String
    )
}
