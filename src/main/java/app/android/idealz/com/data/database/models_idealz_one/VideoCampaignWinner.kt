package app.android.idealz.com.data.database.models_idealz_one

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A winner of a video campaign draw.
 */
@Entity(tableName = "VideoCampaignWinnersTable")
data class VideoCampaignWinner(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val productId: String,
    val brandName: String,
    val prizeTitle: String,
    val imageUrl: String,
    val winnerName: String,
    val winnerTicket: String,
    val announceDate: String,
    val drawVideoUrl: String
)
