/*
 * Models the JSON shape of a wish-list API reply as plain Kotlin classes with no behavior. The
 * outer class holds a list of Data entries, and each entry can carry CustomerProductItems. Each
 * item links to its Product, its ProductDetailsLink and its CProductImages, which groups the
 * Large, Medium and Small image lists. Nullable types mark the fields a caller must null-check
 * before use.
 */
package app.android.idealz.com.network.models_idealz_basic

class WishListAPIResponse {
    /**
     * customer_product_list_items is nullable, so an entry may come with no item list at all.
     */
    data class Data(
        val _type: String,
        val creation_date: String,
        val customer_product_list_items: ArrayList<CustomerProductItems>?,
        val event: Event,
        val id: String,
        val items_link: ItemsLink,
        val last_modified: String,
        val public: Boolean,
        val type: String
    )

    /**
     * Starts as an empty list, so code that builds this object directly can loop over it without a
     * null check.
     */
    val data: List<Data> = ArrayList()

    data class Event(
        val _type: String
    )

    data class ItemsLink(
        val _type: String,
        val link: String,
        val title: String
    )

    /**
     * Only small is nullable; large and medium are declared as always present.
     */
    data class CProductImages(
        val large: List<Large>,
        val medium: List<Medium>,
        val small: List<Small>?

    )

    data class ProductDetailsLink(
        val _type: String,
        val link: String,
        val title: String?
    )

    data class Large(
        val absURL: String,
        val alt: String,
        val index: String,
        val title: String,

        val url: String
    )

    data class Medium(
        val absURL: String,
        val alt: String,
        val index: String,
        val title: String,
        val url: String
    )

    data class Small(
        val absURL: String,
        val alt: String,
        val index: String,
        val title: String,
        val url: String
    )


    /**
     * price is nullable while price_per_unit is not, so any read of price must handle null.
     */
    data class Product(
        val _type: String,
        val currency: String,
        val id: String,
        val long_description: String,
        val min_order_quantity: Int,
        val name: String,
        val price: Double?,
        val price_per_unit: Double,
        val primary_category_id: String,
        val short_description: String,
        val step_quantity: Int,
        val unit_measure: String,
        val unit_quantity: Int
    )


    /**
     * The image set, details link, product and c_price are all nullable, so callers must check
     * each one before showing or pricing an item.
     */
    data class CustomerProductItems(
        val _type: String,
        val c_areAllTicketsGenerated: Boolean,
        val c_bottomBannersRefinements: String,
        val c_endTime: String,
        val c_productImages: CProductImages?,
        val c_refinementColor: String,
        val c_refinementSize: String,
        val c_size: String,
        val c_soldoutEmailsSent: Boolean,
        val c_startTime: String,
        val c_webURL: String,
        val c_winnerAnnouncedEmailsSent: Boolean,
        val id: String,
        val priority: Int,
        val product_details_link: ProductDetailsLink?,
        val product_id: String,
        val public: Boolean,
        val purchased_quantity: Int,
        val quantity: Int,
        val type: String,
        val product: Product?,
        val c_price: Double?
    )

}
