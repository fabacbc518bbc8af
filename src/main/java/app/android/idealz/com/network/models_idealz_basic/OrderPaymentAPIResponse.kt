/*
 * Models the result of an order payment request. One outer class holds the order-level totals,
 * identifiers, product line items, payment instruments, flash messages and a fault, and nested
 * data classes describe each of those parts. Every outer property starts with a default value
 * (0.0, an empty string, an empty list or an empty Fault), so an instance that was never populated
 * reports those values instead of null. No methods transform the data, and callers only read the
 * properties.
 */
package app.android.idealz.com.network.models_idealz_basic

import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse.Details

class OrderPaymentAPIResponse {

    data class Notes(
        val _type: String,
        val link: String
    )

    data class ShippingMethod(
        val _type: String,
        val c_storePickupEnabled: Boolean,
        val id: String,
        val name: String,
        val price: Double
    )

    data class ShippingAddress(
        val _type: String,
        val address1: String,
        val address2: String,
        val city: String,
        val country_code: String,
        val first_name: String,
        val full_name: String,
        val id: String,
        val last_name: String,
        val suite: String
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

    /**
     * A Shipment nests a non-null ShippingAddress and ShippingMethod, so it cannot be built
     * without both, alongside its own merchandise, shipping and tax totals.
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
        val shipment_no: String,
        val shipment_total: Double,
        val shipping_address: ShippingAddress,
        val shipping_method: ShippingMethod,
        val shipping_status: String,
        val shipping_total: Double,
        val shipping_total_tax: Double,
        val tax_total: Double
    )

    data class Small(
        val alt: String,
        val title: String,
        val url: String
    )

    data class Medium(
        val alt: String,
        val title: String,
        val url: String
    )

    data class Large(
        val alt: String,
        val title: String,
        val url: String
    )

    data class SmallIOS(
        val alt: String,
        val title: String,
        val url: String
    )

    /**
     * Holds one list per image size. Small, Medium, Large and SmallIOS have the same alt/title/url
     * shape but are separate types, so a list of one cannot be passed where another is expected.
     */
    data class CProductImages(
        val large: List<Large>,
        val medium: List<Medium>,
        val small: List<Small>,
        val smallIOS: List<SmallIOS>
    )

    /**
     * Carries several price figures side by side (base_price, price, price_after_item_discount,
     * price_after_order_discount, c_price). None is derived from another here, and each is stored
     * as supplied.
     */
    data class ProductItem(
        val _type: String,
        val adjusted_tax: Double,
        val base_price: Double,
        val bonus_product_line_item: Boolean,
        val c_areAllTicketsGenerated: Boolean,
        val c_bottomBannersRefinements: String,
        val c_currency: String,
        val c_description: String,
        val c_endTime: String,
        val c_isShippingApplicable: Boolean,
        val c_price: Double,
        val c_productImages: CProductImages,
        val c_refinementColor: String,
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
     * details uses the Details type imported from the response package's OrderPaymentAPIResponse,
     * not a type nested in this class, even though both classes share a name.
     */
    data class Flash(
        val _type: String,
        val details: Details,
        val message: String,
        val path: String,
        val type: String
    )

    /**
     * The totals have private setters, so code outside this class can read them but not assign
     * them. They stay 0.0 unless something inside the class sets them.
     */
    var order_total: Double = 0.0
        private set
    var shipping_total: Double = 0.0
        private set
    var tax_total: Double = 0.0
        private set

    var c_redeemedPointsValue: Double = 0.0
        private set
    var c_totalVATExcluded: Double = 0.0
        private set
    var merchandize_total_tax: Double = 0.0
        private set
    /**
     * The collections are exposed as read-only List views over an empty ArrayList, so an
     * unpopulated response reports no items rather than null.
     */
    val product_items: List<ProductItem> = ArrayList()

    val confirmation_status: String = ""

    val creation_date: String = ""

    val currency: String = ""

    val order_no: String = ""

    val payment_instruments: List<PaymentInstrument> = ArrayList()

    /**
     * Each instrument pairs its amount with a required AuthorizationStatus and PaymentCard, so
     * neither can be left out when constructing one.
     */
    data class PaymentInstrument(
        val _type: String,
        val amount: Double,
        val authorization_status: AuthorizationStatus,
        val payment_card: PaymentCard,
        val payment_instrument_id: String,
        val payment_method_id: String
    )

    data class AuthorizationStatus(
        val _type: String,
        val code: String,
        val message: String,
        val status: Int
    )

    /**
     * Card details are kept only as a masked number, the last digits and a token, with the expiry
     * split into separate month and year Ints.
     */
    data class PaymentCard(
        val _type: String,
        val card_type: String,
        val credit_card_expired: Boolean,
        val credit_card_token: String,
        val expiration_month: Int,
        val expiration_year: Int,
        val masked_number: String,
        val number_last_digits: String
    )

    data class BillingAddress(
        val _type: String,
        val address1: String,
        val address2: String,
        val city: String,
        val country_code: String,
        val first_name: String,
        val full_name: String,
        val id: String,
        val last_name: String,
        val suite: String
    )

    data class CustomerInfo(
        val _type: String,
        val customer_id: String,
        val customer_name: String,
        val customer_no: String,
        val email: String
    )

    /**
     * Fault() compiles only because both Fault fields default to empty strings. An empty message
     * and type are what an unpopulated fault looks like to readers.
     */
    val fault: Fault = Fault()
    val _flash: List<Flash> = ArrayList()

    data class Fault(
        val message: String = "",
        val type: String = ""
    )


}
