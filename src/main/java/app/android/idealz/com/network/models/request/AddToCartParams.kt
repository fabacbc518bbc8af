package app.android.idealz.com.network.models.request

/**
 * One basket line to add; the add-to-cart body is a list of these.
 */
data class AddToCartParams(
    val product_id: String,
    val quantity: Int
)
