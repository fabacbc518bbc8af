/*
 * Tests the wish list in two ways, with the demo customer signed in and one favourite, campaign
 * C1001, inserted straight into the local favourites table. The first test builds
 * FavoritesActivity, lays out its list by hand and deletes the row. The second creates a server
 * wish list, syncs the local favourites to it through FavoritesPresenter and then removes the item
 * there. Server state is read with direct adapter calls, so the assertions do not rest on what the
 * presenters report.
 */
package app.android.idealz.com.screens.buy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.presenters.FavoritesPresenter
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.screens.favorites.FavoritesActivity
import app.android.idealz.com.screens.favorites.adapters.viewholders.FavoritesRecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J22 (in the app's own Application): the wish list shows its campaigns under the title, deleting the last one empties it, and signed in it is kept on the server. */
@RunWith(AppTestRunner::class)
class FavoritesActivityTest {

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        // The fourth argument, Gold Pen, is the title that the list test reads back from the row.
        AppDatabase.APP_DATABASE!!.favoriteDao().insert(Favorite(0, "", "C1001", "Gold Pen", "Gold Bar 100g", "50", "50", "", "580",
            "1000", 100, 100, 42, false, "", 0, false, false, "", false, "", false, "0", false))
    }

    @Test
    fun listsTheWishListAndEmptiesOnDelete() {
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.activity_favorites_recycler_view)
        // Measuring the recycler and laying it out at 1080 by 1920 by hand creates its view
        // holders, so findViewHolderForAdapterPosition can return them.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        // One favourite gives two items, with the title at position 0 and the campaign row at
        // position 1.
        assertEquals(2, recycler.adapter!!.itemCount)

        val row = recycler.findViewHolderForAdapterPosition(1) as FavoritesRecyclerViewHolder
        assertEquals("Gold Pen", row.favoriteCampaignProductTextView.text.toString())
        row.favoriteCampaignDeleteButton.performClick()

        // No wait comes before this check, so the delete must reach the local table during the
        // click itself.
        assertTrue(AppDatabase.APP_DATABASE!!.favoriteDao().getFavorites().isEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_favorites_empty_relative_layout).visibility)
    }

    @Test
    fun aFavoriteKeptWhileSignedOutGoesToTheServerListAndIsRemovedThere() {
        // The server wish list is created first and its id stored, and the wait below holds until
        // that id is non-empty.
        SFCCPresenter().createUserWishList(object : SFCCPresenter.OnUserWishListCreateListener {
            override fun onUserWishListCreatedSuccessfully(productListId: String) = AppSharedPreferences.saveCustomerWishListId(productListId)
        })
        BuyTestSupport.await { AppSharedPreferences.geCustomerWishListId()!!.isNotEmpty() }
        // The favourite is read before syncing, so its fields can be reused for the removal.
        val kept = AppDatabase.APP_DATABASE!!.favoriteDao().findFavorite("C1001")!!
        var synced = false
        FavoritesPresenter().syncLocalFavorites(object : FavoritesPresenter.FavoritesSyncFinishedListener {
            override fun onFavoritesSyncFinished() { synced = true }
        }, true)
        BuyTestSupport.await { synced }
        // Each call fetches the first wish list's items from the server, and a missing item list
        // counts as empty.
        fun serverItems() = RestClient.adapterNonCached.getWishList(AppSharedPreferences.customerId!!, "en").execute().body()!!
            .data[0].customer_product_list_items.orEmpty()
        val item = serverItems().single { it.product_id == "C1001" }

        // The server item's id is copied into mCode, so the removal names the entry that the sync
        // created.
        FavoritesPresenter().removeFromFavoritesUsingFavoriteItem(kept.copy(mCode = item.id))
        // The wait polls the server until the list is empty, so a removal that never reaches the
        // server ends in await's timeout.
        BuyTestSupport.await { serverItems().isEmpty() }
    }
}
