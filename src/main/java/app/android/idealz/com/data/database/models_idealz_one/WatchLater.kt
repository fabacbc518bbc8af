package app.android.idealz.com.data.database.models_idealz_one

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A video campaign saved to watch later. mCode is the wish-list item id on the server.
 */
@Entity(tableName = "WatchLaterTable")
data class WatchLater(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val mCode: String,
    val mCampaignId: String,
    val mBrandName: String,
    val mPrize: String,
    val mPreviewImageUrl: String,
    val mSoldOut: Boolean,
    val mExpiryTime: String
)
