package app.android.idealz.com.screens.browse

import android.view.View

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.stories.StoriesActivity

import com.google.android.exoplayer2.ui.StyledPlayerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J11: the stories shortcut opens the server's stories, one video each, with the story's campaign, which goes into the cart. */
@RunWith(AppTestRunner::class)
class StoriesTest {

    @Test
    fun storiesShortcutPlaysTheServersStories() {
        startApp()
        val customerId = signInDemoUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.mainScreenWithCampaigns(main)
        val shortcut = main.findViewById<View>(R.id.main_stories_image_view)
        waitUntil { shortcut.hasOnClickListeners() }
        shortcut.performClick()

        val stories = AppDriver.next(main, StoriesActivity::class.java)
        val player = stories.findViewById<StyledPlayerView>(R.id.stories_player_view).player!!
        assertEquals(2, player.mediaItemCount)

        // The last story (where the player ends, whether it got there or is sent on) offers its live campaign's tickets.
        stories.findViewById<View>(R.id.story_play_next).performClick()
        assertEquals(View.VISIBLE, stories.findViewById<View>(R.id.story_campaign_layout).visibility)
        stories.findViewById<View>(R.id.campaign_details_add_to_cart_button).performClick()
        pickQuantity(stories, 1)
        waitUntil { serverCartQuantity(customerId, "C1001") == 1.0 }
    }
}
