/*
 * Walks a whole cart journey through the real UI. It starts from a fresh stub server and a first
 * launch into the main screen, registers a new customer, and adds two campaigns from the home feed
 * through the quantity picker. In the cart it then changes quantities and moves on to payment.
 * After each tap the test waits with waitUntil until the server's basket shows the change, so the
 * next step works on settled data. addFromFeed finds the feed row by campaign id, confirms the
 * picker's offered quantity and waits for the picker to go away.
 */
package app.android.idealz.com.screens.buy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.AccountFlows
import app.android.idealz.com.screens.browse.rowAt
import app.android.idealz.com.screens.browse.serverCartQuantity
import app.android.idealz.com.screens.browse.waitUntil
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.main.fragments.cart.adapters.viewholders.CartRecyclerViewHolder
import app.android.idealz.com.screens.main.fragments.home.adapters.HomeRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.CampaignViewHolder
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment
import app.android.idealz.com.screens.payment.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J16: from a first launch, a new customer fills the cart from the home feed, changes and deletes rows in it and goes on to payment. */
@RunWith(AppTestRunner::class)
class CartScreenTest {

    /** Taps the campaign's add button on the home feed and keeps the quantity the picker offers (1). */
    private fun addFromFeed(main: MainActivity, feed: RecyclerView, campaignId: String) {
        // The adapter's data set is searched, not the visible rows, and indexOfFirst gives -1 when
        // no campaign item has the id.
        val position = (feed.adapter as HomeRecyclerAdapter).mDataSet.indexOfFirst { it.isCampaignItem && it.campaignItem!!.mCampaignId == campaignId }
        (rowAt(feed, position) as CampaignViewHolder).addToCartButton.performClick()
        var picker: SelectQuantityFragment? = null
        // The picker is a dialog fragment that appears asynchronously. Each pass keeps its latest
        // lookup, so the reference can be clicked once its dialog exists.
        waitUntil { picker = main.supportFragmentManager.fragments.filterIsInstance<SelectQuantityFragment>().singleOrNull(); picker?.dialog != null }
        picker!!.dialog!!.findViewById<View>(R.id.select_quantity_add_to_cart_button).performClick()
        // The wait needs both the server to hold quantity 1 and the picker to be detached, so the
        // next add does not find this picker still present.
        waitUntil { serverCartQuantity(AppSharedPreferences.customerId!!, campaignId) == 1.0 && !picker!!.isAdded }
    }

    @Test
    fun twoCampaignsAddedFromTheFeedAreChangedAndOneDeletedInTheCartBeforePayment() {
        stubserver.StubServer.reset()
        // The demo is marked as seen before launch, so the first-use demo is not run in this
        // journey.
        AppSharedPreferences.saveIdealzDemoViewed(true)
        val main = AppDriver.firstLaunchToMain("AED")
        val feed = AppDriver.mainScreenWithCampaigns(main)
        AccountFlows.registerNewCustomer(main, AccountFlows.uniqueEmail(), "Secret123", AccountFlows.uniquePhone())
        addFromFeed(main, feed, "C1001")
        addFromFeed(main, feed, "C1003")
        // The id is read only after registration, which is when the new account's id is stored.
        val customerId = AppSharedPreferences.customerId!!

        main.findViewById<View>(R.id.nav_cart_card_view).performClick()
        fun rows() = main.findViewById<RecyclerView>(R.id.fragment_cart_donatable_recycler_view)
        // There is one row for each added campaign, and the titles are expected in the order Gold
        // Pen, then Cap.
        waitUntil { rows()?.adapter?.itemCount == 2 }
        assertEquals(listOf("Gold Pen", "Cap"), (0..1).map { (rowAt(rows(), it) as CartRecyclerViewHolder).cartProductTitleTextView.text.toString() })

        (rowAt(rows(), 0) as CartRecyclerViewHolder).cartCampaignAddImageView.performClick()
        // The plus button on the first row raises C1001 from 1 to 2 on the server.
        waitUntil { serverCartQuantity(customerId, "C1001") == 2.0 }
        (rowAt(rows(), 1) as CartRecyclerViewHolder).cartCampaignSubImageView.performClick()
        // The minus button on the row at quantity 1 brings up a confirmation dialog. Confirming it
        // removes C1003 and leaves one row, whose quantity reads 2.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cartRemoveDialogOkTextView).performClick()
        waitUntil { serverCartQuantity(customerId, "C1003") == 0.0 && rows().adapter!!.itemCount == 1 }
        assertEquals("2", (rowAt(rows(), 0) as CartRecyclerViewHolder).cartCampaignQuantityTextView.text.toString())

        main.findViewById<View>(R.id.fragment_cart_cont_shipping_payment_button).performClick()
        // The intent that the main screen started must target the payment screen.
        assertEquals(PaymentActivity::class.java.name, AppDriver.startedBy(main).component!!.className)
    }
}
