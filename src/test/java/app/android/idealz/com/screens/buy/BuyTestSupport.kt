/*
 * Shared setup for the buy tests. signIn resets the stub server and initialises preferences and
 * the database. It then signs the demo customer in over basic auth and stores the token, customer
 * id, email and a basket id where the app reads them. addToBasket puts a campaign in that basket
 * directly through the API, and await pumps the main looper until a condition set by a callback
 * holds. signIn must run first, because addToBasket reads the stored basket id and the tests read
 * the stored customer id.
 */
package app.android.idealz.com.screens.buy

import android.os.Looper
import android.util.Base64
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.AddToCartParams
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The replacement server's demo customer signed in, with a fresh basket, as the app keeps them. */
object BuyTestSupport {

    fun signIn() {
        // The reset comes first so that each test starts from the server's seed data rather than
        // the baskets and orders of an earlier test.
        stubserver.StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        // Both stores are initialised before any save or read below.
        AppSharedPreferences.init(app)
        AppDatabase.init(app)
        AppSharedPreferences.saveUserLanguage("en")
        AppSharedPreferences.saveUserCurrency("AED")

        // NO_WRAP keeps the encoded credentials on one line, as a header value needs.
        val credentials = Base64.encodeToString("demo@example.com:Passw0rd!".toByteArray(), Base64.NO_WRAP)
        val signIn = RestClient.basicAdapterNonCached.signInUser("Basic $credentials", hashMapOf("type" to "credentials")).execute()
        // The session token comes back in the authorization response header, not in the body.
        AppSharedPreferences.saveUserToken(signIn.headers()["authorization"]!!)
        AppSharedPreferences.saveCustomerId(signIn.body()!!.customer_id)
        AppSharedPreferences.saveUserEmail("demo@example.com")

        // The customer's first existing basket is reused, and a new one is created only when the
        // list is empty.
        val baskets = RestClient.adapterNonCached.getBaskets(AppSharedPreferences.customerId!!).execute().body()!!.baskets
        val basketId = baskets.firstOrNull()?.basket_id
            ?: RestClient.adapterNonCached.createBasket(HashMap()).execute().body()!!.basket_id
        AppSharedPreferences.saveCustomerBasketId(basketId)
    }

    fun addToBasket(campaignId: String, quantity: Int) {
        val response = RestClient.adapterNonCached.addToCart(
            AppSharedPreferences.geCustomerBasketId()!!, arrayListOf(AddToCartParams(campaignId, quantity)), "en"
        ).execute()
        // The test fails here if the server refuses the line, instead of failing later in the
        // presenter under test.
        assertTrue(response.isSuccessful)
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until the condition holds. */
    fun await(condition: () -> Boolean) {
        // The wait gives up after 15 seconds, and a condition that never holds ends in the
        // AssertionError below.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The short sleep gives background network threads time to run between looper passes.
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
