/*
 * The id of the basket just created for the customer.
 */
package app.android.idealz.com.network.models.response

data class CreateBasketAPIResponse(
    val basket_id: String = ""
)
