/*
 * Keeps the customer's wish list on the Basics site in step with DataCache.favoritesCache, a map
 * from product id to list item. getFavorites rebuilds the whole cache from the server's first wish
 * list and stores that list's id. Add and remove send one change and then fetch again whatever the
 * outcome, so the cache ends up matching the server, and refreshListener publishes
 * RefreshFavorites once that fetch succeeds. Adding and removing read the customer id and the wish
 * list id with !!, so an earlier getFavorites must have stored the list id.
 */
package app.android.idealz.com.presenters.idealz_basics

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.AddToWishListAPIResponse
import app.android.idealz.com.network.models_idealz_basic.WishListAPIResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Idealz Basics wish list. Its items are kept in DataCache.favoritesCache by product id; each
 * change is sent to the server and the list fetched again, then announced with RefreshFavorites.
 */
class FavoritesPresenter {

    /**
     * A failure carries no detail; it covers being signed out, HTTP errors and network failures
     * alike.
     */
    interface FavoritesFetchListener {
        fun onFavoritesFetched(body: WishListAPIResponse)

        fun onFavoritesFetchFailed()
    }

    /**
     * Fetches the customer's wish list with its products and stores its id. Signed out, the cache
     * is emptied and the fetch counts as failed.
     */
    fun getFavorites(favoritesFetchListener: FavoritesFetchListener) {
        // An empty stored token means signed out.
        if (AppSharedPreferences.userToken!!.isEmpty()) {
            DataCache.favoritesCache = HashMap()
            favoritesFetchListener.onFavoritesFetchFailed()
            return
        }
        IBRestClient.nonCachedAdapter.getWishList(AppSharedPreferences.customerId!!, "product", AppSharedPreferences.userLanguage!!,
            AppSharedPreferences.userCurrency!!).enqueue(object : Callback<WishListAPIResponse> {
            override fun onResponse(call: Call<WishListAPIResponse>, response: Response<WishListAPIResponse>) {
                val wishLists = response.body()
                if (response.isSuccessful && wishLists != null) {
                    // The cache is built in a fresh map and swapped in whole, so readers never see
                    // it half filled; with no wish list the cache becomes empty and no id is
                    // stored.
                    val cache = HashMap<String, WishListAPIResponse.CustomerProductItems>()
                    wishLists.data.firstOrNull()?.let { wishList ->
                        AppSharedPreferences.saveCustomerWishListId(wishList.id)
                        // Keyed by product id: if two items share a product id, the later one
                        // wins.
                        wishList.customer_product_list_items?.forEach { cache[it.product_id] = it }
                    }
                    DataCache.favoritesCache = cache
                    // The listener gets the full response, including any lists after the first,
                    // which the cache leaves out.
                    favoritesFetchListener.onFavoritesFetched(wishLists)
                } else {
                    favoritesFetchListener.onFavoritesFetchFailed()
                }
            }

            override fun onFailure(call: Call<WishListAPIResponse>, t: Throwable) {
                favoritesFetchListener.onFavoritesFetchFailed()
            }
        })
    }

    /**
     * Shared by add and remove; a failed refetch publishes nothing, so subscribers keep the
     * current cache.
     */
    private val refreshListener = object : FavoritesFetchListener {
        override fun onFavoritesFetched(body: WishListAPIResponse) {
            RxBus.publish(RxEventsIB.RefreshFavorites())
        }

        override fun onFavoritesFetchFailed() {}
    }

    fun addToFavorites(productId: String) {
        // Quantity and type go as strings in the map; the product id is the only field that
        // changes.
        IBRestClient.nonCachedAdapter.addToWishList(AppSharedPreferences.customerId!!, AppSharedPreferences.geCustomerWishListId()!!,
            hashMapOf("product_id" to productId, "quantity" to "1", "type" to "product"), AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<AddToWishListAPIResponse> {
                override fun onResponse(call: Call<AddToWishListAPIResponse>, response: Response<AddToWishListAPIResponse>) {
                    // The refetch runs whether or not the add succeeded; an error response just
                    // reloads the list.
                    getFavorites(refreshListener)
                }

                override fun onFailure(call: Call<AddToWishListAPIResponse>, t: Throwable) {
                    getFavorites(refreshListener)
                }
            })
    }

    fun removeFromFavorites(item: WishListAPIResponse.CustomerProductItems) {
        // Taken out of the cache before the request, so anyone reading the cache sees it gone at
        // once.
        DataCache.favoritesCache.remove(item.product_id)
        IBRestClient.nonCachedAdapter.removeFromWishList(AppSharedPreferences.customerId!!, AppSharedPreferences.geCustomerWishListId()!!, item.id)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    getFavorites(refreshListener)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // On a network failure the item is put back before the refetch; an HTTP error
                    // response goes to onResponse instead and relies on the refetch to restore it.
                    DataCache.favoritesCache[item.product_id] = item
                    getFavorites(refreshListener)
                }
            })
    }
}
