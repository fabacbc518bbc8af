package app.android.idealz.com.network.models_idealz_basic

/**
 * Stores where an order can be picked up.
 */
data class GetStoresAPIResponse(
    val data: List<Data> = ArrayList()
) {
    data class Data(
        val id: String = "",
        val name: String = "",
        val address1: String = "",
        val city: String = ""
    )
}
