package app.android.idealz.com.screens_idealz_one

import android.os.Looper
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.screens_idealz_one.sign_in.IdealzOneSignInPresenter
import app.android.idealz.com.screens_idealz_one.sign_in.IdealzOneSignInView
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the replacement server's answers have been handled.
 */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) throw AssertionError("no answer: $what")
        Thread.sleep(20)
    }
}

/**
 * A fresh server and a signed-out English, AED app; signs the demo customer in when asked.
 * Retrofit and OkHttp choose their Android platform, which hands answers to the main looper as on
 * a device, by the VM's name, so the name is set before either loads.
 */
fun startIdealzOne(signIn: Boolean) {
    System.setProperty("java.vm.name", "Dalvik")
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
