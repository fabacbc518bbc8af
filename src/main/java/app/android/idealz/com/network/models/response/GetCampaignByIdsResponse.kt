/*
 * Describes the shape of a campaign lookup result as nested data classes. An outer holder keeps a
 * list of Data records. Each record nests a Type, a CCampaignImages group of image descriptors and
 * a list of CMultiWinnerPrizeMapping entries. No behaviour lives here beyond what Kotlin data
 * classes generate: equality, hashCode, copy and toString.
 */
package app.android.idealz.com.network.models.response

class GetCampaignByIdsResponse {
    /**
     * The property is a val, so Kotlin code cannot point it at another list, but the list is
     * mutable. It starts empty, so reading it before anything is added gives an empty list, not
     * null.
     */
    val data = mutableListOf<Data>()
    /**
     * c_winnerName is the only field typed as nullable. Every other field is non-null in Kotlin's
     * type system. No field is checked for range or format.
     */
    data class Data(
        val _type: String,
        val c_ATS: Double,
        val c_allocation: Double,
        val c_areAllTicketsGenerated: Boolean,
        val c_baseDescription: String,
        val c_campaignImages: CCampaignImages,
        val c_campaign_design: String,
        val c_currency: String,
        val c_description: String,
        val c_drawTime: String,
        val c_draw_location: String,
        val c_earnedDonatedIpoints: Double,
        val c_endTime: String,
        val c_headingColorCode: String,
        val c_isComingSoon: Boolean,
        val c_isEnded: Boolean,
        val c_isPerpetual: Boolean,
        val c_isShippingApplicable: Boolean,
        val c_just_launched: String,
        val c_lastUpdateExportTime: String,
        val c_multiWinnerPrizeMapping: List<CMultiWinnerPrizeMapping>,
        val c_nearlySoldoutEmailsSent: Boolean,
        val c_newCampaignEmailsSent: Boolean,
        val c_price: Double,
        val c_prizeTitle: String,
        val c_productName: String,
        val c_showWinnerTicket: Boolean,
        val c_soldoutEmailsSent: Boolean,
        val c_startTime: String,
        val c_top_text_color_code: String,
        val c_totalEarlyBird: Int,
        val c_usedEarlyBird: Int,
        val c_webURL: String,
        val c_winnerAnnounceTime: String,
        val c_winnerAnnounceTimeInSeconds: Double,
        val c_winnerAnnouncedEmailsSent: Boolean,
        val c_winnerCustomerNumber: String,
        val c_winnerName: String?,
        val c_winnerTicketNumber: String,
        val c_winners: String,
        val id: String,
        val min_order_quantity: Int,
        val name: String,
        val primary_category_id: String,
        val short_description: String,
        val step_quantity: Int,
        val type: Type
    )

    /**
     * One element of Data.c_multiWinnerPrizeMapping. prizeID is a Double, so equality between two
     * entries uses floating-point comparison of that field.
     */
    data class CMultiWinnerPrizeMapping(
        val campaignName: String,
        val key: String,
        val prizeID: Double,
        val prizeTitle: String,
        val winnerCustomerNumber: String,
        val winnerImage: String,
        val winnerName: String,
        val winnerTicketNumber: String
    )

    /**
     * Held in Data.type. bundle has no default value.
     */
    data class Type(
        val _type: String,
        val bundle: Boolean
    )

    /**
     * Pairs one list of slider images with four single image descriptors that all share the same
     * alt, httpsURL and title shape.
     */
    data class CCampaignImages(
        val campaignSliderImages: List<CampaignSliderImage>,
        val combined: Combined,
        val highlighted: Highlighted,
        val prize: Prize,
        val product: Product
    )

    /**
     * This class and the four below have identical fields but are separate types. A Combined and a
     * Prize with the same values are therefore never equal.
     */
    data class CampaignSliderImage(
        val alt: String,
        val httpsURL: String,
        val title: String
    )

    data class Combined(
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
}
