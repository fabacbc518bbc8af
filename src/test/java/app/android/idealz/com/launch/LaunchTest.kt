package app.android.idealz.com.launch

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens_idealz_basics.main.IBMainActivity
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The launch path through the manifest's launcher activity, against the replacement server. */
@RunWith(AppTestRunner::class)
class LaunchTest {

    @After
    fun resetServer() = stubserver.StubServer.reset()

    @Test
    fun firstLaunchReachesTheMainScreenWithTheServersCampaigns() {
        val main = AppDriver.firstLaunchToMain("USD")
        AppDriver.mainScreenWithCampaigns(main)
        assertEquals("USD", AppSharedPreferences.userCurrency)
        assertTrue(AppSharedPreferences.isIntroViewedViewed)
        AppDriver.waitFor("the server's campaigns") { AppDatabase.APP_DATABASE!!.campaignDao().getCampaigns().isNotEmpty() }
    }

    @Test
    fun aStoredSessionIsRefreshedThroughTheServer() {
        AppSharedPreferences.saveAppFirstTimeLaunch(false)
        AppSharedPreferences.saveIntroScreenViewed(true)
        AppSharedPreferences.saveUserToken("Bearer expired")
        AppSharedPreferences.saveUserBase64(Base64.encodeToString("demo@example.com:Passw0rd!".toByteArray(), Base64.NO_WRAP))
        val splash = AppDriver.launch()
        AppDriver.waitFor("the session refresh") { AppSharedPreferences.userToken != "Bearer expired" }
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
        assertEquals(MainActivity::class.java.name, AppDriver.startedBy(splash).component!!.className)

        // The switch holds only for the version the server names.
        stubserver.StubServer.setAppSetting("disable_idealz", "yes")
        stubserver.StubServer.setAppSetting("disable_idealz_version", "188")
        val switched = AppDriver.launch()
        AppDriver.skipSplash(switched)
        assertEquals(IBMainActivity::class.java.name, AppDriver.startedBy(switched).component!!.className)
        assertEquals("idealz", AppSharedPreferences.shopPreference)
    }
}
