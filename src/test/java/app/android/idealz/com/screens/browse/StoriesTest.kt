package app.android.idealz.com.screens.browse

import android.view.View

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.stories.StoriesActivity

import com.google.android.exoplayer2.ui.StyledPlayerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J11: the stories shortcut opens the server's stories, one video each, with the story's campaign. */
@RunWith(AppTestRunner::class)
class StoriesTest {

    @Test
    fun storiesShortcutPlaysTheServersStories() {
        startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shortcut = main.findViewById<View>(R.id.main_stories_image_view)
        waitUntil { shortcut.hasOnClickListeners() }
        shortcut.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, intent.component!!.className)
        val stories = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        val player = stories.findViewById<StyledPlayerView>(R.id.stories_player_view).player!!
        assertEquals(1, player.mediaItemCount)
        // The only story is about a campaign already drawn, so it offers no tickets and no plain title.
        assertEquals(View.GONE, stories.findViewById<View>(R.id.story_campaign_layout).visibility)
        assertEquals(View.GONE, stories.findViewById<View>(R.id.story_text_view).visibility)
    }
}
