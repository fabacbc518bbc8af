package app.android.idealz.com.network.models.response

/**
 * The customer's open baskets; empty when none exists yet.
 */
data class BasketsAPIResponse(
    val baskets: List<Basket> = ArrayList()
) {
    data class Basket(
        val basket_id: String = ""
    )
}
