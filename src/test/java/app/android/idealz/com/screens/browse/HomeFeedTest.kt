/*
 * Runs a first launch through AppDriver against a freshly reset stub server, then reads the home
 * feed's adapter rows to check the sections and the price sort. The demo-viewed flag is saved
 * before the launch, as startApp also does. rows() reads the adapter's data set directly and gives
 * an empty list until a HomeRecyclerAdapter is attached, so the waits can poll it from the start.
 * Sorting goes through the sorting banner's control and the sort sheet, and the order is read
 * again after the sheet has gone.
 */
package app.android.idealz.com.screens.browse

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.models.HomeAdapterItem
import app.android.idealz.com.screens.main.fragments.home.adapters.HomeRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.OffersViewHolder
import app.android.idealz.com.screens.main.fragments.sort_campaigns.SortCampaignsFragment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J07: after a first launch, the home feed shows the server's campaigns in their sections and sorts them on request. */
@RunWith(AppTestRunner::class)
class HomeFeedTest {

    /**
     * The safe cast returns an empty list instead of throwing while the adapter is not yet set.
     */
    private fun rows(recycler: RecyclerView): ArrayList<HomeAdapterItem> =
        (recycler.adapter as? HomeRecyclerAdapter)?.mDataSet ?: ArrayList()

    @Test
    fun homeShowsTheServersCampaignsAndSortsThemByPrice() {
        stubserver.StubServer.reset()
        AppSharedPreferences.saveIdealzDemoViewed(true)
        val activity = AppDriver.firstLaunchToMain("AED")
        val recycler = activity.findViewById<RecyclerView>(R.id.home_recycler_view)
        // Winner rows are awaited as the sign that the feed has loaded its sections.
        waitUntil { rows(recycler).any { it.isWinnerItem } }

        // Open campaigns, the coming-soon one too, in the server's order.
        assertEquals(listOf("C1001", "C1002", "C1003", "C1004"),
            rows(recycler).filter { it.isCampaignItem }.map { it.campaignItem!!.mCampaignId })
        // The closing-soon section leads with the nearly sold-out campaign, and the sold-out and
        // winners sections hold the closed ones.
        assertEquals("C1003", rows(recycler).first { it.isClosingSoonSection }.closingSoonItems.first().mCampaignId)
        assertEquals(listOf("C1005"), rows(recycler).first { it.isSoldOutSection }.soldOutCampaigns.map { it.mCampaignId })
        assertEquals(setOf("C1006", "C1007"), rows(recycler).filter { it.isWinnerItem }.map { it.campaignItem!!.mCampaignId }.toSet())

        // rowAt lays the list out so the sorting banner's view holder is bound and its sort
        // control can be clicked.
        val sortBar = rowAt(recycler, rows(recycler).indexOfFirst { it.isSortingBanner }) as OffersViewHolder
        sortBar.sortLinearLayout.performClick()
        // The sheet is looked up only once its dialog exists, because the price option is found
        // through that dialog.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SortCampaignsFragment && it.dialog != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SortCampaignsFragment>().single()
        shadowOf(sheet.dialog!!.findViewById<android.view.View>(R.id.sort_low_to_high_price)).checkedPerformClick()
        // The sheet leaving the fragment manager marks that the sort was chosen and the sheet
        // dismissed.
        waitUntil { !sheet.isAdded }

        // The same four campaigns in low-to-high price order, with the coming-soon C1004 now
        // first.
        assertEquals(listOf("C1004", "C1002", "C1001", "C1003"),
            rows(recycler).filter { it.isCampaignItem }.map { it.campaignItem!!.mCampaignId })
    }
}
