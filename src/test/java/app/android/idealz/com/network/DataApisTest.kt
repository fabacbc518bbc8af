package app.android.idealz.com.network

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.firebase.FireBaseService
import app.android.idealz.com.screens.browse.signInDemoUser
import app.android.idealz.com.screens.browse.startApp
import app.android.idealz.com.screens.browse.waitUntil
import app.android.idealz.com.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * The back ends beside the shop: the account host's token that poll votes are sent with, and the
 * data warehouse that the push token is registered with.
 */
@RunWith(AppTestRunner::class)
class DataApisTest {

    @Test
    fun aSignedInCustomersPollVoteIsCountedWithTheAccountHostsToken() {
        startApp()
        signInDemoUser()
        AppSharedPreferences.saveUserEmail("demo@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var poll: Dialog? = null
        waitUntil { poll = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.poll_1_relative_layout) != null }; poll != null }
        // The vote waits for nothing on screen but the token call the dialog made as it opened.
        val opened = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - opened > 1000 }

        poll!!.findViewById<View>(R.id.poll_1_relative_layout).performClick()

        assertEquals("100%", poll!!.findViewById<TextView>(R.id.poll_1_result_percent_text_view).text.toString())
        waitUntil { RestClient.basicAdapterNonCached.getPollResults("poll-1").execute().body()!!.response.first().selected == 1 }
    }

    @Test
    fun aNewPushTokenIsRegisteredWithTheDataWarehouse() {
        startApp()
        val customerId = signInDemoUser()

        Robolectric.setupService(FireBaseService::class.java).onNewToken("push-token-1")

        waitUntil { stubserver.StubServer.eventLog().any { it.startsWith("/device-tokens/messages ") && "push-token-1" in it } }
        assertTrue(stubserver.StubServer.eventLog().last { "push-token-1" in it }.contains(customerId))
    }
}
