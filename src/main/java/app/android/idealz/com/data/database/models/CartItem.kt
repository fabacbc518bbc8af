package app.android.idealz.com.data.database.models

// Custom data class to represent cart items
data class CartItem(
    val id: Int,
    var mCode: String,
    val mCampaignId: String,
    var mQuantity: Int,
    val mProductName: String,
    val mPrize: String,
    val mPrice: String,
    val mPriceAED: String,
    val mImage: String,
    val mRemaining: String,
    val mEarlyBirdRange: Int,
    val mUsedEarlyBird: Int,
    val mSoldOut: Int,
    val mIsEarlyBird: Boolean,
    val mProductImage: String,
    val isNonDonatable: Boolean,
    val partnerId: String,
    val extraTicketApplicable: Boolean,
    val adjustedTax: String,
    val shippingApplicable: Boolean,
    val earnedDonatedIPoints: String,
    val mGuestAdditionalIpoints: String,
    val availableSizes: String,
    val mCreditApplicable: Boolean,
    val mCreditAwarded:String,
    val mTicketsCount: Int,
    val mCreditColorCode: String,
    val isWeeklyCampaign: Boolean,
    val mBasicsCreditTextColor: String
)
