/*
 * Models a wish-list response: top-level total and count, plus a list of wish lists whose entries
 * each link to their product details through nested data classes.
 */
package app.android.idealz.com.network.models.response

class WishListAPIResponse {


    /**
     * Outside code can read total and count but cannot assign them; both start at zero.
     */
    var total: Int = 0
        private set
    var count: Int = 0
        private set

    /**
     * customer_product_list_items is nullable, so callers must handle null as well as an empty
     * list.
     */
    data class Data(val _type: String, val creation_date: String,
                    val customer_product_list_items: List<CustomerProductItems>?,
                    val event: Event, val id: String, val items_link: ItemsLink,
                    val last_modified: String, val `public`: Boolean, val type: String
    )

    /**
     * Starts as an empty list, never null.
     */
    val data: List<Data> = ArrayList()

    data class ItemsLink(val _type: String, val link: String, val title: String)

    data class Event(val _type: String)


    /**
     * public is escaped with backticks because it is a Kotlin modifier.
     */
    data class CustomerProductItems( val _type: String,val id:String,val priority:Int,
                                     val product_details_link : ProductDetailsLink,
                                     val product_id: String,
                                     val `public`: Boolean,
                                     val purchased_quantity: Int,
                                     val quantity: Int,
                                     val type: String)

    data class ProductDetailsLink(val _type: String,
                                  val link: String,
                                  val title: String
    )
}
