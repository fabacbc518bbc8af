/*
 * A value holder with no behaviour of its own, carrying one campaign's product, prize, price,
 * ticket-count, winner, timing and display-styling values as constructor properties. Many of them,
 * counts and prices included, are kept as strings, so any arithmetic or comparison on them needs
 * the reader to parse them first.
 */
package app.android.idealz.com.data.database.models

import java.util.ArrayList

/**
 * As a data class, equals, hashCode, toString and copy are generated from every constructor
 * property, including the list and the two var fields. Changing mCode or mSecondsToEnd after an
 * instance is used as a hash key or set element breaks its lookup. The copy method is shallow, so
 * copies share the same mSliderGallery list. No parameter is nullable or defaulted, so every
 * caller must supply all values.
 */
data class Campaign(
        val mId: Int,
        var mCode: String,
        val mCampaignId: String,
        val mProductName: String,
        val mPrize: String,
        val mPrice: String,
        val mPriceAED: String,
        val mImage: String,
        val mTotal: String,
        val mRemaining: String,
        val mIsClosed: Boolean,
        val mIsComingSoon: Boolean,
        val mPercentageSold: Int,
        val mIsWinner: Boolean,
        val mWinnerImage: String,
        val mWinnerName: String,
        val mWinnerPrize: String,
        val mWinnerTicket: String,
        val mWinnerAnnouncementDate: String,
        val mEarlyBirdRange: Int,
        val mUsedEarlyBird: Int,
        val mClosingSoonItemIndex: Int,
        val mDrawDate: String,
        val mProductImage: String,

        var mSecondsToEnd: Int,

        val isTimeLimited: Boolean,
        val isNonDonatable: Boolean,
        val partnerId: String,
        val endDate: String,

        val extraTicketApplicable: Boolean,
        val adjustedTax: String,
        val shippingApplicable: Boolean,
        val earnedDonatedIPoints: String,
        val multiWinnerPrizeMapping: String,

        val mHeaderHeading: String,
        val mBottomBorderHeading: String,
        val mBottomBorderColor: String,
        val mBottomHeadingTextColor: String,
        val mTimeLimitedBgColor: String,
        val mTimeLimitedTextColor: String,
        val mGuestAdditionalIPoints: String,
        val mInfoArray: String,
        val showTimer: Boolean,
        val mSliderGallery: ArrayList<String>,
        val mHighlightedImage: String,
        val mDrawVideo: String,
        val mIsCreditApplicable: Boolean,
        val mCreditAwarded: String,
        val mStartTime: String,
        val mPrizeValue: String,
        val mPrizeImage: String,
        val mShowTimerOnBottom: Boolean,
        val mDrawText: String,
        val mAdditionalTickets: Int,
        val mBasicFeaturedImage: String,
        val mCreditColorCode: String,
        val mAllowedPurchaseQuantity: Int,
        val mExtraTicketText: String,
        val mClosingSoon: Boolean,
        val mExtraAwardQuantity: Int,
        val mExtraAwardText: String,
        val mBasicsCreditIcon: String,
        val mBasicsCreditTextColor: String,
        val modeshTextColor: String,
        val modeshBgColor: String,
        val modeshText: String

)
