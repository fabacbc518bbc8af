package app.android.idealz.com.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sold-out campaign waiting for its draw.
 */
@Entity(tableName = "SoldOutTable")
data class SoldOut(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val productId: String,
    val prizeTitle: String,
    val drawTime: String,
    val combinedImageUrl: String,
    val highlightImageUrl: String
)
