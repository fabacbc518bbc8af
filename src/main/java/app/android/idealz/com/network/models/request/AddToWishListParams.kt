package app.android.idealz.com.network.models.request

/**
 * One product list item to add to the customer's wish list.
 */
data class AddToWishListParams(
    val product_id: String,
    val quantity: Int = 1,
    val type: String = "product"
)
