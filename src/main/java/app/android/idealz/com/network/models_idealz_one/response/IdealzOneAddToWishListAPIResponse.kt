package app.android.idealz.com.network.models_idealz_one.response

/**
 * The wish list item just created; its id is what removing it again needs.
 */
data class IdealzOneAddToWishListAPIResponse(
    val id: String = "",
    val product_id: String = ""
)
