package app.android.idealz.com.screens.main.fragments.offers

import app.android.idealz.com.data.database.models.Offer

/** What OffersPresenter reports to the offers screens, and the offer card's button click. */
interface OffersView {

    fun onOffersFetched(offers: ArrayList<Offer>)

    fun onLocalOffersFetched(offers: ArrayList<Offer>)

    fun onOffersFailed()

    /** bundleIds is a comma-separated list of campaigns to add, couponCode a code to apply; either may be empty. */
    fun onOfferButtonClicked(bundleIds: String, couponCode: String)
}
