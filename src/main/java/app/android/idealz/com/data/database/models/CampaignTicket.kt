/*
 * Holds one campaign ticket record as a Kotlin data class, mixing fixed fields with mutable ones
 * such as the expanded flag, serial-number list and countdown seconds.
 */
package app.android.idealz.com.data.database.models

import app.android.idealz.com.models.ChildTickets

/**
 * Generated equals, hashCode and copy use every constructor property, vars included, so changing
 * mExpanded or mSecondsToEnd changes equality, and copy shares the same mTickets list.
 */
data class CampaignTicket(
    val mId: Int,
    val mCode: String,
    val mCampaignId: String,
    val mProductName: String,
    val mLastDatePurchased: String,
    val mTotal: String,
    val mImage: String,
    val mPrize: String,
    val mRemaining: String,
    var mTicketNumber: String,
    val mSoldPercentage: Int,
    var mExpanded: Boolean,
    var mTickets: MutableList<ChildTickets.SerialNumber>,
    var mIsClosed: Boolean,
    var mDrawDate: String,
    val mIsWinnerCongrats: Boolean,
    val mWinnerAnnouncementDate: String,
    val mWinnerName: String,
    val mWinnerTicket: String,
    var mSecondsToEnd: Int,
    val isTimeLimited: Boolean,
    val mShowTimer: Boolean,
    val mQuantityBought: Int,
    val multiWinnerPrizeMapping: String,
    val mIsWeeklyCampaign: Boolean

)
