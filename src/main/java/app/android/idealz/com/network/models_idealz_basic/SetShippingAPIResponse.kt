/*
 * Holds the basket state returned once shipping is set: order, product, shipping and tax totals,
 * currency, dates, customer details, and lists of product lines, shipping lines, shipments and
 * payment instruments. The outer class keeps the basket-level figures, and the nested data classes
 * describe the lines and the objects inside them. A Shipment carries its own ShippingAddress and
 * ShippingMethod, and each ProductItem carries a CProductImages made of four image lists. The file
 * defines no methods, so it only carries values.
 */
package app.android.idealz.com.network.models_idealz_basic

class SetShippingAPIResponse {
    val adjusted_merchandize_total_tax: Double = 0.toDouble()
    val adjusted_shipping_total_tax: Double = 0.toDouble()
    /**
     * Both credit flags start false, so checks on them read as false unless a true value has been
     * set.
     */
    val c_isCreditApplied: Boolean = false
    val c_isPayableViaCredit: Boolean = false
    val merchandize_total_tax: Double = 0.toDouble()
    val order_total: Double = 0.toDouble()
    val product_sub_total: Double = 0.toDouble()
    val product_total: Double = 0.toDouble()
    val shipping_total: Double = 0.toDouble()
    val shipping_total_tax: Double = 0.toDouble()
    val tax_total: Double = 0.toDouble()
    val basket_id: String = ""
    val creation_date: String = ""
    val currency: String = ""
    /**
     * This default works only because CustomerInfo gives a default to every parameter.
     */
    val customer_info: CustomerInfo = CustomerInfo()
    val last_modified: String = ""
    /**
     * The lists are typed as read-only List, so callers cannot add to them through these
     * properties, even though they start as ArrayList.
     */
    val product_items: List<ProductItem> = ArrayList()
    val shipments: List<Shipment> = ArrayList()
    val shipping_items: List<ShippingItem> = ArrayList()
    val taxation: String = ""
    val payment_instruments:List<PaymentInstrument> = ArrayList()



    data class BillingAddress(
        val _type: String,
        val city: String,
        val country_code: String,
        val first_name: String,
        val full_name: String,
        val id: String,
        val last_name: String,
        val phone: String
    )

    /**
     * This is the only nested class with defaults for all its parameters, so it is the only one
     * that can be built with no arguments.
     */
    data class CustomerInfo(
        val _type: String = "",
        val customer_id: String = "",
        val customer_no: String = "",
        val email: String = ""
    )

    data class Notes(
        val _type: String,
        val link: String
    )

    data class PaymentInstrument(
        val _type: String,
        val amount: Double,
        val payment_instrument_id: String,
        val payment_method_id: String
    )

    /**
     * Every parameter is required, so each line must supply all of its price and tax figures,
     * including the prices after item and order discounts.
     */
    data class ProductItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_areAllTicketsGenerated: Boolean,
        val c_currency: String,
        val c_description: String,
        val c_endTime: String,
        val c_isShippingApplicable: Boolean,
        val c_price: Double,
        val c_productImages: CProductImages,
        val c_refinementSize: String,
        val c_size: String,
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
        val quantity: Int,
        val shipment_id: String,
        val tax: Double,
        val tax_basis: Double,
        val tax_class_id: String,
        val tax_rate: Double
    )

    /**
     * The address and method are held here directly, so a shipment's destination and shipping
     * price are read from it without a lookup.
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
        val tax_total: Double
    )

    /**
     * Holds the same price, discount and tax fields as ProductItem, but without the product, image
     * or ticket fields.
     */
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

    /**
     * The four element types have the same alt, title and url shape but are separate classes, so
     * one list's entries cannot be put into another without conversion.
     */
    data class CProductImages(
        val large: List<Large>,
        val medium: List<Medium>,
        val small: List<Small>,
        val smallIOS: List<SmallIOS>
    )
    data class Large(
        val alt: String,
        val title: String,
        val url: String
    )
    data class Medium(
        val alt: String,
        val title: String,
        val url: String
    )
    data class Small(
        val alt: String,
        val title: String,
        val url: String
    )
    data class SmallIOS(
        val alt: String,
        val title: String,
        val url: String
    )

    data class ShippingAddress(
        val _type: String,
        val city: String,
        val country_code: String,
        val first_name: String,
        val full_name: String,
        val id: String,
        val last_name: String,
        val phone: String
    )

    /**
     * The price is kept per method, apart from the shipment's shipping_total.
     */
    data class ShippingMethod(
        val _type: String,
        val c_storePickupEnabled: Boolean,
        val id: String,
        val name: String,
        val price: Double
    )
}
