/*
 * Tests ContentHelper's settings loading and string lookup. Before each test, preferences get
 * language "en" and an empty JSON object as saved content. One test loads settings from the server
 * and checks the kept copy; the other checks the lookup's fallback order.
 */
package app.android.idealz.com.helpers

import android.app.Application
import android.os.Looper

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentHelperTest {

    /**
     * Declared as a getter, so each use reads the current Robolectric application rather than one
     * captured when the test object was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppSharedPreferences.init(context)
        AppSharedPreferences.saveUserLanguage("en")
        AppSharedPreferences.saveAppContentUpdatedJson("{}")
    }

    /**
     * loadAppSettings reports through the listener. The loop idles the main looper so callbacks
     * posted there run, and stops when the flag is set or after 20 seconds.
     */
    private fun loadSettings() {
        var loaded = false
        ContentHelper.loadAppSettings(object : ContentHelper.UpdateContentListener {
            override fun onAppContentUpdated() {
                loaded = true
            }
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (!loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("settings load did not finish", loaded)
    }

    @Test
    fun settingsLoadFromTheServerAndAreKept() {
        loadSettings()

        // The saved content starts as an empty object, so "no" here and the key in the saved JSON
        // both show the loaded settings were stored.
        assertEquals("no", ContentHelper.fetchString("disable_idealz", context))
        assertTrue(AppSharedPreferences.savedAppContentJson!!.contains("disable_idealz"))
    }

    @Test
    fun fetchStringFallsBackToEnglishThenToTheStringResourceThenToEmpty() {
        // With the language set to "ar": "both" exists under c_ar, "greeting" only under c_en,
        // "first_name" under neither but as a string resource, and the last key nowhere, which
        // gives an empty string.
        AppSharedPreferences.saveAppContentUpdatedJson(
            """{"c_en": {"greeting": "Hello", "both": "Both EN"}, "c_ar": {"both": "Both AR"}}"""
        )
        AppSharedPreferences.saveUserLanguage("ar")

        assertEquals("Both AR", ContentHelper.fetchString("both", context))
        assertEquals("Hello", ContentHelper.fetchString("greeting", context))
        assertEquals("First name", ContentHelper.fetchString("first_name", context))
        assertEquals("", ContentHelper.fetchString("no_such_key_anywhere", context))
    }
}
