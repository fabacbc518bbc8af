package app.android.idealz.com.network.models.response

/**
 * The wish list item just created; its id is what removing it again needs.
 */
data class AddToWishListAPIResponse(
    val id: String = "",
    val product_id: String = ""
)
