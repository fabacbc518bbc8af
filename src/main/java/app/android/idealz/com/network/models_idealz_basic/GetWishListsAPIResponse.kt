/*
 * Holds a response listing wish lists, each with an event, an items link, a public flag and
 * creation and last-modified strings; data starts as an empty list.
 */
package app.android.idealz.com.network.models_idealz_basic

class GetWishListsAPIResponse {
    val data: List<Data> = ArrayList()

    data class Data(
        val _type: String,
        val creation_date: String,
        val event: Event,
        val id: String,
        val items_link: ItemsLink,
        val last_modified: String,
        val public: Boolean,
        val type: String
    )

    data class Event(
        val _type: String
    )

    data class ItemsLink(
        val _type: String,
        val link: String,
        val title: String
    )
}
