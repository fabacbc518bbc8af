/*
 * Holds the parsed result of a product listing request: paging counters, then one Hit per product
 * carrying campaign, timing, price and winner fields, and nested image holders whose only field is
 * an HTTPS URL. Every field has a default except c_specifications, so partial data still yields
 * usable values.
 */
package app.android.idealz.com.network.models.response

import com.google.gson.JsonObject

/**
 * count, start and total have private setters, so outside code can read them but only this class
 * can change them.
 */
class GetProductsAPIResponse {
    var count: Int = 0
        private set
    var start: Int = 0
        private set
    var total: Int = 0
        private set
    /**
     * hits is a val, but the list is mutable, so callers can add or remove entries.
     */
    val hits = mutableListOf<Hit>()

    val query = ""


    /**
     * Several String fields are nullable but default to "", so readers must handle both null and
     * empty. Building a Hit in code requires passing a JsonObject for c_specifications.
     */
    data class Hit(
        val c_ATS: Double = 0.0,
        val c_allocation: Double = 0.0,
        val c_areAllTicketsGenerated: Boolean = false,
        val c_campaignImages: CCampaignImages? = CCampaignImages(),
        val c_currency: String = "",
        val c_drawTime: String? = "",
        val c_totalEarlyBird: Int = 0,
        val c_usedEarlyBird: Int = 0,
        val c_endTime: String = "",
        val c_isComingSoon: Boolean = false,
        val c_isNotDonatable: Boolean = false,
        val c_isTimeLimited: Boolean = false,
        val c_price: String = "",
        val c_specifications: JsonObject,
        val c_startTime: String = "",
        val c_winnerAnnounceTime: String? = "",
        val c_winnerName: String? = "",
        val c_winnerTicketNumber: String? = "",
        val c_productName: String = "",
        val c_prizeTitle: String = "",
        val c_productImage: Product = Product(),
        val c_secondToEnd: Double = 0.0,
        val c_isPerpetual: Boolean = false,
        val c_partnerID: String? = "",
        val currency: String = "",
        val link: String = "",
        val orderable: Boolean = false,
        val price: Double = 0.0,
        val product_id: String = "",
        val product_name: String = "",
        val c_description: String = "",
        val c_specialMessageDescription1: String? = "",
        val c_specialMessageDescription: String? = "",
        val c_headingColorCode: String? = "",
        val c_additionalImage: String? = "",
        val c_timeLimitedText: String? = "",
        val c_enableTimer: Boolean = false,
    )

    /**
     * Each image slot defaults to an instance whose URL is "N/A".
     */
    data class CCampaignImages(
        val combined: Combined = Combined(),
        val highlighted: Highlighted = Highlighted(),
        val prize: Prize = Prize(),
        val product: Product = Product(),
        val winner: Winner = Winner()
    )

    /**
     * Missing URLs read as the literal text "N/A", not empty, so checks for a missing image must
     * compare against that value.
     */
    data class Combined(
        val httpsURL: String = "N/A"
    )

    data class Highlighted(
        val httpsURL: String = "N/A"
    )

    data class Prize(
        val httpsURL: String = "N/A"
    )

    data class Product(
        val httpsURL: String = "N/A"
    )

    data class Winner(
        val httpsURL: String = "N/A"
    )


}
