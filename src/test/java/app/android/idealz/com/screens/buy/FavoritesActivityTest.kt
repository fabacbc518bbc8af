package app.android.idealz.com.screens.buy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.screens.favorites.FavoritesActivity
import app.android.idealz.com.screens.favorites.adapters.viewholders.FavoritesRecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J22 (in the app's own Application): the wish list shows its campaigns under the title, and deleting the last one empties it. */
@RunWith(AppTestRunner::class)
class FavoritesActivityTest {

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        AppDatabase.APP_DATABASE!!.favoriteDao().insert(Favorite(0, "", "C1001", "Gold Pen", "Gold Bar 100g", "50", "50", "", "580",
            "1000", 100, 100, 42, false, "", 0, false, false, "", false, "", false, "0", false))
    }

    @Test
    fun listsTheWishListAndEmptiesOnDelete() {
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.activity_favorites_recycler_view)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)

        val row = recycler.findViewHolderForAdapterPosition(1) as FavoritesRecyclerViewHolder
        assertEquals("Gold Pen", row.favoriteCampaignProductTextView.text.toString())
        row.favoriteCampaignDeleteButton.performClick()

        assertTrue(AppDatabase.APP_DATABASE!!.favoriteDao().getFavorites().isEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_favorites_empty_relative_layout).visibility)
    }
}
