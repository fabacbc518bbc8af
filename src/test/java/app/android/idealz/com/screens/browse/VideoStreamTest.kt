/*
 * Opens a past draw from the draws screen and checks the stream screen it starts. The app is
 * started with a winner_s text so the winner line has a format to fill. The checks are the live-on
 * layout being shown, exactly one campaign row, and that row's winner text.
 */
package app.android.idealz.com.screens.browse

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.screens.main.fragments.draws.DrawsActivity
import app.android.idealz.com.screens.video_stream.VideoStreamActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J14: a past draw opens its recording with the draw's campaign and that campaign's winner. */
@RunWith(AppTestRunner::class)
class VideoStreamTest {

    @Test
    fun pastDrawShowsItsCampaignAndWinner() {
        // The "Winner: %s" text is stored as an app setting so the row has a format; the check
        // looks only at the name and ticket part.
        startApp("winner_s" to "Winner: %s")
        val draws = Robolectric.buildActivity(DrawsActivity::class.java).setup().get()
        val liveDraws = draws.findViewById<RecyclerView>(R.id.fragment_draws_live_draws_recycler_view)
        waitUntil { liveDraws.adapter!!.itemCount == 3 }
        // Past draws follow the live one, latest first: the holiday draw of campaign C1006.
        rowAt(liveDraws, 1).itemView.performClick()

        // Built by hand from the intent the draws screen started, as Robolectric does not launch
        // it.
        val stream = Robolectric.buildActivity(VideoStreamActivity::class.java, shadowOf(draws).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, stream.findViewById<View>(R.id.video_stream_live_on_linear_layout).visibility)
        val campaigns = stream.findViewById<RecyclerView>(R.id.campaigns_and_winners_recycler_view)
        waitUntil { campaigns.adapter != null }
        assertEquals(1, campaigns.adapter!!.itemCount)
        val winnerInfo = rowAt(campaigns, 0).itemView
            .findViewById<TextView>(R.id.campaigns_and_winners_winner_info_text_view).text.toString()
        // The message argument prints the full text if the name and ticket number are not found in
        // it.
        assertTrue(winnerInfo, winnerInfo.contains("Sara K. (C1006-000417)"))
    }
}
