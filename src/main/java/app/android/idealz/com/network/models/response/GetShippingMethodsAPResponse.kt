/*
 * Shipping methods applicable to the basket, each an id with its price.
 */
package app.android.idealz.com.network.models.response

data class GetShippingMethodsAPResponse(
    val applicable_shipping_methods: List<ApplicableShippingMethod> = ArrayList()
) {
    data class ApplicableShippingMethod(
        val id: String = "",
        val price: Double = 0.0
    )
}
