package app.android.idealz.com.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A campaign winner of the draws screen. multiWinnerPrizeMapping holds the server's mapping as JSON.
 */
@Entity(tableName = "WinnersTable")
data class Winner(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val productId: String,
    val prizeImageURL: String,
    val winnerPhotoURL: String,
    val winnerName: String,
    val prizeTitle: String,
    val winnerTicket: String,
    val deliverTime: String,
    val multiWinnerPrizeMapping: String,
    val videoURl: String
)
