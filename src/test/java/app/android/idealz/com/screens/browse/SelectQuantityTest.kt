/*
 * Picks a ticket quantity from a home campaign card in MainActivity and checks both the server
 * basket and the card's counter. The picker lists one row per allowed quantity, so its length is
 * the campaign's per-purchase cap, 20 for C1002. Rows are zero-based, so the row at position 2
 * adds 3 tickets.
 */
package app.android.idealz.com.screens.browse

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.main.fragments.home.adapters.HomeRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.CampaignViewHolder
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J08: from a home campaign card the user picks a ticket quantity, and the server's cart holds it. */
@RunWith(AppTestRunner::class)
class SelectQuantityTest {

    @Test
    fun pickedQuantityIsAddedToTheCart() {
        startApp()
        val customerId = signInDemoUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.home_recycler_view)
        // Winner rows are awaited as the sign that the whole feed has bound, campaign cards
        // included.
        waitUntil { (recycler.adapter as? HomeRecyclerAdapter)?.mDataSet?.any { it.isWinnerItem } == true }
        val rows = (recycler.adapter as HomeRecyclerAdapter).mDataSet

        // The Hoodie campaign allows 20 tickets per purchase, fewer than the 380 left.
        val card = rowAt(recycler, rows.indexOfFirst { it.campaignItem?.mCampaignId == "C1002" && it.isCampaignItem }) as CampaignViewHolder
        card.addToCartButton.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is SelectQuantityFragment && it.dialog != null } }
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<SelectQuantityFragment>().single()
        val quantities = picker.dialog!!.findViewById<RecyclerView>(R.id.select_quantity_recycler_view)
        // Twenty rows, one for each quantity from 1 to 20.
        assertEquals(20, quantities.adapter!!.itemCount)

        // Position 2 is the third row, so quantity 3 is picked.
        rowAt(quantities, 2).itemView.performClick()
        picker.dialog!!.findViewById<View>(R.id.select_quantity_add_to_cart_button).performClick()

        waitUntil { serverCartQuantity(customerId, "C1002") == 3.0 }
        // The same card view holder is expected to show the new count once the server holds 3.
        assertEquals("3", card.addedNumTextView.text.toString())
    }
}
