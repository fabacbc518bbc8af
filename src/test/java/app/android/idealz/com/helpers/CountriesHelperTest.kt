/*
 * Loads the country data through the application context and checks the English list. It expects
 * more than 200 entries, the name, three-letter code and dial code for AE, and no entry for XX.
 */
package app.android.idealz.com.helpers

import android.app.Application

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountriesHelperTest {

    @Test
    fun addressCountryCodesTurnIntoEnglishNames() {
        CountriesHelper.loadCountriesData(RuntimeEnvironment.getApplication())
        val countries = CountriesHelper.getCountriesEn()

        assertTrue(countries.size > 200)
        val uae = countries.find { it.code == "AE" }!!
        assertEquals("United Arab Emirates", uae.name)
        assertEquals("ARE", uae.three_letter_code)
        assertEquals("+971", uae.dial_code)
        // An unknown code gives null from find, meaning no entry in the list carries it.
        assertNull(countries.find { it.code == "XX" })
    }
}
