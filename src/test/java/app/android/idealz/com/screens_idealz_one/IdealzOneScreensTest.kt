/*
 * Drives the Idealz One shell and its bottom sheets through their real views under Robolectric.
 * Each test calls startIdealzOne first, signed in or out, and most then call openShop, which waits
 * until the home list has rows. The helpers bottomBar, accountSheet and tapMenuRow find the bottom
 * bar items and the account sheet. Some sheets are opened by publishing RxBus events. Results are
 * checked through started intents, shared preferences, or RxBus test observers subscribed before
 * the action and disposed at the end. Activities that the shell starts are built by hand, since
 * Robolectric does not launch them.
 */
package app.android.idealz.com.screens_idealz_one

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.custom.NonSwipeAbleViewPager
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.browse.rowAt
import app.android.idealz.com.screens_idealz_one.main.IdealzOneMainActivity
import app.android.idealz.com.screens_idealz_one.main.fragments.account.IdealzOneAccountFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.book.IdealzOneBookFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.campaign_details.IdealzOneCampaignDetailsFragment
import app.android.idealz.com.screens_idealz_one.sign_in.IdealzOneSignInActivity
import app.android.idealz.com.screens_idealz_one.video_stream.IdealzOneVideoStreamActivity
import app.android.idealz.com.screens_idealz_one.video_view.IdealzOneVideoViewActivity
import app.android.idealz.com.screens_idealz_one.watch_later.IdealzOneWatchLaterActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Idealz One shop shell and its sheets, driven through their views.
 */
@RunWith(AppTestRunner::class)
class IdealzOneScreensTest {

    private fun openShop(): IdealzOneMainActivity {
        val main = Robolectric.buildActivity(IdealzOneMainActivity::class.java).setup().get()
        // Waiting for rows means the shop data has loaded before any tap. A missing adapter counts
        // as zero rows.
        waitUntil("home list") { (main.findViewById<RecyclerView>(R.id.idealz_one_home_recycler_view).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * The id is looked up inside the bottom navigation, so only bottom bar items are found.
     */
    private fun bottomBar(main: IdealzOneMainActivity, id: Int): View =
        main.findViewById<View>(R.id.idealz_one_main_bottom_navigation).findViewById(id)

    /** Opens the account sheet from the bottom bar's menu. */
    private fun accountSheet(main: IdealzOneMainActivity): IdealzOneAccountFragment {
        bottomBar(main, R.id.nav_idealz_one_menu_layout).performClick()
        // The sheet is added through the fragment manager and may not be there at once, so the
        // test waits for it before the lookup.
        waitUntil("account sheet") { main.supportFragmentManager.fragments.any { it is IdealzOneAccountFragment } }
        return main.supportFragmentManager.fragments.first { it is IdealzOneAccountFragment } as IdealzOneAccountFragment
    }

    /** Taps the row at [position] of the account sheet's personal menu. */
    private fun tapMenuRow(sheet: IdealzOneAccountFragment, position: Int) {
        // The menu lives in the sheet's dialog. If the row has not been laid out,
        // findViewHolderForAdapterPosition returns null and !! throws.
        val menu = sheet.dialog!!.findViewById<RecyclerView>(R.id.idealz_one_fragment_account_personal_recycler_view)
        menu.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.idealz_one_menu_item_linear_layout).performClick()
    }

    @Test
    fun signedOutTabsOpenSignInWhichSignsTheCustomerIn() {
        startIdealzOne(signIn = false)
        val main = openShop()
        bottomBar(main, R.id.nav_idealz_one_draws_layout).performClick()
        // The draws tab, tapped while signed out, must start sign-in.
        assertEquals(IdealzOneSignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The sign-in screen is built separately because the started intent is only queued, not
        // launched.
        val signIn = Robolectric.buildActivity(IdealzOneSignInActivity::class.java).setup().get()
        // Each form field is a compound view, so the text goes into its inner edit_text.
        signIn.findViewById<View>(R.id.idealz_one_activity_account_sign_in_email).findViewById<EditText>(R.id.edit_text).setText("demo@example.com")
        signIn.findViewById<View>(R.id.idealz_one_activity_account_sign_in_password).findViewById<EditText>(R.id.edit_text).setText("Passw0rd!")
        signIn.findViewById<View>(R.id.idealz_one_sign_in_button).performClick()
        // Sign-in counts as done when the screen finishes, and a non-empty token must then be
        // stored.
        waitUntil("sign in") { signIn.isFinishing }
        assertTrue(AppSharedPreferences.userToken!!.isNotEmpty())
    }

    @Test
    fun theShellSwitchesPagesAndTheMenuOpensTheAccountSheetWhoseLogoutSignsOut() {
        startIdealzOne(signIn = true)
        val main = openShop()
        val pager = main.findViewById<NonSwipeAbleViewPager>(R.id.idealz_one_main_fragments_view_pager)
        // The pager holds four pages, and the tickets tab selects the last one, at index 3.
        assertEquals(4, pager.adapter!!.count)
        bottomBar(main, R.id.nav_idealz_one_tickets_layout).performClick()
        assertEquals(3, pager.currentItem)

        val sheet = accountSheet(main)
        assertEquals("Demo User", sheet.dialog!!.findViewById<android.widget.TextView>(R.id.idealz_one_nav_drawer_logged_in_username_text_view).text.toString())

        // The subscription is made before the tap, so the logout event cannot be missed.
        val loggedOut = RxBus.listen(RxEventsIdealzOne.UserLoggedOut::class.java).test()
        // Row 4 of the personal menu is the logout row that this test relies on.
        tapMenuRow(sheet, 4)
        // Idling the main looper lets the confirmation dialog appear before its OK view is looked
        // up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.cartRemoveDialogOkTextView).performClick()
        waitUntil("logout") { loggedOut.values().isNotEmpty() }
        // After logout the token is the empty string, not null, and the pager is back on its first
        // page.
        assertEquals("", AppSharedPreferences.userToken)
        assertEquals(0, pager.currentItem)
        loggedOut.dispose()
    }

    @Test
    fun leavingTheMenuForAnotherItemTakesTheMenusHighlightOff() {
        startIdealzOne(signIn = true)
        val main = openShop()
        accountSheet(main)
        bottomBar(main, R.id.nav_idealz_one_tickets_layout).performClick()
        // The menu item falls back to the ripple drawable and the tickets item gets the selected
        // one. Both are checked through the resource id that each background was created from.
        assertEquals(R.drawable.idealz_one_bottom_bar_ripple, shadowOf(bottomBar(main, R.id.nav_idealz_one_menu_layout).background).createdFromResId)
        assertEquals(R.drawable.idealz_one_bottom_bar_item_selected, shadowOf(bottomBar(main, R.id.nav_idealz_one_tickets_layout).background).createdFromResId)
    }

    @Test
    fun aWatchLaterCampaignOpensItsDetailsSheet() {
        startIdealzOne(signIn = true)
        saveToWatchLater("V2002")
        val main = openShop()
        // Row 2 of the personal menu opens the watch-later screen, which holds the campaign saved
        // before the shop opened.
        tapMenuRow(accountSheet(main), 2)
        val watchLater = AppDriver.next(main, IdealzOneWatchLaterActivity::class.java)
        val list = watchLater.findViewById<RecyclerView>(R.id.fragment_watch_later_recycler_view)
        waitUntil("watch later") { list.adapter!!.itemCount == 1 }
        rowAt(list, 0).itemView.performClick()
        waitUntil("details sheet") { main.supportFragmentManager.fragments.any { it is IdealzOneCampaignDetailsFragment } }
        // Tapping a saved campaign opens the details sheet in the shell and finishes the
        // watch-later screen.
        assertTrue(watchLater.isFinishing)
    }

    @Test
    fun campaignDetailsLeadToTheVideoAndTheBookingSheetBooksAVisit() {
        startIdealzOne(signIn = true)
        val main = openShop()
        // The campaign must already be in the Idealz One database, or the !! throws.
        val headphones = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().findCampaign("V2001")!!
        RxBus.publish(RxEventsIdealzOne.OpenVideoCampaignDetails(headphones))
        waitUntil("details sheet") { main.supportFragmentManager.fragments.any { it is IdealzOneCampaignDetailsFragment } }
        val details = main.supportFragmentManager.fragments.first { it is IdealzOneCampaignDetailsFragment } as IdealzOneCampaignDetailsFragment
        details.dialog!!.findViewById<View>(R.id.video_campaign_details_watch_now_linear_layout).performClick()
        // The watch-now option starts the video view screen.
        assertEquals(IdealzOneVideoViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val spa = IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().findCampaign("V2002")!!
        // The subscription is made before the booking sheet opens, so the BookingDone event is
        // captured.
        val booked = RxBus.listen(RxEventsIdealzOne.BookingDone::class.java).test()
        RxBus.publish(RxEventsIdealzOne.OpenBookFragment(spa))
        waitUntil("booking sheet") { main.supportFragmentManager.fragments.any { it is IdealzOneBookFragment } }
        val book = main.supportFragmentManager.fragments.first { it is IdealzOneBookFragment } as IdealzOneBookFragment
        val lists = book.dialog!!.findViewById<android.widget.LinearLayout>(R.id.bookLinearLayout)
        // Each child of the layout is cast to RecyclerView, and the cast throws if a child is not
        // one. Measuring each list and laying it out at 2000 by 500 creates its view holders, so
        // the last row can be clicked. The ?. chain skips a list that is empty or whose last row
        // was not laid out.
        for (i in 0 until lists.childCount) {
            val list = lists.getChildAt(i) as RecyclerView
            list.measure(0, 0)
            list.layout(0, 0, 2000, 500)
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.performClick()
        }
        // checkedPerformClick fails unless the submit button is shown and enabled. The click
        // therefore also proves that the choices above enabled it.
        shadowOf(book.dialog!!.findViewById<View>(R.id.submitButton)).checkedPerformClick()
        waitUntil("booking") { booked.values().isNotEmpty() }
        booked.dispose()
    }

    @Test
    fun aNewerForcedVersionOpensTheUpdateScreen() {
        startIdealzOne(signIn = true)
        AppSharedPreferences.saveShopPreference("idealz-one")
        stubserver.StubServer.setAppSetting("android_app_version_one", "999")
        // A server version of 999 marked as forced is seeded before the shell opens.
        stubserver.StubServer.setAppSetting("force_update_one", "yes")
        val main = Robolectric.buildActivity(IdealzOneMainActivity::class.java).setup().get()
        val started = ArrayList<String>()
        waitUntil("update screen") {
            // Class names are collected across polls, because reading the queue removes each
            // intent.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started.add(it.component!!.className) }
            IdealzOneForceUpdateActivity::class.java.name in started
        }
    }

    @Test
    fun aDrawStreamCountsItsViewer() {
        startIdealzOne(signIn = true)
        // The draw is expected to show 121 viewers once it opens, against the 120 it is built
        // with.
        val draw = VideoCampaignLiveDraw(0, "draw-1", 120, "Laptop draw", true, "https://www.store-one.example/media/draw-1.mp4", "", "", "")
        // The draw is handed to the stream screen as JSON in the draw_info extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), IdealzOneVideoStreamActivity::class.java).putExtra("draw_info", Gson().toJson(draw))
        val stream = Robolectric.buildActivity(IdealzOneVideoStreamActivity::class.java, intent).setup().get()
        waitUntil("viewers") { stream.findViewById<TextView>(R.id.video_stream_viewers_text_view).text.toString() == "121" }
    }

    @Test
    fun theAccountSheetUploadsTheCroppedProfilePicture() {
        startIdealzOne(signIn = true)
        val main = openShop()
        // The test waits for the customer number from the profile load before it opens the sheet.
        waitUntil("profile") { !AppSharedPreferences.customerNo.isNullOrEmpty() }
        val sheet = accountSheet(main)
        // A small temporary JPEG-named file stands in for the cropped picture and is deleted when
        // the JVM exits.
        val picture = java.io.File.createTempFile("cropped", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

        sheet.uploadProfilePicture(android.net.Uri.fromFile(picture))
        // The upload counts as done once the stored picture URL ends with .jpg.
        waitUntil("upload") { AppSharedPreferences.userProfilePicURL!!.endsWith(".jpg") }
    }
}
