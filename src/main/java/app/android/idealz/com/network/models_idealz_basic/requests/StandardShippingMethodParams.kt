package app.android.idealz.com.network.models_idealz_basic.requests

/**
 * Sets the basket's shipment to a method that needs no address (store pick-up).
 */
data class StandardShippingMethodParams(
    val shipping_method: ShippingMethodParams.ShippingMethod
)
