package app.android.idealz.com.network.models.request

/**
 * Basket PATCH with c_method "updateSizes": for each line, one size per unit, comma separated
 * ("M,M,M").
 */
class UpdateSizesParams {
    var c_method: String = ""
    val c_selectedSize: ArrayList<CSelectedSize> = ArrayList()

    data class CSelectedSize(
        val itemId: String,
        val sizes: String
    )
}
