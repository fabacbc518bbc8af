/*
 * Describes the draw results response as nested immutable data holders with no behaviour: hits
 * lead to winners, each winner carries campaign attributes and image lists, and the attributes may
 * hold a multi-winner prize mapping.
 */
package app.android.idealz.com.network.models.response

class DrawsAPIResponse {
    /**
     * The reference is fixed but the ArrayList itself is mutable, so hits are added to it, and it
     * starts empty.
     */
    val hits = arrayListOf<Hit>()

    /**
     * Only campaign ids, draw date, video image, video URL and views are nullable; c_winners,
     * c_isLive, id, name and _type are declared non-null.
     */
    data class Hit(val _type: String,
                   val c_campaign_ids: String?,
                   val c_drawDate: String?,
                   val c_winners: List<CWinner>,
                   val c_videoImage: String?,
                   val c_videoURL: String?,
                   val c_isLive: Boolean,
                   val c_views: Double?,
                   val id: String,
                   val name: String)

    /**
     * brand is typed Any, so readers must check or cast it before use.
     */
    data class CWinner(val brand: Any,
                       val campaignAttributesPartial: CampaignAttributesPartial,
                       val id: String,
                       val images: Images,
                       val productName: String,
                       val productType: String,
                       val uuid: String)

    /**
     * Single-winner fields sit beside multiWinnerPrizeMapping, which holds one entry per winner.
     */
    data class CampaignAttributesPartial(val multiWinnerPrizeMapping: List<MultiWinnerPrizeMapping>,
                                         val prizeTitle: String,
                                         val winnerCustomerNumber: String,
                                         val winnerDate: String,
                                         val winnerName: String,
                                         val winnerTicketNumber: String,
                                         val winnerTime: String)

    /**
     * Six lists have element types and four are List<Any>, whose elements need a cast before use.
     */
    data class Images(val campaignSliderImages: List<CampaignSliderImage>,
                      val combined: List<Combined>,
                      val combinedMobileCart: List<CombinedMobileCart>,
                      val highlighted: List<Highlighted>,
                      val prize: List<Prize>,
                      val prizewithoutDIS: List<PrizewithoutDIS>,
                      val product: List<Any>,
                      val productWithoutDis: List<Any>,
                      val winner: List<Any>,
                      val winnerProfilePic: List<Any>)

    /**
     * prizeID is a Double, so integer ids arrive as values such as 3.0.
     */
    data class MultiWinnerPrizeMapping(val campaignName: String,
                                       val key: String,
                                       val prizeID: Double,
                                       val prizeTitle: String,
                                       val winnerCustomerNumber: String,
                                       val winnerImage: String,
                                       val winnerName: String,
                                       val winnerTicketNumber: String)

    /**
     * These five classes have the same fields but stay distinct types, so data-class equality
     * never matches across them.
     */
    data class CampaignSliderImage(val alt: String, val title: String, val url: String)

    data class Combined(val alt: String, val title: String, val url: String)

    data class CombinedMobileCart(val alt: String, val title: String, val url: String)

    data class Highlighted(val alt: String, val title: String, val url: String)

    data class Prize(val alt: String, val title: String, val url: String)

    /**
     * Adds absURL and index beside the shared fields; index is a String, not a number.
     */
    data class PrizewithoutDIS(val absURL: String,
                               val alt: String,
                               val index: String,
                               val title: String,
                               val url: String)
}
