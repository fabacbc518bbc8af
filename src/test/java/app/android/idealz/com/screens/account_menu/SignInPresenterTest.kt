/*
 * Tests SignInPresenter against StubServer through one shared view object that records success,
 * the failure message and the lock-out flag. The signIn helper resets those fields, starts a
 * sign-in and waits for either outcome, so a test can sign in several times in a row. setUp
 * initialises preferences and clears the token so each test starts signed out. The file also
 * checks that SFCCPresenter turns bodies holding no error into an empty message. Another test
 * shows that a call made after StubServer expires the tokens renews the session by signing in
 * again.
 */
package app.android.idealz.com.screens.account_menu

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.TicketsPresenter
import app.android.idealz.com.screens.AccountFlows
import app.android.idealz.com.screens.AccountFlows.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SignInPresenterTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Reset by signIn before each attempt; lockedOut keeps the value from the last failure.
     */
    private var signedIn = false
    private var failure: String? = null
    private var lockedOut = false

    private val view = object : SignInView {
        override fun onSignedInSuccessfully() { signedIn = true }
        override fun onSignInFailed(message: String, isLockedOut: Boolean) {
            failure = message
            lockedOut = isLockedOut
        }
    }

    @Before
    fun setUp() {
        AppSharedPreferences.init(context)
        AppSharedPreferences.saveUserToken("")
    }

    private fun signIn(email: String, password: String) {
        signedIn = false
        failure = null
        SignInPresenter(view, context).signInUser(email, password, context)
        // Waits for either outcome, so a refused sign-in ends the wait as well as a successful
        // one.
        waitFor { signedIn || failure != null }
    }

    @Test
    fun signInStoresTheSessionProfileBasketAndWishList() {
        val email = AccountFlows.uniqueEmail()
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())
        // Clears the token and basket id that registration stored, so the values checked below
        // come from the sign-in.
        AppSharedPreferences.saveUserToken("")
        AppSharedPreferences.saveCustomerBasketId("")

        signIn(email, "Secret123")

        assertTrue(signedIn)
        // The stored token carries the "Bearer " prefix.
        assertTrue(AppSharedPreferences.userToken!!.startsWith("Bearer "))
        assertEquals(email, AppSharedPreferences.userEmail)
        assertEquals("Test", AppSharedPreferences.userName)
        assertTrue(AppSharedPreferences.geCustomerBasketId()!!.isNotEmpty())
        assertTrue(AppSharedPreferences.geCustomerWishListId()!!.isNotEmpty())
    }

    @Test
    fun anErrorBodyThatIsNoFaultGivesAnEmptyMessage() {
        // A gateway's empty or HTML answer, as the sign-in's error paths hand it on.
        assertEquals("", SFCCPresenter().getFailureException("", context))
        // An empty body and an HTML page both give an empty message.
        assertEquals("", SFCCPresenter().getFailureException("<html>Bad gateway</html>", context))
    }

    @Test
    fun wrongPasswordFailsWithTheServersMessage() {
        signIn("demo@example.com", "not-the-password")

        assertFalse(signedIn)
        assertEquals("The email or password is incorrect.", failure)
        assertFalse(lockedOut)
        // A failed sign-in leaves the token as setUp cleared it.
        assertEquals("", AppSharedPreferences.userToken)
    }

    @Test
    fun fiveWrongPasswordsLockTheAccount() {
        val email = AccountFlows.uniqueEmail()
        // Five refusals in a row leave lockedOut false; the sixth, below, sets it, even for an
        // address that was never registered.
        repeat(5) {
            signIn(email, "wrong-password")
            assertFalse(lockedOut)
        }
        signIn(email, "wrong-password")

        assertTrue(lockedOut)
    }

    @Test
    fun anExpiredTokenIsRenewedBySigningInAgainAndTheCallThenSucceeds() {
        // The database is set up here because the ticket sync uses it.
        AppDatabase.init(context)
        signIn("demo@example.com", "Passw0rd!")
        val expired = AppSharedPreferences.userToken
        // Expires the token just stored, so the sync below first meets a refused call.
        stubserver.StubServer.expireTokens()

        var synced = false
        TicketsPresenter().syncLocalTickets(object : TicketsPresenter.TicketsSyncFinishedListener {
            override fun onTicketsSyncFinished() { synced = true }
        })
        waitFor { synced }

        // A different token, still prefixed with "Bearer ", shows the session was renewed by
        // signing in again.
        assertNotEquals(expired, AppSharedPreferences.userToken)
        assertTrue(AppSharedPreferences.userToken!!.startsWith("Bearer "))
    }
}
