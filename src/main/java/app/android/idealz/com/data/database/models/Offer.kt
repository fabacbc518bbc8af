package app.android.idealz.com.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An offer card. Its button applies couponCode or adds bundleIds (comma separated) to the cart, or
 * else opens mLinkType ("home", "wallet", "pdp" with mLinkedCampaignId).
 */
@Entity(tableName = "OffersTable")
data class Offer(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val mHeadingTitle: String,
    val mMainHeading: String,
    val mSubTitle: String,
    val mButtonTitle: String,
    val mSelectedColor: String,
    val couponCode: String,
    val bundleIds: String,
    val mLinkType: String,
    val mLinkedCampaignId: String
)
