package app.android.idealz.com.network.models_idealz_basic

/**
 * The customer's addresses. address_id is the tag ("Home", "Work", "Other"), address1 the street
 * and address2 the area.
 */
data class GetSavedAddressesAPIResponse(
    val count: Int = 0,
    val data: ArrayList<Data> = ArrayList()
) {
    data class Data(
        val address_id: String = "",
        val suite: String = "",
        val address1: String = "",
        val address2: String = "",
        val city: String = "",
        val country_code: String = ""
    )
}
