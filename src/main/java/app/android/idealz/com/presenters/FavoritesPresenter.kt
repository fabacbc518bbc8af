/*
 * Keeps a local favorites table and the customer's server wish list in step, using AppDatabase for
 * the rows and AppSharedPreferences for the token, customer id, wish list id and language. Adding
 * and removing change the local table first and then call the server without waiting for it. The
 * server's item id, stored in a row's mCode, is what later lets that row be removed from the
 * server. A sync can first push the local rows to the server, then fetchWishList wipes the table
 * and refills it from the server's first wish list.
 */
package app.android.idealz.com.presenters

import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.AddToWishListParams
import app.android.idealz.com.network.models.response.AddToWishListAPIResponse
import app.android.idealz.com.network.models.response.WishListAPIResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The wish list of the main shop. The local favorites table mirrors the customer's wish list on
 * the server; each row's mCode is the server's wish list item id, which removing it needs.
 */
class FavoritesPresenter {

    /**
     * Each path through syncLocalFavorites ends in exactly one call, whether it was signed out,
     * the push failed, or the fetch failed or succeeded.
     */
    interface FavoritesSyncFinishedListener {
        fun onFavoritesSyncFinished()
    }

    /**
     * Queries the database on every read, so the list reflects the table at that moment;
     * APP_DATABASE must be set before this is read.
     */
    val localFavorites: List<Favorite>
        get() = AppDatabase.APP_DATABASE!!.favoriteDao().getFavorites()

    /**
     * Returns null when no row has this campaign id.
     */
    fun findFavoriteItem(campaignId: String): Favorite? = AppDatabase.APP_DATABASE!!.favoriteDao().findFavorite(campaignId)

    /**
     * Rebuilds the local table from the server's wish list. With addToWishListRequired (after
     * signing in) the favorites kept while signed out are added to the server list first. Signed
     * out, only the listener is told.
     */
    fun syncLocalFavorites(favoritesSyncFinishedListener: FavoritesSyncFinishedListener, addToWishListRequired: Boolean) {
        // An empty token is handled as signed out, and the table is left as it is.
        if (AppSharedPreferences.userToken!!.isEmpty()) {
            favoritesSyncFinishedListener.onFavoritesSyncFinished()
            return
        }
        // The wish list id may still be empty when none has been stored yet; fetchWishList stores
        // one when the server returns a list.
        val wishListId = AppSharedPreferences.geCustomerWishListId()!!
        // Read before any call goes out, so the rows pushed are the ones present when the sync
        // starts.
        val pending = localFavorites
        // For example, with addToWishListRequired true and three local rows but an empty wish list
        // id, nothing is pushed; if the fetch then returns a list, those three rows are wiped
        // unless the server already holds their campaigns.
        if (addToWishListRequired && pending.isNotEmpty() && wishListId.isNotEmpty()) {
            // Each local row becomes one add request, keyed by its campaign id.
            val params = pending.mapTo(ArrayList()) { AddToWishListParams(it.mCampaignId) }
            RestClient.adapterNonCached.addToWishListMultiple(AppSharedPreferences.customerId!!, wishListId, params, AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        // Only a successful push leads on to the fetch; a rejected push ends the
                        // sync with the local table untouched.
                        if (response.isSuccessful) {
                            fetchWishList(favoritesSyncFinishedListener)
                        } else {
                            favoritesSyncFinishedListener.onFavoritesSyncFinished()
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        favoritesSyncFinishedListener.onFavoritesSyncFinished()
                    }
                })
        } else {
            fetchWishList(favoritesSyncFinishedListener)
        }
    }

    /**
     * Only the first wish list in the reply is used. The table is wiped and rebuilt only when at
     * least one list comes back, so an empty or failed reply leaves the local rows as they were.
     */
    private fun fetchWishList(favoritesSyncFinishedListener: FavoritesSyncFinishedListener) {
        RestClient.adapterNonCached.getWishList(AppSharedPreferences.customerId!!, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<WishListAPIResponse> {
                override fun onResponse(call: Call<WishListAPIResponse>, response: Response<WishListAPIResponse>) {
                    val wishLists = response.body()
                    if (response.isSuccessful && wishLists != null && wishLists.data.isNotEmpty()) {
                        val wishList = wishLists.data[0]
                        // Stored so that later calls to addToFavorites and
                        // removeFromFavoritesUsingFavoriteItem address this list.
                        AppSharedPreferences.saveCustomerWishListId(wishList.id)
                        val favoriteDao = AppDatabase.APP_DATABASE!!.favoriteDao()
                        // Clearing first makes the table an exact image of the server list, minus
                        // the items whose campaigns are unknown.
                        favoriteDao.nukeTable()
                        // Only items whose campaign is known locally can be shown.
                        wishList.customer_product_list_items?.forEach { item ->
                            val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(item.product_id)
                            // Guards against duplicate products on the server list: if product A
                            // appears as items x and then y, only one row is kept, with mCode x.
                            if (campaign != null && favoriteDao.findFavorite(item.product_id) == null) {
                                favoriteDao.insert(favoriteOf(campaign, item.id))
                            }
                        }
                    }
                    favoritesSyncFinishedListener.onFavoritesSyncFinished()
                }

                override fun onFailure(call: Call<WishListAPIResponse>, t: Throwable) {
                    favoritesSyncFinishedListener.onFavoritesSyncFinished()
                }
            })
    }

    /**
     * Keeps the campaign locally at once and, signed in, adds it to the server list, storing the
     * item id it gets there.
     */
    fun addToFavorites(campaign: Campaign) {
        // Nothing happens, and no call is made, when the campaign is already a favorite.
        val favoriteDao = AppDatabase.APP_DATABASE!!.favoriteDao()
        if (favoriteDao.findFavorite(campaign.mCampaignId) != null) return
        // Starts with an empty mCode, meaning not yet on the server list; removing such a row
        // never calls the server.
        favoriteDao.insert(favoriteOf(campaign, ""))

        val wishListId = AppSharedPreferences.geCustomerWishListId()!!
        // Signed out or without a stored wish list id, the row stays local only until a sync with
        // addToWishListRequired pushes it.
        if (AppSharedPreferences.userToken!!.isNotEmpty() && wishListId.isNotEmpty()) {
            RestClient.adapterNonCached.addToWishList(AppSharedPreferences.customerId!!, wishListId,
                AddToWishListParams(campaign.mCampaignId), AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<AddToWishListAPIResponse> {
                    override fun onResponse(call: Call<AddToWishListAPIResponse>, response: Response<AddToWishListAPIResponse>) {
                        val item = response.body()
                        // Looked up again because the row may have been removed while the call was
                        // in flight; in that case the server id is dropped.
                        val favorite = favoriteDao.findFavorite(campaign.mCampaignId)
                        if (response.isSuccessful && item != null && favorite != null) {
                            // The row is replaced by a copy that carries the server item id in
                            // mCode, which removing it later needs.
                            favoriteDao.deleteFavorite(favorite)
                            favoriteDao.insert(favorite.copy(id = 0, mCode = item.id))
                        }
                    }

                    // On failure the row keeps its empty mCode.
                    override fun onFailure(call: Call<AddToWishListAPIResponse>, t: Throwable) {}
                })
        }
    }

    /**
     * Does nothing when the campaign is not a favorite.
     */
    fun removeFromFavorites(campaign: Campaign) {
        findFavoriteItem(campaign.mCampaignId)?.let { removeFromFavoritesUsingFavoriteItem(it) }
    }

    /**
     * Drops the row locally at once and, when it is on the server list, from there too.
     */
    fun removeFromFavoritesUsingFavoriteItem(favorite: Favorite) {
        // The local row goes first, whatever the server later answers.
        AppDatabase.APP_DATABASE!!.favoriteDao().deleteFavorite(favorite)

        // An empty mCode marks a row that never reached the server list, so there is nothing to
        // remove there.
        if (AppSharedPreferences.userToken!!.isNotEmpty() && favorite.mCode.isNotEmpty()) {
            RestClient.adapterNonCached.removeFromWishList(AppSharedPreferences.customerId!!,
                AppSharedPreferences.geCustomerWishListId()!!, favorite.mCode)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
                })
        }
    }

    /**
     * Copies the campaign's display fields into a new row; wishListItemId is empty for rows not
     * yet on the server list.
     */
    private fun favoriteOf(campaign: Campaign, wishListItemId: String) = Favorite(
        id = 0,
        mCode = wishListItemId,
        mCampaignId = campaign.mCampaignId,
        mProductName = campaign.mProductName,
        mPrize = campaign.mPrize,
        mPrice = campaign.mPrice,
        mPriceAED = campaign.mPriceAED,
        mImage = campaign.mImage,
        mRemaining = campaign.mRemaining,
        mTotal = campaign.mTotal,
        mEarlyBirdRange = campaign.mEarlyBirdRange,
        mUSedEarlyBird = campaign.mUsedEarlyBird,
        mPercentageSold = campaign.mPercentageSold,
        mIsClosed = campaign.mIsClosed,
        mDrawDate = campaign.mDrawDate,
        mSecondsToEnd = campaign.mSecondsToEnd,
        isTimeLimited = campaign.isTimeLimited,
        mShowTimer = campaign.showTimer,
        mProductImage = campaign.mProductImage,
        isNonDonatable = campaign.isNonDonatable,
        partnerId = campaign.partnerId,
        extraTicketApplicable = campaign.extraTicketApplicable,
        adjustedTax = campaign.adjustedTax,
        shippingApplicable = campaign.shippingApplicable
    )
}
