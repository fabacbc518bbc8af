/*
 * Drives the campaign details sheet inside MainActivity against the stub server. Each test resets
 * the server through startApp, opens the sheet by publishing the feed's open-details event, then
 * waits on the sheet's views, the local database and the server basket together. openDetails
 * publishes the event only after the home feed has campaign rows, and returns the one
 * CampaignDetailsFragment then attached. The second test signs in first so cart calls go to the
 * demo customer's basket, and its steps depend on running in order: add 2, change to 5, remove
 * one, then open the cart.
 */
package app.android.idealz.com.screens.browse

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.main.fragments.campaign_details.CampaignDetailsFragment
import app.android.idealz.com.screens.main.fragments.home.adapters.HomeRecyclerAdapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J09: a campaign opened from the feed shows its details sheet with the server's figures and specifications. */
@RunWith(AppTestRunner::class)
class CampaignDetailsTest {

    /** Publishes the feed's open-details event for the campaign and returns its sheet once the details are stored. */
    private fun openDetails(activity: MainActivity, campaignId: String): CampaignDetailsFragment {
        val recycler = activity.findViewById<RecyclerView>(R.id.home_recycler_view)
        // The event is sent only once the feed holds campaign rows, so the details request is not
        // made before the home screen has loaded.
        waitUntil { (recycler.adapter as? HomeRecyclerAdapter)?.mDataSet?.any { it.isCampaignItem } == true }
        RxBus.publish(RxEvents.OpenCampaignDetail(campaignId))
        // A stored campaign detail row shows the details request has finished; single() then fails
        // if no sheet, or more than one, is attached.
        waitUntil { AppDatabase.APP_DATABASE!!.campaignDetailDao().findCampaign(campaignId) != null }
        return activity.supportFragmentManager.fragments.filterIsInstance<CampaignDetailsFragment>().single()
    }

    @Test
    fun detailsSheetShowsTheCampaignFromTheServer() {
        startApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = openDetails(activity, "C1001")
        // Waiting for the total to read 1,000 means the server's figures are bound before the
        // remaining count is read.
        waitUntil { sheet.contentView.findViewById<TextView>(R.id.campaign_details_total_text_view).text.toString() == "1,000" }

        // 420 of the 1,000 tickets are sold.
        assertEquals("420", sheet.contentView.findViewById<TextView>(R.id.campaign_details_remaining_text_view).text.toString())
        val specs = sheet.contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view)
        // waitUntil throws AssertionError after its timeout, so this wait also asserts that two
        // specification rows are shown.
        waitUntil { specs.adapter?.itemCount == 2 }
    }

    /** The sheet's add, change, remove and go-to-cart controls stay shown once the one-second confirmation has gone. */
    @Test
    fun detailsSheetAddsChangesAndRemovesTicketsThenOpensTheCart() {
        startApp()
        val customerId = signInDemoUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = openDetails(activity, "C1001")
        // checkedPerformClick fails unless the view is visible and enabled, so each tap also
        // checks that the control is still shown.
        fun tap(id: Int) = shadowOf(sheet.contentView.findViewById<View>(id)).checkedPerformClick()
        // True once the added-to-cart confirmation layout has been hidden again.
        fun confirmed() = sheet.contentView.findViewById<View>(R.id.campaign_details_added_to_cart_linear_layout).visibility == View.GONE
        fun quantity() = AppDatabase.APP_DATABASE!!.cartDao().findCartItem("C1001")?.mQuantity
        waitUntil { sheet.contentView.findViewById<View>(R.id.campaign_details_add_to_cart_button).isShown }

        tap(R.id.campaign_details_add_to_cart_button)
        pickQuantity(activity, 2)
        // The local cart row, the server basket and the hidden confirmation must all agree before
        // the next tap.
        waitUntil { quantity() == 2 && serverCartQuantity(customerId, "C1001") == 2.0 && confirmed() }
        tap(R.id.campaign_details_quantity_linear_layout)
        pickQuantity(activity, 5)
        // Changing the quantity replaces it rather than adding to it: 2 becomes 5, not 7.
        waitUntil { quantity() == 5 && confirmed() }
        tap(R.id.campaign_details_delete_linear_layout)
        // The delete control takes off one ticket, 5 to 4, and the local row changes at once,
        // while the server basket is polled below.
        assertEquals(4, quantity())
        waitUntil { serverCartQuantity(customerId, "C1001") == 4.0 }

        tap(R.id.campaign_details_go_to_cart)
        waitUntil { !sheet.isAdded }
        // After the go-to-cart tap closes the sheet, the main view pager is expected on page 4.
        assertEquals(4, activity.findViewById<ViewPager>(R.id.main_fragments_view_pager).currentItem)
    }
}
