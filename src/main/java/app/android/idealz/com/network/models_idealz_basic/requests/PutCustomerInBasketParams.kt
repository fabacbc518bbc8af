/*
 * Body that attaches a customer, by number and e-mail, to a basket.
 */
package app.android.idealz.com.network.models_idealz_basic.requests

data class PutCustomerInBasketParams(
    val customer_no: String,
    val email: String
)
