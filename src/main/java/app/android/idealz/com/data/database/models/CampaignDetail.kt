/*
 * Holds one campaign's display data in read-only properties, with equality, hashing, toString and
 * copy generated from every field.
 */
package app.android.idealz.com.data.database.models

import java.util.ArrayList

/**
 * No property is nullable, so every value must be supplied. Price, total and remaining are kept as
 * strings, and only the sold percentage is an Int. The two gallery lists can still be changed
 * through their val references.
 */
data class CampaignDetail(

    val id:Int,
    val mCode:String,
    val mCampaignId:String,
    val mProductName:String,
    val mPrize:String,
    val mPrice:String,
    val mCampaignImage:String,
    val mProductImage:String,
    val mCampaignImageCombined:String,
    val mTotal:String,
    val mRemaining:String,
    val mPercentageSold:Int,
    val mPrizeDetails:String,
    val mProductDetails:String,
    val mProductLink:String,
    val mPrizeSpecs:String,

    //early bird
    val mIsEarlyBird:Boolean,
    val mEarlyBirdTitle:String,
    val mEarlyBirdDesc:String,
    val mPrizeGallery:ArrayList<String>,
    val mProductGallery:ArrayList<String>,
    val mPrizeTermsConditions:String,

    // partner
    val isNonDonatable:Boolean,
    val partnerId:String,
    val endDate:String,


    // credit
    val mIsCreditApplicable:Boolean,
    val mCreditAwarded: String
)
