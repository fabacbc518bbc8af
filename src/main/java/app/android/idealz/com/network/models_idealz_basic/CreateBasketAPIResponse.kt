/*
 * The id of the Basics basket just created for the customer.
 */
package app.android.idealz.com.network.models_idealz_basic

data class CreateBasketAPIResponse(
    val basket_id: String = ""
)
