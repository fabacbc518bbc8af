package app.android.idealz.com.screens_idealz_one

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.request.AddToWishListParams
import app.android.idealz.com.screens_idealz_one.sign_in.IdealzOneSignInPresenter
import app.android.idealz.com.screens_idealz_one.sign_in.IdealzOneSignInView
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/**
 * Runs the main looper until the replacement server's answers have been handled.
 */
fun waitUntil(what: String, done: () -> Boolean) = AppDriver.waitFor(what, 20_000, done)

/**
 * A fresh server and a signed-out English, AED app; signs the demo customer in when asked.
 */
fun startIdealzOne(signIn: Boolean) {
    stubserver.StubServer.reset()
    AppSharedPreferences.saveUserLanguage("en")
    AppSharedPreferences.saveUserCurrency("AED")
    AppSharedPreferences.saveUserToken("")
    AppSharedPreferences.saveShopPreference("idealz")
    if (signIn) {
        var result: String? = null
        IdealzOneSignInPresenter(object : IdealzOneSignInView {
            override fun onSignedInSuccessfully() { result = "signed in" }
            override fun onSignInFailed(message: String) { result = message }
        }, RuntimeEnvironment.getApplication()).signInUser("demo@example.com", "Passw0rd!")
        waitUntil("sign in") { result != null }
        assertEquals("signed in", result)
    }
}

/** Saves the campaign on the signed-in customer's watch-later (wish) list on the server. */
fun saveToWatchLater(campaignId: String) {
    IdealzOneRestClient.adapterNonCached.addToWishList(
        AppSharedPreferences.customerId!!, AppSharedPreferences.geCustomerWishListId()!!, AddToWishListParams(campaignId), "en"
    ).execute()
}
