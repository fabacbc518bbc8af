/*
 * The id of the wish list just created for the customer.
 */
package app.android.idealz.com.network.models.response

data class CreateWishListAPIResponse(
    val id: String = ""
)
