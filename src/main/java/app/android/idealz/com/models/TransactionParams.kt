package app.android.idealz.com.models

import app.android.idealz.com.data.database.models.Campaign

/**
 * The checkout state of the current basket, refreshed by CartPresenter from every basket response
 * and read by the cart and payment screens.
 */
object TransactionParams {
    var currency: String = ""
    var orderTotal: Double = 0.0
    var subTotal: Double = 0.0
    var tax: Double = 0.0
    var shippingCost: Double = 0.0
    var shippingTotal: Double = 0.0
    var minimumOrderValue: Double = 0.0

    var cartDonated: Boolean = false
    var isPayableUsingCredit: Boolean = false
    var usedCreditsValue: Double = 0.0
    var redeemedPoints: Double = 0.0
    var googlePayAvailable: Boolean = false

    var promoCode: String = ""
    var promoCodeItemId: String = ""
    var promoCodeDiscount: Double = 0.0

    var approachingDiscount: Double = 0.0
    var approachingDiscountPercent: Double = 0.0
    var approachingDiscountTitle: String = ""

    var bundleID: String = ""
    var bundleMsg: String = ""
    var bundleDiscount: Double = 0.0
    var bundleItems: ArrayList<Campaign> = ArrayList()

    var recommendedCampaigns: ArrayList<Campaign> = ArrayList()
}
