/*
 * Tests two currency paths. Fetching exchange rates replaces PriceHelper's rate map, and
 * PriceHelper formats amounts with the saved currency code as a prefix.
 */
package app.android.idealz.com.helpers

import android.app.Application
import android.os.Looper

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrenciesHelperTest {

    @Test
    fun exchangeRatesComeFromTheServer() {
        AppSharedPreferences.init(RuntimeEnvironment.getApplication())
        // HashMap copies the current rates, so the wait below can tell when the fetch has swapped
        // in different values.
        val defaults = HashMap(PriceHelper.exchangeRates)

        CurrenciesHelper.fetchAndUpdateCurrency()
        val deadline = System.currentTimeMillis() + 20_000
        // The fetch completes asynchronously. The loop idles the main looper so callbacks posted
        // there run, until the map differs from the copy or 20 seconds pass.
        while (PriceHelper.exchangeRates == defaults && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue("rates were not replaced", PriceHelper.exchangeRates != defaults)
        // AED must map to exactly 1.0. USD is checked only within 0.2 to 0.3, so the test holds as
        // long as the served rate stays in that band.
        assertEquals(1.0, PriceHelper.exchangeRates["AED"]!!, 0.0)
        assertTrue(PriceHelper.exchangeRates["USD"]!! in 0.2..0.3)
    }

    @Test
    fun pricesUseTheUserCurrencyWithTwoOrThreeDecimals() {
        AppSharedPreferences.init(RuntimeEnvironment.getApplication())

        AppSharedPreferences.saveUserCurrency("AED")
        // 1234.5 prints with a grouping comma and two decimals for AED but three decimals for KWD.
        assertEquals("AED1,234.50", PriceHelper.getFormattedPrice(1234.5))

        AppSharedPreferences.saveUserCurrency("KWD")
        assertEquals("KWD1,234.500", PriceHelper.getFormattedPrice(1234.5))

        // The previous price uses the separately saved previous currency, USD, not the current
        // KWD.
        AppSharedPreferences.saveUserPreviousCurrency("USD")
        assertEquals("USD10.00", PriceHelper.getPreviousFormattedPrice(10.0))
    }
}
