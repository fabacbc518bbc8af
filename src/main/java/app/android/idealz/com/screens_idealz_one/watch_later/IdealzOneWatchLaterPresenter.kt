/*
 * Keeps the local watch-later table in step with the customer's wish list on the server, and
 * reports each outcome to the view. syncWatchLater fetches the wish lists and stores the first
 * list's id. It then maps each item's product id to its item id and requests those campaigns. The
 * converted rows go to storeWatchLater, which rewrites the table and passes back what it reads. A
 * 401 on the wish-list request refreshes the user and restarts the sync. removeFromWatchLater
 * deletes on the server first and touches the local row only after success.
 */
package app.android.idealz.com.screens_idealz_one.watch_later

import android.content.Context

import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.database.models_idealz_one.WatchLater
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.idealz_one.IdealzOneGetCampaignByIdsResponse
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneWishListAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.SFCCPresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The campaigns the customer keeps to watch later: the items of their Idealz One wish list,
 * completed with each campaign's details and kept in the local watch-later table.
 */
class IdealzOneWatchLaterPresenter(private val watchLaterView: IdealzOneWatchLaterView, private val context: Context) {

    /**
     * Reads the table only, with no request, so it returns whatever the last sync or removal left
     * there.
     */
    fun fetchLocalWatchLater(): List<WatchLater> = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.watchLaterDao().getWatchLater()

    fun syncWatchLater() {
        // customerId and userLanguage are read with !!, so the call throws before any request if
        // either is unset.
        IdealzOneRestClient.adapterNonCached.getWishList(AppSharedPreferences.customerId!!, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<IdealzOneWishListAPIResponse> {
                override fun onResponse(call: Call<IdealzOneWishListAPIResponse>, response: Response<IdealzOneWishListAPIResponse>) {
                    val wishLists = response.body()
                    // A successful answer with a null body falls through to the branches below; if
                    // it is neither a 401 nor carries an error body, no view callback is made.
                    if (response.isSuccessful && wishLists != null) {
                        if (wishLists.data.isNotEmpty()) {
                            // Only the first wish list counts; its id is saved because
                            // removeFromWatchLater reads the wish-list id back from preferences.
                            AppSharedPreferences.saveCustomerWishListId(wishLists.data[0].id)
                        }
                        // No wish lists and a first list with no items both end up as an empty
                        // list here.
                        val items = wishLists.data.firstOrNull()?.customer_product_list_items.orEmpty()
                        if (items.isEmpty()) {
                            // An empty list still goes through storeWatchLater so the view gets a
                            // result, and the campaigns request is never made with no ids.
                            storeWatchLater(emptyList())
                        } else {
                            // Keys are campaign ids and values item ids, e.g. items (p1, i1) and
                            // (p2, i2) give {p1=i1, p2=i2}; a repeated product id keeps the later
                            // item id.
                            fetchCampaigns(items.associate { it.product_id to it.id })
                        }
                    } else if (response.code() == 401) {
                        // Once refreshUser reports back through onUserRefreshed, the whole sync
                        // starts again from the wish-list request.
                        IdealzOneUserProfilePresenter().refreshUser(AppSharedPreferences.userBase64!!,
                            object : IdealzOneUserProfilePresenter.UserRefreshListener {
                                override fun onUserRefreshed() {
                                    syncWatchLater()
                                }
                            })
                    } else if (response.errorBody() != null) {
                        // The error body is read once as a string, and the result of
                        // getFailureException is the message the view receives.
                        watchLaterView.onWatchLaterFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                    }
                }

                override fun onFailure(call: Call<IdealzOneWishListAPIResponse>, t: Throwable) {
                    watchLaterView.onWatchLaterFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * @param itemIds wish-list item id by campaign id
     */
    private fun fetchCampaigns(itemIds: Map<String, String>) {
        // Campaign ids go out as one parenthesised, comma-separated string, e.g. keys 12 and 34
        // become (12,34).
        IdealzOneRestClient.adapterNonCached.getCampaignsByIds(
            itemIds.keys.joinToString(",", "(", ")"), AppSharedPreferences.userCurrency!!, AppSharedPreferences.userLanguage!!
        ).enqueue(object : Callback<IdealzOneGetCampaignByIdsResponse> {
            override fun onResponse(call: Call<IdealzOneGetCampaignByIdsResponse>, response: Response<IdealzOneGetCampaignByIdsResponse>) {
                val campaigns = response.body()
                if (response.isSuccessful && campaigns != null) {
                    // Each returned campaign takes its item id from the map by campaign id, or an
                    // empty string if none matches; ids the server leaves out produce no row.
                    storeWatchLater(campaigns.data.map { toWatchLater(it, itemIds[it.id].orEmpty()) })
                } else if (response.errorBody() != null) {
                    watchLaterView.onWatchLaterFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<IdealzOneGetCampaignByIdsResponse>, t: Throwable) {
                watchLaterView.onWatchLaterFailed(t.localizedMessage ?: "")
            }
        })
    }

    private fun storeWatchLater(watchLaterList: List<WatchLater>) {
        val dao = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.watchLaterDao()
        // The inserts follow nukeTable, and the view then gets the rows read back from the DAO
        // rather than the list passed in.
        dao.nukeTable()
        watchLaterList.forEach { dao.insert(it) }
        watchLaterView.onWatchLaterSynced(dao.getWatchLater())
    }

    /**
     * Takes the campaign off the wish list and out of the local table.
     */
    fun removeFromWatchLater(watchLater: WatchLater) {
        // The wish-list id is read with !!, so removal throws if none is stored; in the shown code
        // it is saved by syncWatchLater.
        IdealzOneRestClient.adapterNonCached.removeFromWishList(AppSharedPreferences.customerId!!, AppSharedPreferences.geCustomerWishListId()!!, watchLater.mCode)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val dao = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.watchLaterDao()
                        // The row is deleted only after the server accepts the removal, so a
                        // failed request leaves the table unchanged and the view gets the failure
                        // instead.
                        dao.delete(watchLater)
                        watchLaterView.onWatchLaterSynced(dao.getWatchLater())
                    } else if (response.errorBody() != null) {
                        watchLaterView.onWatchLaterFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    watchLaterView.onWatchLaterFailed(t.localizedMessage ?: "")
                }
            })
    }

    companion object {
        /**
         * A campaign counts as sold out once it has ended or has no entries left.
         */
        fun toWatchLater(campaign: IdealzOneGetCampaignByIdsResponse.Data, itemId: String): WatchLater = WatchLater(
            0, itemId, campaign.id, campaign.c_advertiser_name, campaign.c_prizeTitle,
            campaign.c_campaignImages.combined.httpsURL, campaign.c_isEnded || campaign.c_ATS <= 0, campaign.c_endTime
        )
    }
}
