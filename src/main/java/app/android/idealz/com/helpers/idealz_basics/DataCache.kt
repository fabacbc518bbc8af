package app.android.idealz.com.helpers.idealz_basics

import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.WishListAPIResponse

/**
 * The Idealz Basics cart lines and wish list items last received from the server, kept for the
 * process so every screen can mark products and badges without asking again. The presenters
 * refresh them on each cart or wish list reply.
 */
object DataCache {

    var cartCache: ArrayList<ValidateCartAPIResponse.ProductItem> = ArrayList()

    /** Wish list items by product id. */
    var favoritesCache: HashMap<String, WishListAPIResponse.CustomerProductItems> = HashMap()
}
