package app.android.idealz.com.network.models.request

/**
 * Sets the basket's shipment to a method that needs no address (standard / pick-up).
 */
data class StandardShippingMethodParams(
    val shipping_method: ShippingMethodParams.ShippingMethod
)
