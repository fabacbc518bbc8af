package app.android.idealz.com.screens.browse

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.screens.main.fragments.draws.DrawsActivity
import app.android.idealz.com.screens.main.fragments.draws.adapters.DrawsSoldOutRecyclerAdapter
import app.android.idealz.com.screens.video_stream.VideoStreamActivity

import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J13: the draws screen lists the live draw first, then past draws, each winner once and the sold-out campaigns. */
@RunWith(AppTestRunner::class)
class DrawsTest {

    @Test
    fun drawsWinnersAndSoldOutComeFromTheServer() {
        startApp()
        val activity = Robolectric.buildActivity(DrawsActivity::class.java).setup().get()
        val liveDraws = activity.findViewById<RecyclerView>(R.id.fragment_draws_live_draws_recycler_view)
        val winners = activity.findViewById<RecyclerView>(R.id.fragment_draws_winners_recycler_view)
        val soldOut = activity.findViewById<RecyclerView>(R.id.fragment_draws_sold_out_recycler_view)
        waitUntil { liveDraws.adapter!!.itemCount == 3 && winners.adapter!!.itemCount == 2 && soldOut.adapter!!.itemCount > 0 }

        // The next page starts after the winners shown, so none repeats.
        assertEquals(listOf("Omar A.", "Sara K."), winnerNamesAfterPaging(winners))
        assertEquals(listOf("C1005"), (soldOut.adapter as DrawsSoldOutRecyclerAdapter).mDataSet.map { it.productId })

        // The live draw leads the list and opens its stream.
        rowAt(liveDraws, 0).itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoStreamActivity::class.java.name, intent.component!!.className)
        val draw = Gson().fromJson(intent.getStringExtra("draw_info"), Draw::class.java)
        assertTrue(draw.isLive)
        assertEquals("C1005", draw.campaignIds)
    }
}
