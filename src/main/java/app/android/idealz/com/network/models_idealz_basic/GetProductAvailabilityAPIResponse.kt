package app.android.idealz.com.network.models_idealz_basic

/**
 * Stock of one product: ats is the quantity still available to sell.
 */
data class GetProductAvailabilityAPIResponse(
    val id: String = "",
    val inventory: Inventory = Inventory()
) {
    data class Inventory(
        val ats: Double = 0.0,
        val orderable: Boolean = false
    )
}
