/*
 * Checks the pure rules behind Idealz One screens by calling static helpers with fixed inputs,
 * with no views involved. Helpers on the video presenter judge answers and entry limits. Helpers
 * on the booking fragment build date and hour slots from a given Calendar and pick booking places.
 * The draws presenter turns an ISO timestamp into a countdown, and the countries screen filters by
 * a query. campaign() makes one VideoCampaign in which only the fields under test vary.
 */
package app.android.idealz.com.screens_idealz_one

import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.screens_idealz_one.countries_listing.IdealzOneCountriesListingActivity
import app.android.idealz.com.screens_idealz_one.main.fragments.book.IdealzOneBookFragment
import app.android.idealz.com.screens_idealz_one.main.fragments.draws.IdealzOneDrawsPresenter
import app.android.idealz.com.screens_idealz_one.video_view.IdealzOneVideoViewPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar

/**
 * The rules the Idealz One jobs rest on: answers and entry limits, booking slots, draw countdowns
 * and the country search.
 */
@RunWith(AppTestRunner::class)
class IdealzOneRulesTest {

    /**
     * Builds a campaign through its positional constructor with the question "Colour?", the
     * options Red and Blue and the answer Blue. Only the answer, the max views, sold-out, ended
     * and the locations JSON can be changed.
     */
    private fun campaign(answer: String = "Blue", maxViews: Int = 2, soldOut: Boolean = false, ended: Boolean = false, locations: String = "[]") =
        VideoCampaign(
            0, "V1", "V1", "", "", "", "Brand", "Mall", "Prize", maxViews, 0, 100, "", false, soldOut, true, 0, false, 0, "", "", "",
            "", locations, "", "", "", "[]", "", "", false, ended, "", "", "", "Colour?", arrayListOf("Red", "Blue"), answer, 0, ""
        )

    @Test
    fun answersMatchIgnoringCaseAndSpacesAndAQuestionlessCampaignTakesAny() {
        // " blue " matches "Blue", so the check trims spaces and ignores case. A wrong option is
        // refused.
        assertTrue(IdealzOneVideoViewPresenter.isAnswerCorrect(" blue ", campaign()))
        assertFalse(IdealzOneVideoViewPresenter.isAnswerCorrect("Red", campaign()))
        // A campaign with an empty answer accepts an empty reply.
        assertTrue(IdealzOneVideoViewPresenter.isAnswerCorrect("", campaign(answer = "")))
    }

    @Test
    fun entriesRunOutAtTheMaximumOrWhenTheCampaignCloses() {
        // With a maximum of 2, a customer with 1 entry can still earn one, but a customer with 2
        // cannot. The count must stay below the maximum.
        assertTrue(IdealzOneVideoViewPresenter.canEarnEntry(campaign(maxViews = 2), 1))
        assertFalse(IdealzOneVideoViewPresenter.canEarnEntry(campaign(maxViews = 2), 2))
        // Sold-out or ended alone refuses an entry, even with 0 entries and the default maximum of
        // 2.
        assertFalse(IdealzOneVideoViewPresenter.canEarnEntry(campaign(soldOut = true), 0))
        assertFalse(IdealzOneVideoViewPresenter.canEarnEntry(campaign(ended = true), 0))
    }

    @Test
    fun bookingOffersAWeekOfDaysAndOnTodayOnlyTheHoursToCome() {
        val now = Calendar.getInstance()
        // set() leaves the seconds and milliseconds as they were, and the slots asserted below
        // depend only on the date and the hour.
        now.set(2025, Calendar.MARCH, 30, 14, 20)
        val days = IdealzOneBookFragment.bookingDates(now)
        // Seven days starting with today, and the list runs across the end of March into April.
        assertEquals(listOf("2025-03-30", "2025-03-31", "2025-04-01", "2025-04-02", "2025-04-03", "2025-04-04", "2025-04-05"), days)
        // At 14:20 the first slot today is 15:00, since the 14:00 hour has begun.
        assertEquals("15:00", IdealzOneBookFragment.bookingTimes("2025-03-30", now).first())
        // Any other day offers every hour from 10:00 to 21:00, which is 12 slots.
        assertEquals((10..21).map { String.format("%02d:00", it) }, IdealzOneBookFragment.bookingTimes("2025-03-31", now))
        now.set(Calendar.HOUR_OF_DAY, 22)
        // At 22:00 no hour is left today, so the list is empty.
        assertTrue(IdealzOneBookFragment.bookingTimes("2025-03-30", now).isEmpty())
    }

    @Test
    fun bookingPlacesComeFromTheBrandsListOrItsSubLocation() {
        // A JSON array in the locations field supplies the places in its order. With the default
        // "[]", the "Mall" value given to the constructor is used instead.
        assertEquals(listOf("Marina", "JBR"), IdealzOneBookFragment.brandLocations(campaign(locations = "[\"Marina\",\"JBR\"]")))
        assertEquals(listOf("Mall"), IdealzOneBookFragment.brandLocations(campaign()))
    }

    @Test
    fun drawCountdownsStartFromTheDrawTimeAndStopAtZero() {
        // The moment "now", in epoch milliseconds, passed to each countdown.
        val now = 1_700_000_000_000L
        // The draw lies 90 seconds after this moment, so the countdown is 90.
        assertEquals(90, IdealzOneDrawsPresenter.secondsUntil("2023-11-14T22:14:50.000Z", now))
        // A draw time that has passed, written with or without a fraction of a second, gives 0 and
        // never a negative value.
        assertEquals(0, IdealzOneDrawsPresenter.secondsUntil("2023-11-14T22:00:00Z", now))
        // An empty timestamp also gives 0 and does not throw.
        assertEquals(0, IdealzOneDrawsPresenter.secondsUntil("", now))
    }

    @Test
    fun countrySearchMatchesNamesAndDialCodes() {
        val countries = listOf(
            CountriesList.CountryInfo("United Arab Emirates", "+971", "AE", "ARE"),
            CountriesList.CountryInfo("India", "+91", "IN", "IND")
        )
        // The lowercase "ind" finds India only, so the match ignores case.
        assertEquals(listOf("India"), IdealzOneCountriesListingActivity.filterCountries(countries, "ind").map { it.name })
        assertEquals(listOf("United Arab Emirates"), IdealzOneCountriesListingActivity.filterCountries(countries, "+971").map { it.name })
        // A query of a single space keeps both countries.
        assertEquals(2, IdealzOneCountriesListingActivity.filterCountries(countries, " ").size)
    }
}
