/*
 * Feeds OffersView from two sources: the offers table in the app database, read synchronously, and
 * the offers API, whose answer replaces that table. The two methods are independent of each other.
 * The activity calls the local read first, so something shows while the request runs.
 */
package app.android.idealz.com.screens.main.fragments.offers

import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Offer
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetOffersAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the offers; the last list fetched is kept in the offers table and shown first next time. */
class OffersPresenter(private val offersView: OffersView) {

    fun fetchLocalOffers() {
        // Reads on the calling thread and requires APP_DATABASE to be set; a null database throws.
        offersView.onLocalOffersFetched(ArrayList(AppDatabase.APP_DATABASE!!.offerDao().getOffers()))
    }

    fun syncOffers() {
        RestClient.adapterNonCached.getOffers(AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetOffersAPIResponse> {
            override fun onResponse(call: Call<GetOffersAPIResponse>, response: Response<GetOffersAPIResponse>) {
                val apiResponse = response.body()
                if (response.isSuccessful && apiResponse != null) {
                    val offerDao = AppDatabase.APP_DATABASE!!.offerDao()
                    // The table is cleared before the new rows go in, so an empty answer leaves it
                    // empty. A failed request skips all this and keeps the old rows.
                    offerDao.nukeTable()
                    for (offer in apiResponse.data) {
                        // Each row is inserted with id 0 and the API fields in the order shown.
                        offerDao.insert(
                            Offer(0, offer.headingTitle, offer.mainHeading, offer.subTitle, offer.buttonTitle, offer.color,
                                offer.couponCode, offer.bundleIds, offer.linkType, offer.linkedCampaignId)
                        )
                    }
                    // Re-reads the table, so the view receives the rows exactly as stored.
                    offersView.onOffersFetched(ArrayList(offerDao.getOffers()))
                } else {
                    offersView.onOffersFailed()
                }
            }

            override fun onFailure(call: Call<GetOffersAPIResponse>, t: Throwable) {
                offersView.onOffersFailed()
            }
        })
    }
}
