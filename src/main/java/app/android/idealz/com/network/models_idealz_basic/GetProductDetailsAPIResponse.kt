/*
 * Holds a product's details as plain fields, with nested data classes for its master link, type
 * flags, variants, variation attributes and images. Each top-level field starts at an empty
 * string, zero, empty list or a default-built nested object, so an unset field never reads as
 * null.
 */
package app.android.idealz.com.network.models_idealz_basic

class GetProductDetailsAPIResponse {
    val c_endTime: String = ""
    val c_fabricCare: String = ""
    val c_highlight_section: String = ""
    val c_shipping_and_returns: String = ""
    val c_sizeDetails: String = ""
    val c_startTime: String = ""
    val id: String = ""
    val long_description: String = ""
    /**
     * The private setters here and on price, step_quantity and unit_quantity keep these numbers
     * read-only outside this class.
     */
    var min_order_quantity: Int =0
        private set
    var price: Double = 0.00
        private set
    val master: Master =  Master()
    val name: String = ""
    val primary_category_id: String = ""
    val short_description: String = ""
    var step_quantity: Int= 0
        private set
    val type: Type = Type()
    var unit_quantity: Int = 0
        private set
    val variants: MutableList<Variant> = mutableListOf()
    val variation_attributes: MutableList<VariationAttribute> = mutableListOf()
    val variation_values: VariationValuesX = VariationValuesX()
    val image_groups: List<ImageGroup> = mutableListOf()
    val c_color_images : List<CColorImage> = mutableListOf()

    data class Master(val link: String = "", val master_id: String = "")
    data class Type(val master: Boolean = false, val variant: Boolean = false)

    data class Variant(
        val _type: String,
        val link: String,
        val product_id: String,
        val variation_values: VariationValues
    )

    data class VariationAttribute(
        val _type: String,
        val id: String,
        val name: String,
        val values: List<Value>
    )

    data class VariationValues(
        val color: String,
        val size: String
    )

    /**
     * Unlike the rest of the model, selected and unavailable are vars, so callers can flip them on
     * an existing value.
     */
    data class Value(
        val _type: String,
        val name: String,
        val orderable: Boolean,
        val value: String,
        var selected : Boolean,
        var unavailable : Boolean,
        val color : String
    )

    /**
     * Same fields as VariationValues but with defaults, so the top-level variation_values can be
     * built without arguments.
     */
    data class VariationValuesX(
        val color: String="",
        val size: String=""
    )

    data class ImageGroup(
        val _type: String,
        val images: List<Image>,
        val view_type: String
    )

    /**
     * link and httpsURL are nullable despite their empty defaults, so readers must still check for
     * null.
     */
    data class Image(
        val _type: String,
        val alt: String,
        val dis_base_link: String,
        val link: String? = "",
        val title: String,
        val httpsURL: String?= ""
    )
    /**
     * Pairs a colour code with its own image list.
     */
    data class CColorImage(
        val colorCode: String,
        val images : List<Image>
    )
}
