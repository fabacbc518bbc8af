package app.android.idealz.com.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A campaign on the user's wish list. mCode is the wish-list item id on the server.
 */
@Entity(tableName = "FavoritesTable")
data class Favorite(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val mCode: String,
    val mCampaignId: String,
    val mProductName: String,
    val mPrize: String,
    val mPrice: String,
    val mPriceAED: String,
    val mImage: String,
    val mRemaining: String,
    val mTotal: String,
    val mEarlyBirdRange: Int,
    val mUSedEarlyBird: Int,
    val mPercentageSold: Int,
    val mIsClosed: Boolean,
    val mDrawDate: String,
    var mSecondsToEnd: Int,
    val isTimeLimited: Boolean,
    val mShowTimer: Boolean,
    val mProductImage: String,
    val isNonDonatable: Boolean,
    val partnerId: String,
    val extraTicketApplicable: Boolean,
    val adjustedTax: String,
    val shippingApplicable: Boolean
)
