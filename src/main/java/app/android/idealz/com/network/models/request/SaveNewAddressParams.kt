package app.android.idealz.com.network.models.request

/**
 * A customer address; address_id is its tag ("Home", "Work" or "Other") and names it in the
 * update path.
 */
data class SaveNewAddressParams(
    val suite: String,
    val address1: String,
    val address2: String,
    val city: String,
    val address_id: String,
    val country_code: String,
    val preferred: Boolean
)
