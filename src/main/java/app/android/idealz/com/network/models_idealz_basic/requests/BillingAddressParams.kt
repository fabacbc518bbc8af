package app.android.idealz.com.network.models_idealz_basic.requests

/**
 * The basket's billing address.
 */
data class BillingAddressParams(
    val first_name: String,
    val last_name: String,
    val phone: String,
    val address1: String,
    val address2: String,
    val city: String,
    val country_code: String
)
