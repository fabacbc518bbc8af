package app.android.idealz.com.data.database.models_idealz_one

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An upcoming draw of a video campaign, counted down to drawDate.
 */
@Entity(tableName = "VideoCampaignDrawsTable")
data class VideoCampaignDraw(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val productId: String,
    val brandName: String,
    val prizeTitle: String,
    val imageUrl: String,
    val drawDate: String,
    var secondsToEnd: Int,
    val unitsPurchased: Int
)
