/*
 * Holds one video campaign as a plain data class with brand, media, prize, view-count, timing and
 * question fields. Kotlin derives equality, hashing, copy and toString from every constructor
 * property.
 */
package app.android.idealz.com.data.database.models_idealz_one

/**
 * The var properties count in equals and hashCode, so changing one alters both. copy() is shallow,
 * so copies share the same mCampaignOptions list.
 */
data class VideoCampaign(
    val mId: Int,
    var mCode: String,
    val mCampaignId: String,
    val mBrandLogo: String,
    val mPreviewImageUrl: String,
    val mVideoUrl: String,
    val mBrandName: String,
    val mBrandLocation: String,
    val mPrize: String,
    val mMaxViewsAllowed: Int,
    val mTotalViewsCount: Int,
    val mTotalViewsAvailable: Int,
    val mExpiryTime: String,
    val mIsFeatured: Boolean,
    val mSoldOut: Boolean,
    val mIsReservationAllowed: Boolean,
    val mUserViewCount: Int,
    val mIsTimeLimited: Boolean,
    var mSecondsToEnd: Int,
    val mDrawDate: String,
    val mDescription: String,
    var mVideoDuration: String,
    var mBrandUrl: String,
    val mLocations: String,
    val mOfferTitle: String,
    val mOfferText: String,
    val mOfferRedeem: String,
    val mSocialLinks: String,
    val mLearnMore: String,
    val mWatchVideoText: String,
    val mShowTimer: Boolean,
    val mIsEnded: Boolean,
    var mBrandCTA: String,
    var mReceiptUrl: String,
    var mReceiptCTA: String,
    var mCampaignQuestion: String,
    var mCampaignOptions: ArrayList<String>,
    var mCampaignAnswer: String,
    val mClosedCount: Int,
    val mPrizeImage: String,

)
