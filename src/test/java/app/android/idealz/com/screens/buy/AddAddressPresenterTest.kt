package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.SaveNewAddressParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.add_address.AddAddressPresenter
import app.android.idealz.com.screens.add_address.AddAddressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J17: the countries and cities offered, a new office address saved for the customer, and a changed address the basket is delivered to. */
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

    @Test
    fun aChangedAddressIsWhereTheBasketIsDelivered() {
        presenter.updateSavedAddress(SaveNewAddressParams("Villa 14", "Jumeirah Road", "", "Dubai", "Home", "AE", true), "Home")
        BuyTestSupport.await { saved }

        BuyTestSupport.addToBasket("C1001", 1)
        var methods: GetShippingMethodsAPResponse? = null
        var addresses: GetSavedAddressesAPIResponse? = null
        var basket: ValidateCartAPIResponse? = null
        val shipping = ShippingPresenter(object : ShippingPresenter.ShippingView {
            override fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse) { methods = apiResponse }
            override fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse) { addresses = getSavedAddressesAPIResponse }
            override fun onShippingMethodSetSuccessfully(apiResponse: ValidateCartAPIResponse) { basket = apiResponse }
        })
        shipping.fetchSavedAddresses()
        shipping.fetchShippingMethods()
        BuyTestSupport.await { methods != null && addresses != null }
        val home = addresses!!.data.first { it.address_id == "Home" }
        assertEquals("Villa 14", home.suite)

        val method = methods!!.applicable_shipping_methods.first().id
        shipping.setShippingMethod(method, home)
        BuyTestSupport.await { basket != null }
        assertEquals(method, basket!!.shipments[0].shipping_method.id)
    }
}
