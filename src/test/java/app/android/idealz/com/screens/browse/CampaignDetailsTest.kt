package app.android.idealz.com.screens.browse

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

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

/** J09: a campaign opened from the feed shows its details sheet with the server's figures and specifications. */
@RunWith(AppTestRunner::class)
class CampaignDetailsTest {

    @Test
    fun detailsSheetShowsTheCampaignFromTheServer() {
        startApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.home_recycler_view)
        waitUntil { (recycler.adapter as? HomeRecyclerAdapter)?.mDataSet?.any { it.isCampaignItem } == true }

        RxBus.publish(RxEvents.OpenCampaignDetail("C1001"))
        waitUntil { AppDatabase.APP_DATABASE!!.campaignDetailDao().findCampaign("C1001") != null }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CampaignDetailsFragment>().single()
        waitUntil { sheet.contentView.findViewById<TextView>(R.id.campaign_details_total_text_view).text.toString() == "1,000" }

        // 420 of the 1,000 tickets are sold.
        assertEquals("420", sheet.contentView.findViewById<TextView>(R.id.campaign_details_remaining_text_view).text.toString())
        val specs = sheet.contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view)
        waitUntil { specs.adapter?.itemCount == 2 }
    }
}
