/*
 * Drives the Idealz One shell under Robolectric through what it checks and shows at launch, and
 * asserts on the outcome through shared preferences, dialogs and the intents the shell starts.
 * Each test first calls startIdealzOne and seeds settings on the stub server or in
 * AppSharedPreferences, because the shell reads them as it opens. After that it opens a shell and
 * waits for a result. open() records every controller it builds in shells, so that closeShells can
 * take each one down after the test. started() reads the shadow's queue of started activities
 * until an intent of the wanted type has come through.
 */
package app.android.idealz.com.screens_idealz_one

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.screens.AccountFlows
import app.android.idealz.com.screens.browse.waitUntil as waitAsTimePasses
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens_idealz_one.main.IdealzOneMainActivity
import app.android.idealz.com.screens_idealz_one.profile.IdealzOneProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * IO-2: what the Idealz One shell checks and offers as it opens (guider, ad splash, notification
 * prompt and reminder, device registration, profile completeness, not available).
 */
@RunWith(AppTestRunner::class)
class IdealzOneLaunchPromptsTest {

    /**
     * A getter, so each use reads the Robolectric application of the current test rather than one
     * stored when the instance was made.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private val shells = ArrayList<ActivityController<IdealzOneMainActivity>>()

    /**
     * setup() takes the activity through creation to the resumed state before get() returns it,
     * and the controller is recorded for teardown.
     */
    private fun open() = Robolectric.buildActivity(IdealzOneMainActivity::class.java).setup().also { shells.add(it) }.get()

    /** Closed, so their subscriptions to the shop's events end with the test. */
    @After
    fun closeShells() = shells.forEach { it.pause().stop().destroy() }

    /** Every activity the shell starts, in order, until one of the given type has started. */
    private fun started(main: IdealzOneMainActivity, type: Class<*>): Intent {
        // Intents are gathered across polls because nextStartedActivity removes each intent from
        // the shadow's queue as it is read. Without this list, a match read on an earlier poll
        // would be lost.
        val intents = ArrayList<Intent>()
        waitUntil(type.simpleName) {
            // generateSequence stops at the first null, which is when the queue of started
            // activities is empty.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { intents.add(it) }
            intents.any { it.component?.className == type.name }
        }
        // Only the first intent whose component matches the wanted class is returned, and the
        // other intents collected are dropped.
        return intents.first { it.component?.className == type.name }
    }

    @Test
    fun theGuiderOffersIdealzAndANewGuiderIsCountedAfresh() {
        startIdealzOne(signIn = false)
        AppSharedPreferences.saveShopPreference("idealz-one")
        // Guider settings are seeded before the shell opens: tooltip id g1, a view limit of 1 and
        // the heading text that the test checks below.
        for ((key, value) in listOf("tooltip_id_one" to "g1", "tooltip_limit_one" to "1", "tooltip_title_one" to "Shop on Idealz too", "add_instance_one" to "0")) {
            StubServer.setAppSetting(key, value)
        }
        val main = open()
        waitUntil("guider") { main.findViewById<View>(R.id.main_idealz_one_guider_idealz_layout).visibility == View.VISIBLE }
        assertEquals("Shop on Idealz too", main.findViewById<TextView>(R.id.guider_switch_heading_text_one).text.toString())
        // Showing the guider once takes the stored view count to 1, which is the limit set above.
        assertEquals(1, AppSharedPreferences.numTimesGuiderViewed)

        // Tapping the Idealz option of the guider must start MainActivity and finish this shell.
        main.findViewById<View>(R.id.guider_watch_on_idealz_linear_layout).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)

        // Only the tooltip id changes and the limit stays at 1. The second guider still shows and
        // the count stays at 1 instead of becoming 2, so a new id starts the count again.
        StubServer.setAppSetting("tooltip_id_one", "g2")
        val again = open()
        // Waits on the stored previous id rather than on the view, because previousGuiderId
        // becoming g2 shows that the second shell has handled the new guider.
        waitUntil("second guider") { AppSharedPreferences.previousGuiderId == "g2" }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.main_idealz_one_guider_idealz_layout).visibility)
        assertEquals(1, AppSharedPreferences.numTimesGuiderViewed)
    }

    @Test
    fun theFirstLaunchAsksForNotificationsAndShowsTheAd() {
        startIdealzOne(signIn = false)
        AppSharedPreferences.saveShopPreference("idealz-one")
        open()

        // The notification prompt is awaited first, and the splash counter only afterwards.
        waitUntil("notification prompt") { AppSharedPreferences.isNotificationPermissionAsked }
        // Picasso hands the fetched image over after a delay, so the clock has to move.
        waitAsTimePasses { AppSharedPreferences.numTimesSplashDialogViewedIDealzOne >= 1 }
        // The splash stores the link of the image it showed, and the test compares it with the
        // expected ad image.
        assertEquals("https://www.member-club.example/media/ad_image_one.png", AppSharedPreferences.previousSplashDialogImageLinkIdealzOne)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.splash_dialog_image_view) != null)
    }

    @Test
    fun aCompleteProfileWithNotificationsOffIsRemindedToTurnThemOn() {
        startIdealzOne(signIn = true)
        // Notifications are turned off on the shadow NotificationManager before the shell opens,
        // so the launch check sees them as off.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = open()

        // The reminder is recognised by the OK view in the latest dialog. A null dialog keeps the
        // wait going instead of throwing.
        waitUntil("reminder") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cartRemoveDialogOkTextView) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cartRemoveDialogOkTextView).performClick()
        // Every started intent is drained, since the settings intent need not be the first one
        // queued.
        val intents = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(intents.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
    }

    @Test
    fun anIncompleteProfileOpensTheProfileScreenWithEveryFieldRequired() {
        startIdealzOne(signIn = false)
        // A newly registered customer has only an email, a password and a phone number. This is
        // the incomplete profile that the shell is expected to send to the profile screen.
        AccountFlows.registerNewCustomer(context, AccountFlows.uniqueEmail(), "Secret123", AccountFlows.uniquePhone())

        val profile = started(open(), IdealzOneProfileActivity::class.java)

        // The extra defaults to false, so an intent without it fails the assertion.
        assertTrue(profile.getBooleanExtra("all_fields_required", false))
    }

    @Test
    fun theDeviceIsRegisteredWithTheDataWarehouse() {
        startIdealzOne(signIn = true)

        // The presenter is called directly without any shell, so only the request it sends is
        // checked.
        IdealzOneUserProfilePresenter().registerUsersDevice("push-token-one", context)

        waitUntil("registration") {
            // The log entry must have this path followed by a space and must contain both the push
            // token and the stored customer id. customerId!! throws if no customer id has been
            // saved.
            StubServer.eventLog().any { it.startsWith("/one-device-events/messages ") && "push-token-one" in it && AppSharedPreferences.customerId!! in it }
        }
    }

    @Test
    fun aCustomerNotAllowedOnIdealzOneIsSentBackToIdealz() {
        startIdealzOne(signIn = true)
        // The stub server is told to refuse this email for Idealz One before the shell runs its
        // launch check.
        StubServer.setIdealzOneAllowed("demo@example.com", false)
        val main = open()

        // The not-available screen is built from the exact intent the shell started, so it gets
        // whatever extras that intent carries.
        val notAvailable = Robolectric.buildActivity(IdealzOneNotAvailableActivity::class.java, started(main, IdealzOneNotAvailableActivity::class.java)).setup().get()
        assertFalse(AppSharedPreferences.isIdealzOneAllowed)
        notAvailable.findViewById<View>(R.id.go_back_linear_layout).performClick()

        assertTrue(notAvailable.isFinishing)
        // Going back starts MainActivity from the shell and finishes both screens.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
