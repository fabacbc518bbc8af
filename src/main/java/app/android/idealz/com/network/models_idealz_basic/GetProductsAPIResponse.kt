/*
 * Describes a paged product search response: a list of hits, plus the sorting options and
 * refinements on offer and which of them are selected. Each hit carries pricing, type flags, a
 * represented product and image lists in three sizes. Each nested JSON-like object gets its own
 * data class. Top-level fields start as empty lists, an empty string, an empty JsonObject or zero.
 */
package app.android.idealz.com.network.models_idealz_basic

import com.google.gson.JsonObject

class GetProductsAPIResponse {

    val hits = ArrayList<Hit>()
    val sorting_options = ArrayList<SortingOption>()
    val refinements : List<Refinement> = ArrayList()
    val selected_sorting_option : String = ""
    /**
     * Kept as a raw JsonObject rather than a typed class, so selected refinements have no fixed
     * keys here.
     */
    val selected_refinements : JsonObject = JsonObject()
    /**
     * Outside code can read count, start and total but cannot reassign them.
     */
    var count : Int = 0
        private set
    var start : Int = 0
        private set
    var total : Int = 0
        private set

    data class SortingOption(
        val _type : String,
        val id : String,
        val label : String)

    data class Hit(
        val _type : String,
        val currency : String,
        val hit_type : String,
        val link : String,
        val orderable : Boolean,
        val price : Double,
        val price_max : Double,
        val price_per_unit : Double,
        val price_per_unit_max : Double,
        val product_id : String,
        val product_name : String,
        val product_type : ProductType,
        val represented_product : RepresentedProduct,
        val c_productImages : CProductImages)

    data class ProductType(
        val _type : String,
        val item : Boolean,
        val master : Boolean)

    data class RepresentedProduct(
        val _type : String,
        val id : String,
        val link : String)

    data class Refinement(
        val attribute_id: String = "",
        val label : String = "",
        val values : List<Value> = ArrayList())

    /**
     * selected is the only var here and defaults to false, so a Value can be marked as chosen
     * after it is built.
     */
    data class Value(
        val _type : String,
        val hit_count : Int,
        val label : String,
        val presentation_id : String,
        val value : String,
        var selected : Boolean = false
    )


    data class CProductImages(
        val large : List<Large>,
        val medium : List<Medium>,
        val small : List<Small>)

    /**
     * Small, Medium and Large have the same four fields and differ only by type.
     */
    data class Small(
        val alt : String,
        val title : String,
        val url : String,
        val absURL : String)

    data class Medium(
        val alt : String,
        val title : String,
        val url : String,
        val absURL : String)

    data class Large(
        val alt : String,
        val title : String,
        val url : String,
        val absURL : String)
}
