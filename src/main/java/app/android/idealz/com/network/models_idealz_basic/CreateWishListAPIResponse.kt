/*
 * The id of the Basics wish list just created for the customer.
 */
package app.android.idealz.com.network.models_idealz_basic

data class CreateWishListAPIResponse(
    val id: String = ""
)
