/*
 * Follows two video screens. From the draws screen, a winner row's see-draw control starts
 * DrawVideoViewActivity; from the home feed, the banner at position 1 starts
 * FullScreenVideoViewActivity. Robolectric does not launch the next activity, so each screen is
 * built by hand from the intent the previous one started, and the test checks the player's current
 * media URI and that the close control finishes the activity.
 */
package app.android.idealz.com.screens.browse

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.DrawVideoViewActivity
import app.android.idealz.com.FullScreenVideoViewActivity
import app.android.idealz.com.R
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.main.fragments.draws.DrawsActivity
import app.android.idealz.com.screens.main.fragments.draws.adapters.DrawsWinnersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.home.adapters.HomeRecyclerAdapter

import com.google.android.exoplayer2.ui.PlayerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J10: a winner's draw recording and the home banner's full-screen video play in their own screens, which close on request. */
@RunWith(AppTestRunner::class)
class VideoScreensTest {

    @Test
    fun drawRecordingAndFullScreenVideoPlay() {
        startApp()
        val draws = Robolectric.buildActivity(DrawsActivity::class.java).setup().get()
        val winners = draws.findViewById<RecyclerView>(R.id.fragment_draws_winners_recycler_view)
        // The unsafe cast assumes the adapter is set; the wait polls until winners have arrived.
        waitUntil { (winners.adapter as DrawsWinnersRecyclerAdapter).winners.isNotEmpty() }
        val winner = (winners.adapter as DrawsWinnersRecyclerAdapter).winners[0]
        // The see-draw view inside the first winner row is clicked, not the row itself.
        rowAt(winners, 0).itemView
            .findViewById<android.view.View>(R.id.draws_recycler_winner_see_draw_view_linearLayout).performClick()

        val drawIntent = shadowOf(draws).nextStartedActivity
        assertEquals(DrawVideoViewActivity::class.java.name, drawIntent.component!!.className)
        // The draw video screen is built from the started intent, so it gets that intent's extras.
        val drawVideo = Robolectric.buildActivity(DrawVideoViewActivity::class.java, drawIntent).setup().get()
        val player = drawVideo.findViewById<PlayerView>(R.id.draw_video_view).player!!
        // The player's current item must point at exactly the winner's video URL.
        assertEquals(winner.videoURl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        drawVideo.findViewById<android.view.View>(R.id.draw_close_image_view).performClick()
        // isFinishing is true once finish() has been called, which is how the close button is
        // checked.
        assertTrue(drawVideo.isFinishing)

        // The home feed's first banner plays the server's how-it-works video.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.findViewById<RecyclerView>(R.id.home_recycler_view)
        // banner() returns -1 until the feed holds a banner at position 1, which the wait relies
        // on.
        fun banner() = (home.adapter as? HomeRecyclerAdapter)?.mDataSet?.indexOfFirst { it.isBanner && it.bannerPosition == 1 } ?: -1
        waitUntil { banner() >= 0 }
        rowAt(home, banner()).itemView.performClick()
        // The full-screen activity is built from the intent the main activity started after the
        // banner click.
        val fullScreen = Robolectric.buildActivity(FullScreenVideoViewActivity::class.java, AppDriver.startedBy(main)).setup().get()
        val fullScreenPlayer = fullScreen.findViewById<PlayerView>(R.id.fullscreenVideoView).player!!
        assertEquals("https://www.store-dsf.example/media/how-it-works.mp4", fullScreenPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        fullScreen.findViewById<android.view.View>(R.id.fullScreenCloseImageView).performClick()
        assertTrue(fullScreen.isFinishing)
    }
}
