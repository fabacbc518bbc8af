package app.android.idealz.com.data.database.models_idealz_one

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An entry the user earned by watching a video campaign, as listed in the entries tab.
 */
@Entity(tableName = "VideoCampaignTicketsTable")
data class VideoCampaignTicket(
    @PrimaryKey(autoGenerate = true) val mId: Int,
    val mCampaignId: String,
    val mVideoName: String,
    val mPrize: String,
    val mPreviewImageUrl: String,
    val mTicketNumber: String,
    val mWatchedOn: String,
    val mExpiryTime: String,
    val mIsTimeLimited: Boolean,
    var mSecondsToEnd: Int,
    val mMaxViewsAllowed: Int,
    val mUserViewCount: Int
)
