package app.android.idealz.com.network.models_idealz_basic

/**
 * The basket's shipping methods; their ids tell delivery ("delivery-aramex...") from store pick-up
 * ("in-store-pickup...").
 */
data class GetShippingMethodsAPResponse(
    val applicable_shipping_methods: List<ApplicableShippingMethod> = ArrayList()
) {
    data class ApplicableShippingMethod(
        val id: String = "",
        val price: Double = 0.0
    )
}
