package app.android.idealz.com.data.database.models_idealz_one

/**
 * A live draw of Idealz One, handed as JSON to the stream screen. It is not stored.
 */
data class VideoCampaignLiveDraw(
    val id: Int,
    val productId: String,
    val numberOfViews: Int,
    val title: String,
    val isLive: Boolean,
    val videoURL: String,
    val videoImageURL: String,
    val drawDate: String,
    val campaignIds: String
)
