/*
 * Body that attaches a customer, by number and e-mail, to a basket.
 */
package app.android.idealz.com.network.models.request

data class PutCustomerInBasketParams(
    val customer_no: String,
    val email: String
)
