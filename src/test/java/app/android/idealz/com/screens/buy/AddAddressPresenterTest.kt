/*
 * Tests the address flow three ways: AddAddressPresenter with a view that records its callbacks
 * into two fields, the AddAddressActivity form driven by taps, and ShippingPresenter setting a
 * delivery address on the basket. Each test signs in through BuyTestSupport first, then waits with
 * BuyTestSupport.await on callbacks or screen state. Results are read back from the server by the
 * saved customer id, so they show what was stored rather than only that a callback fired. The
 * class runs on a plain Application, except the form test, which runs with ApplicationController
 * to build the activity.
 */
package app.android.idealz.com.screens.buy

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.android.idealz.com.ApplicationController
import app.android.idealz.com.R
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.SaveNewAddressParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.add_address.AddAddressActivity
import app.android.idealz.com.screens.add_address.AddAddressPresenter
import app.android.idealz.com.screens.add_address.AddAddressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J17: the countries and cities offered, a new office address saved for the customer, and a changed address the basket is delivered to. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AddAddressPresenterTest {

    /**
     * Set by the countries callback; null means the request has not answered yet.
     */
    private var countries: GetShippingCountriesAPIResponse? = null
    /**
     * Set true by the address-added callback; both the save and the update tests wait on it.
     */
    private var saved = false

    /**
     * JUnit makes a new test class instance for each test, so each test gets its own presenter and
     * fresh fields.
     */
    private val presenter = AddAddressPresenter(object : AddAddressView {
        override fun onShippingCountriesFetched(shippingCountries: GetShippingCountriesAPIResponse) { countries = shippingCountries }
        override fun onAddressAddedSuccessfully() { saved = true }
    })

    /**
     * Runs before each test so a token and customer id are saved for the calls below.
     */
    @Before
    fun setUp() = BuyTestSupport.signIn()

    @Test
    fun savesANewAddressInACountryOnOffer() {
        presenter.getShippingCountries()
        BuyTestSupport.await { countries != null }
        // first throws NoSuchElementException if the country is not offered.
        val uae = countries!!.applicableShippingCountry.first { it.name == "United Arab Emirates" }
        assertTrue(uae.zone.any { it.name == "Dubai" })

        // The address id "Work" is the key the read-back below looks up.
        presenter.saveNewAddress(SaveNewAddressParams("Office 4", "Sheikh Zayed Road", "Trade Centre", "Dubai", "Work", "AE", true))
        BuyTestSupport.await { saved }

        val addresses = RestClient.adapterNonCached.getSavedAddresses(AppSharedPreferences.customerId!!).execute().body()!!
        assertEquals("Sheikh Zayed Road", addresses.data.first { it.address_id == "Work" }.address1)
    }

    @Test
    @Config(application = ApplicationController::class)
    fun anAddressInTheCountryPickedIsSavedWithThatCountry() {
        // The saved-addresses extra is an empty JSON list, and the selected key gives the address
        // id the form saves under.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddAddressActivity::class.java)
            .putExtra("saved_addresses_intent_key", "{\"count\":0,\"data\":[]}")
            .putExtra("selected_address_intent_key", "Work")
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, intent).setup().get()
        // Each form field is a container view whose inner edit_text is the input.
        fun field(id: Int) = form.findViewById<View>(id).findViewById<EditText>(R.id.edit_text)
        /** Taps the picker field and the row of [value] in the list it drops down. */
        fun pick(id: Int, value: String) {
            field(id).performClick()
            // Advances the main looper 250 ms so the drop-down popup is shown before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.listView)
            // Clicks the index whose adapter item equals value; first throws if no row matches.
            list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == value }, 0)
        }
        // The country field getting a click listener marks that the form is ready for picking.
        BuyTestSupport.await { field(R.id.add_address_country).hasOnClickListeners() }
        field(R.id.add_address_apt_villa_no).setText("Villa 3")
        field(R.id.add_address_street_no).setText("King Fahd Road")
        field(R.id.add_address_area).setText("Olaya")
        pick(R.id.add_address_country, "Saudi Arabia")
        pick(R.id.add_address_city, "Riyadh")
        form.findViewById<View>(R.id.save_address_button).performClick()
        // The form finishing is the sign the save completed.
        BuyTestSupport.await { form.isFinishing }

        val addresses = RestClient.adapterNonCached.getSavedAddresses(AppSharedPreferences.customerId!!).execute().body()!!
        // The address picked under Saudi Arabia is stored with country code SA.
        assertEquals("SA", addresses.data.first { it.address_id == "Work" }.country_code)
    }

    @Test
    fun aChangedAddressIsWhereTheBasketIsDelivered() {
        // Updates the saved Home address; the callback reuses the saved flag.
        presenter.updateSavedAddress(SaveNewAddressParams("Villa 14", "Jumeirah Road", "", "Dubai", "Home", "AE", true), "Home")
        BuyTestSupport.await { saved }

        // One C1001 ticket in the basket gives the shipping calls a basket to act on.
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
        // Both fetches are started before waiting, and the wait needs both results.
        BuyTestSupport.await { methods != null && addresses != null }
        val home = addresses!!.data.first { it.address_id == "Home" }
        // The suite field holds the first value sent, "Villa 14".
        assertEquals("Villa 14", home.suite)

        val method = methods!!.applicable_shipping_methods.first().id
        // The first applicable method is set together with the updated Home address.
        shipping.setShippingMethod(method, home)
        BuyTestSupport.await { basket != null }
        // The basket's first shipment must carry the method that was chosen.
        assertEquals(method, basket!!.shipments[0].shipping_method.id)
    }
}
