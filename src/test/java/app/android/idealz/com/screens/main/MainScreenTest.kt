/*
 * Exercises MainActivity against the stub server as the splash would open it, with one journey per
 * test. Most tests start the app with startApp, sometimes with app settings overridden, and then
 * build the main screen through Robolectric. They wait with waitUntil or AppDriver.waitFor for
 * content that loads asynchronously before they click. Where a screen starts another activity, the
 * test checks the started intent or takes that activity with AppDriver.next and keeps driving it.
 * Flags kept in AppSharedPreferences carry state between the several main screens that one test
 * may build.
 */
package app.android.idealz.com.screens.main

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.ForceUpdateActivity
import app.android.idealz.com.screens.account_menu.AccountMenuActivity
import app.android.idealz.com.screens.browse.rowAt
import app.android.idealz.com.screens.browse.signInDemoUser
import app.android.idealz.com.screens.browse.startApp
import app.android.idealz.com.screens.browse.waitUntil
import app.android.idealz.com.screens.browse.winnerNamesAfterPaging
import app.android.idealz.com.screens.customer_source.CustomerSourceActivity
import app.android.idealz.com.screens.main.fragments.campaign_details.CampaignDetailsFragment
import app.android.idealz.com.screens.stories.StoriesActivity
import app.android.idealz.com.screens_idealz_one.main.IdealzOneMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Idealz shop's main screen as the splash opens it, against the replacement server: the shell (J04) with its
 * draws tab's winners (J13), the first-use demo (J05), the poll (J06), the update screen it opens (J43) and the customer source survey (J40).
 */
@RunWith(AppTestRunner::class)
class MainScreenTest {

    /**
     * Each call builds a new MainActivity and runs it through to resumed, and all instances share
     * the same stored preferences.
     */
    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns the class name that AppDriver.startedBy reports for the main screen.
     */
    private fun started(main: MainActivity) = AppDriver.startedBy(main).component!!.className

    @Test
    fun shellGatesTabsForGuestsAndShowsTheLiveDrawStoriesAndCampaignDetails() {
        startApp()
        val main = mainScreen()
        // Both waits cover things the screen attaches only after it starts, namely the video
        // player and the stories click listener.
        AppDriver.waitFor("the live draw") { main.findViewById<PlayerView>(R.id.main_live_draw_video_view).player != null }
        AppDriver.waitFor("the stories") { main.findViewById<View>(R.id.main_stories_image_view).hasOnClickListeners() }
        main.findViewById<View>(R.id.main_stories_image_view).performClick()
        assertEquals(StoriesActivity::class.java.name, started(main))

        // For a guest, the draws button opens the account menu, and after sign-in the same button
        // moves the pager to page 2.
        main.findViewById<View>(R.id.nav_draws_fab).performClick()
        assertEquals(AccountMenuActivity::class.java.name, started(main))
        signInDemoUser()
        main.findViewById<View>(R.id.nav_draws_fab).performClick()
        assertEquals(2, main.findViewById<ViewPager>(R.id.main_fragments_view_pager).currentItem)
        val winners = main.findViewById<RecyclerView>(R.id.fragment_draws_winners_recycler_view)
        // The test waits for two winners in the adapter before reading the names.
        waitUntil { winners.adapter!!.itemCount == 2 }
        assertEquals(listOf("Omar A.", "Sara K."), winnerNamesAfterPaging(winners))

        main.findViewById<View>(R.id.nav_home_fab).performClick()
        val banners = main.findViewById<ViewPager2>(R.id.home_carousel_view_pager)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and waiting for position
        // 0's holder makes sure the first banner is bound.
        waitUntil { (banners.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        val firstBanner = (banners.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        shadowOf(firstBanner.findViewById<View>(R.id.hero_banner_details_button)).checkedPerformClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is CampaignDetailsFragment } }

        // The lock overlay starts hidden, and the visibility check comes straight after publish
        // with no wait.
        val lock = main.findViewById<View>(R.id.app_locked_relative_layout)
        assertEquals(View.GONE, lock.visibility)
        RxBus.publish(RxEvents.LockApp())
        assertEquals(View.VISIBLE, lock.visibility)
    }

    @Test
    fun idealzOneGuiderShowsUpToItsLimitAndOpensIdealzOne() {
        // The server's guider, shown once here rather than its three times.
        startApp("tooltip_limit" to "1")
        // With tooltip_limit at 1, the guider shows on this first main screen only.
        val first = mainScreen()
        waitUntil { first.findViewById<View>(R.id.main_guider_idealz_layout).visibility == View.VISIBLE }
        assertEquals("Watch and win on Idealz One", first.findViewById<TextView>(R.id.guider_switch_heading_text).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.guider_image_view_relative_layout).visibility)

        // The version check clears this mark in the same settings callback, just before the guider.
        AppSharedPreferences.saveForceUpdateScreenViewed(true)
        // The second screen has used up the limit of one, so its guider must stay hidden. The
        // force-update mark clearing shows that the settings callback has run.
        val second = mainScreen()
        waitUntil { !AppSharedPreferences.isForceUpdateScreenViewed }
        assertEquals(View.GONE, second.findViewById<View>(R.id.main_guider_idealz_layout).visibility)

        // The first screen's guider is still present, and its watch button starts Idealz One.
        first.findViewById<View>(R.id.guider_watch_on_idealz_one_linear_layout).performClick()
        assertEquals(IdealzOneMainActivity::class.java.name, started(first))
    }

    @Test
    fun demoWalksThreeStepsThenUnlocksTheHome() {
        startApp()
        // The mark is unset so that this main screen runs the first-use demo.
        AppSharedPreferences.saveIdealzDemoViewed(false)
        val main = mainScreen()
        // After the walk the mark is set, no showcase remains and the home lock is hidden.
        AppDriver.walkDemo(main)
        assertTrue(AppSharedPreferences.isIdealzDemoViewed)
        assertEquals(null, AppDriver.showcase(main))
        assertEquals(View.GONE, main.findViewById<View>(R.id.home_lock_view).visibility)
    }

    @Test
    fun pollShowsTheServersOptionsOnceToASignedInUser() {
        // The vote itself: DataApisTest.
        startApp()
        signInDemoUser()
        mainScreen()
        var poll: Dialog? = null
        // The poll is found among all shown dialogs by its first option's view, and each pass
        // keeps the latest match.
        waitUntil { poll = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.poll_1_relative_layout) != null }; poll != null }
        assertEquals("Electric Scooter", poll!!.findViewById<TextView>(R.id.poll_1_text_view).text.toString())
        assertEquals("Smart TV", poll!!.findViewById<TextView>(R.id.poll_2_text_view).text.toString())
        // Its id is kept, so the next start skips it.
        assertEquals("poll-1", AppSharedPreferences.previousPollId)
    }

    @Test
    fun newerVersionOpensTheUpdateScreenWhichOnlyAnOptionalUpdateLetsSkip() {
        // The test later treats 188 as current, so server version 189 counts as newer, and
        // force_update yes removes the skip button.
        startApp("android_app_version" to "189", "force_update" to "yes")
        val forced = AppDriver.next(mainScreen(), ForceUpdateActivity::class.java)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.force_update_skip).visibility)
        // On the forced screen, back finishes the activity.
        forced.onBackPressedDispatcher.onBackPressed()
        assertTrue(forced.isFinishing)

        // With the same newer version and force_update no, the skip button works and stores the
        // viewed mark.
        stubserver.StubServer.setAppSetting("force_update", "no")
        val optional = AppDriver.next(mainScreen(), ForceUpdateActivity::class.java)
        optional.findViewById<View>(R.id.force_update_skip).performClick()
        assertTrue(optional.isFinishing && AppSharedPreferences.isForceUpdateScreenViewed)

        // Once the app is current, the skip is forgotten for the next version.
        stubserver.StubServer.setAppSetting("android_app_version", "188")
        // No activity is expected here, and the wait holds until the mark stored by the skip is
        // cleared.
        mainScreen()
        waitUntil { !AppSharedPreferences.isForceUpdateScreenViewed }
    }

    @Test
    fun aNewAccountIsAskedWhereItHeardOfTheShop() {
        startApp()
        signInDemoUser()
        val main = mainScreen()
        // The survey is expected to open once this event is published on the signed-in main
        // screen.
        RxBus.publish(RxEvents.CloseRegistrationDialog())
        val survey = AppDriver.next(main, CustomerSourceActivity::class.java)
        val sources = survey.findViewById<RecyclerView>(R.id.update_customer_source_recycler_view)
        // The server offers three sources, and the second row is the one expected to be stored as
        // friend.
        waitUntil { (sources.adapter?.itemCount ?: 0) == 3 }
        rowAt(sources, 1).itemView.performClick()
        survey.findViewById<View>(R.id.update_customer_source_button).performClick()
        waitUntil { survey.isFinishing }
        assertEquals("friend", AppSharedPreferences.customerSource)
    }
}
