package app.android.idealz.com.network.models_idealz_basic

/**
 * The customer's open baskets on the Basics site; empty when none exists yet.
 */
data class BasketsAPIResponse(
    val baskets: List<Basket> = ArrayList()
) {
    data class Basket(
        val basket_id: String = ""
    )
}
