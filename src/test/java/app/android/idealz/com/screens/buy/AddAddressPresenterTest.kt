package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.SaveNewAddressParams
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.screens.add_address.AddAddressPresenter
import app.android.idealz.com.screens.add_address.AddAddressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J17: the countries and cities offered, and a new office address saved for the customer. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AddAddressPresenterTest {

    private var countries: GetShippingCountriesAPIResponse? = null
    private var saved = false

    private val presenter = AddAddressPresenter(object : AddAddressView {
        override fun onShippingCountriesFetched(shippingCountries: GetShippingCountriesAPIResponse) { countries = shippingCountries }
        override fun onAddressAddedSuccessfully() { saved = true }
    })

    @Before
    fun setUp() = BuyTestSupport.signIn()

    @Test
    fun savesANewAddressInACountryOnOffer() {
        presenter.getShippingCountries()
        BuyTestSupport.await { countries != null }
        val uae = countries!!.applicableShippingCountry.first { it.name == "United Arab Emirates" }
        assertTrue(uae.zone.any { it.name == "Dubai" })

        presenter.saveNewAddress(SaveNewAddressParams("Office 4", "Sheikh Zayed Road", "Trade Centre", "Dubai", "Work", "AE", true))
        BuyTestSupport.await { saved }

        val addresses = RestClient.adapterNonCached.getSavedAddresses(AppSharedPreferences.customerId!!).execute().body()!!
        assertEquals("Sheikh Zayed Road", addresses.data.first { it.address_id == "Work" }.address1)
    }
}
