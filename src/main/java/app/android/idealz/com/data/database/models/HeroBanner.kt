package app.android.idealz.com.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A banner of the home carousel: a preview image or a video, optionally linked to a campaign.
 */
@Entity(tableName = "HeroBannersTable")
data class HeroBanner(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val mCampaignId: String,
    val mPreviewImageUrl: String,
    val mPrizeTitle: String,
    val mSubtitle: String,
    val mPreviewImageUrlNew: String,
    val mVideoUrl: String,
    val mPreviewNonRegistered: String
)
