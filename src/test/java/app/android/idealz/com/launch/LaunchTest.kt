/*
 * Drives the launch through SplashActivity in four ways: a first launch up to the main screen, a
 * relaunch whose stored expired token must be replaced, a returning guest whose destination the
 * server's app settings decide, and the personalization screen's country picker. Each test starts
 * activities through AppDriver, which idles the main looper while it waits. It then checks the
 * result on screen, in AppSharedPreferences or in the database.
 */
package app.android.idealz.com.launch

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens_idealz_basics.main.IBMainActivity
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.CountriesHelper
import app.android.idealz.com.screens.browse.rowAt
import app.android.idealz.com.screens.personalization.PersonalizationActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The launch path through the manifest's launcher activity, against the replacement server. */
@RunWith(AppTestRunner::class)
class LaunchTest {

    /**
     * JUnit runs this after every test, passed or failed, so that server state a test changes,
     * such as the app settings the third test sets, is reset before the next one.
     */
    @After
    fun resetServer() = stubserver.StubServer.reset()

    @Test
    fun firstLaunchReachesTheMainScreenWithTheServersCampaigns() {
        val main = AppDriver.firstLaunchToMain("USD")
        AppDriver.mainScreenWithCampaigns(main)
        assertEquals("USD", AppSharedPreferences.userCurrency)
        assertTrue(AppSharedPreferences.isIntroViewedViewed)
        // This is polled rather than asserted once, because the campaigns may be stored after the
        // feed already shows; waitFor keeps running the main looper and fails after its 30 second
        // default if none arrive.
        AppDriver.waitFor("the server's campaigns") { AppDatabase.APP_DATABASE!!.campaignDao().getCampaigns().isNotEmpty() }
    }

    @Test
    fun aStoredSessionIsRefreshedThroughTheServer() {
        // This sets the state of a returning signed-in customer: first launch and intro already
        // done, a token the server has to replace, and stored credentials.
        AppSharedPreferences.saveAppFirstTimeLaunch(false)
        AppSharedPreferences.saveIntroScreenViewed(true)
        AppSharedPreferences.saveUserToken("Bearer expired")
        // NO_WRAP keeps line breaks out of the encoded credentials stored in the preferences.
        AppSharedPreferences.saveUserBase64(Base64.encodeToString("demo@example.com:Passw0rd!".toByteArray(), Base64.NO_WRAP))
        val splash = AppDriver.launch()
        // This is awaited before the splash is tapped away, so the refresh is checked while the
        // splash is still in front.
        AppDriver.waitFor("the session refresh") { AppSharedPreferences.userToken != "Bearer expired" }
        // The wait above only shows that the token changed; this rules out a change to an empty
        // token.
        assertNotEquals("", AppSharedPreferences.userToken)
        AppDriver.skipSplash(splash)
        AppDriver.mainScreenWithCampaigns(AppDriver.next(splash, MainActivity::class.java))
    }

    @Test
    fun aReturningGuestSkipsTheIntroUnlessTheServerSwitchesTheShopToIdealzBasics() {
        AppSharedPreferences.saveAppFirstTimeLaunch(false)
        AppSharedPreferences.saveIntroScreenViewed(true)
        val splash = AppDriver.launch()
        AppDriver.skipSplash(splash)
        // startedBy takes this intent off the shadow's queue, so the null check below only sees
        // starts made after this one.
        assertEquals(MainActivity::class.java.name, AppDriver.startedBy(splash).component!!.className)
        // The splash's video (one second) also ends; the splash is already finishing, so it starts nothing more.
        val video = splash.findViewById<StyledPlayerView>(R.id.splash_video_exoplayer).player!!
        AppDriver.waitFor("the first splash's video to end") { video.playbackState == Player.STATE_ENDED }
        // This is a two second wall-clock window; waitFor keeps idling the main looper through it,
        // so any start triggered by the video's end is recorded before the check.
        val settled = System.currentTimeMillis() + 2000
        AppDriver.waitFor("the settings reload that the video's end asked for") { System.currentTimeMillis() > settled }
        assertNull(shadowOf(splash).nextStartedActivity)

        // The switch holds only for the version the server names.
        stubserver.StubServer.setAppSetting("disable_idealz", "yes")
        stubserver.StubServer.setAppSetting("disable_idealz_version", "188")
        // A second splash is built after the settings were set on the server, so this launch sees
        // the switch.
        val switched = AppDriver.launch()
        AppDriver.skipSplash(switched)
        assertEquals(IBMainActivity::class.java.name, AppDriver.startedBy(switched).component!!.className)
        // Besides routing to IBMainActivity, the switch leaves the shop preference at idealz.
        assertEquals("idealz", AppSharedPreferences.shopPreference)
    }

    @Test
    fun personalizationKeepsTheChosenCountry() {
        // The activity is built directly, without the launch path, so only the country dialog is
        // exercised.
        val personalization = Robolectric.buildActivity(PersonalizationActivity::class.java).setup().get()
        personalization.findViewById<View>(R.id.personalization_country_linear_layout).performClick()
        val countries = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.country_dialog_recycler_view)
        // Row 1 of the dialog must match entry 1 of getCountriesEn, so the dialog's order and the
        // helper's order have to agree for this to pass.
        val country = CountriesHelper.getCountriesEn()[1]
        rowAt(countries, 1).itemView.performClick()
        assertEquals(country.three_letter_code, AppSharedPreferences.userCountry)
        assertEquals(country.name, personalization.findViewById<TextView>(R.id.personalization_country_text_view).text.toString())
    }
}
