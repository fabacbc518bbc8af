/*
 * Holds one campaign's details as fields that start at empty strings, zeros, false or empty
 * objects, so no field is ever null. Nested data classes describe the campaign's image slots, each
 * an alt text, a URL and a title. Most numeric fields are var with private setters, so outside
 * code can read them but not change them.
 */
package app.android.idealz.com.network.models.response

import com.google.gson.JsonObject

class GetCampaignDetailsAPIResponse {

    val id: String = ""
    val name: String = ""
    val c_baseDescription: String = ""
    val c_description: String = ""
    val c_productName: String = ""
    val c_prizeTitle: String = ""
    val c_partnerID: String = ""
    var c_price: Double = 0.0
        private set
    var c_ATS: Double = 0.0
        private set

    val c_endTime: String = ""
    var c_secondToEnd: Double = 0.0
        private set
    /**
     * Starts as an empty JsonObject rather than null, so readers can query it without a null
     * check.
     */
    val c_specifications: JsonObject = JsonObject()
    val c_currency: String = ""
    val c_termsandcondition: String = ""
    /**
     * The only field here whose setter is public, so outside code can change it after
     * construction.
     */
    var c_allocation: Double = 0.0
    var c_totalEarlyBird: Int = 0
        private set
    /**
     * Stored as a Double while c_totalEarlyBird is an Int, so the two types differ when compared.
     */
    var c_usedEarlyBird: Double = 0.0
        private set
    var min_order_quantity: Double = 0.0
        private set
    var c_isNotDonatable: Boolean = false
        private set

    val c_webURL: String = ""

    val c_campaignImages: CCampaignImages = CCampaignImages()

    /**
     * Every slot defaults to a record of three empty strings and the gallery to an empty list, so
     * a bare CCampaignImages() holds no nulls.
     */
    data class CCampaignImages(
        val combined: Combined = Combined("", "", ""),
        val galleryImages: List<GalleryImage> = mutableListOf(),
        val highlighted: Highlighted = Highlighted("", "", ""),
        val prize: Prize = Prize("", "", ""),
        val product: Product = Product("", "", "")
    )

    data class Combined(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class GalleryImage(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Highlighted(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Prize(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Product(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Specs(
        val title: String,
        val value: String
    )
}
