/*
 * The id of the Idealz One wish list just created.
 */
package app.android.idealz.com.network.models_idealz_one.response

data class IdealzOneCreateWishListAPIResponse(
    val id: String = ""
)
