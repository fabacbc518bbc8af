/*
 * Checks that the additional-details presenter sends a nationality, country of residence, birthday
 * and gender for the signed-in demo customer, and that some of these are then kept locally. The
 * test signs in before each run and calls updateUser with a view that only sets a flag. It pumps
 * the main looper until that flag is set, then compares the stored preferences and a profile
 * fetched from the server.
 */
package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.AdditionalDetailsParams
import app.android.idealz.com.screens.main.fragments.additional_details.AdditionalDetailsPresenter
import app.android.idealz.com.screens.main.fragments.additional_details.AdditionalDetailsView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J21: the missing details reach the customer's profile and the app's stored profile. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AdditionalDetailsPresenterTest {

    /**
     * Only the view callback sets this, and await polls it, so the assertions run after the
     * presenter reports success.
     */
    private var updated = false

    @Before
    fun setUp() = BuyTestSupport.signIn()

    @Test
    fun detailsAreSentAndKept() {
        val params = AdditionalDetailsParams()
        params.c_nationality = "ARE"
        params.c_countryOfResidence = "ARE"
        params.birthday = "1991-02-03"
        params.gender = 2
        AdditionalDetailsPresenter(object : AdditionalDetailsView {
            override fun onAdditionalDetailsUpdated() { updated = true }
        }).updateUser(params, RuntimeEnvironment.getApplication())
        BuyTestSupport.await { updated }

        assertEquals("ARE", AppSharedPreferences.userNationality)
        // The params carry gender 2, and the test expects the preferences to hold the word
        // "female" for it.
        assertEquals("female", AppSharedPreferences.userGender)
        // The birthday is read back with a new server call rather than from the presenter, so the
        // check shows that the server kept it.
        val profile = RestClient.adapterNonCached.getUserProfile(AppSharedPreferences.customerId!!, "en", "AED").execute().body()!!
        assertEquals("1991-02-03", profile.birthday)
    }
}
