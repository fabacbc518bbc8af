package app.android.idealz.com.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A live or past draw of the draws screen, as the draws content search returns it.
 */
@Entity(tableName = "DrawsTable")
data class Draw(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val productId: String,
    val numberOfViews: Int,
    val title: String,
    val isLive: Boolean,
    val videoURL: String,
    val videoImageURL: String,
    val drawDate: String,
    val campaignIds: String
)
