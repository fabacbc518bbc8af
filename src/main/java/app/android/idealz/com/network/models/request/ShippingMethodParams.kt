package app.android.idealz.com.network.models.request

/**
 * Sets the basket's shipment to a delivery method and the address it goes to.
 */
data class ShippingMethodParams(
    val shipping_method: ShippingMethod,
    val shipping_address: ShippingAddress
) {
    data class ShippingMethod(
        val id: String
    )

    data class ShippingAddress(
        val first_name: String,
        val last_name: String,
        val phone: String,
        val suite: String,
        val address1: String,
        val address2: String,
        val city: String,
        val country_code: String
    )
}
