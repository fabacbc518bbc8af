package app.android.idealz.com.data.database.models_idealz_one

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A banner of the Idealz One home carousel, with its call-to-action button.
 */
@Entity(tableName = "HeroBannersTable")
data class HeroBanner(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val imageUrl: String,
    val videoUrl: String,
    val campaignId: String,
    val ctaButtonText: String,
    val body: String,
    val ctaUrl: String,
    val position: Int
)
