/*
 * Walks the shipping-address features of the one-click view model against the staging servers,
 * using a real invoice made in the shop. The view model comes from the staging component's factory
 * and is driven through the same functions the address screens call: search handling, submit-state
 * updates and the save action. Each step launches work in the view model's scope and then polls
 * the view model's state with the shared wait helper. The steps depend on each other: the address
 * found by the search is saved, then its villa number is edited, and finally its delivery check is
 * run.
 */
package com.calvator.oneclicksdk

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.android.idealz.com.AppTestRunner
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.UpdateLocationLambda
import app.payment.viewmodel.checkLocationServiceability
import app.payment.viewmodel.fetchLocations
import app.payment.viewmodel.loadLocations
import com.calvator.oneclicksdk.CheckoutTestSupport.waitFor
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import com.calvator.oneclicksdk.payment.network.model.request.UpdateLocationRequest
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import di.providers.ContextModule
import di.providers.DaggerOneClickCheckoutComponent
import di.providers.PaymentEnvironmentModule
import invoice.ShippingAddressDetails
import kotlinx.coroutines.launch
import lookup.AddressLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import payment.ui.screens.SaveShippingAddressAction
import payment.ui.screens.handleSearchAction
import payment.ui.screens.updateSubmitState
import resource.Resource

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShippingAddressTest {

    @Test
    fun listSearchAddEditTheVillaNumberAndCheckDelivery() {
        val app = RuntimeEnvironment.getApplication()
        CheckoutTestSupport.signIn(app, PaymentEnvironment.STAGING)
        val component = DaggerOneClickCheckoutComponent.builder().contextModule(ContextModule(app))
            .paymentEnvironmentModule(PaymentEnvironmentModule(PaymentEnvironment.STAGING)).build()
        // The view model is made directly from the factory, without an activity, so its scope runs
        // on the main looper that waitFor pumps.
        val viewModel = component.createViewModelFactory().create(OneClickViewModel::class.java)
        // The address calls are made for this invoice, so it must be set before any of them is
        // launched.
        viewModel.invoiceId = CheckoutTestSupport.createInvoice()
        // This returns null while the state is loading or has failed, so waits can simply poll it
        // until it is not null.
        fun addresses() = (viewModel.addressesState.value as? Resource.ResourceSuccess<ShippingAddressDetails>)?.data

        viewModel.viewModelScope.launch { viewModel.fetchLocations() }
        waitFor("the saved addresses", state = { viewModel.addressesState.value }) { addresses() != null }
        // The saved list is kept so the save step can later be checked by the list growing by
        // exactly one.
        val saved = addresses()!!.locations
        assertEquals("Home", addresses()!!.selectedLocation.addressType)

        viewModel.viewModelScope.launch { viewModel.loadLocations("Marina") }
        waitFor("the search", state = { viewModel.addressesFlow.value }) { viewModel.addressesFlow.value is Resource.ResourceSuccess }
        // `first` fails the test if the search returns no results.
        val found = (viewModel.addressesFlow.value as Resource.ResourceSuccess).data.first()

        val builder = NewShippingAddress.Builder()
        val builderState = mutableStateOf(builder)
        val ready = mutableStateOf(false)
        // Choosing a search result fills the builder and runs the lambda, which recomputes
        // readiness; readiness stays false because the house number and address type are still
        // missing.
        handleSearchAction(AddressLookup.LocationSearchAction(found), viewModel, builder) { updateSubmitState(ready, builder, builderState) }
        assertFalse(ready.value)
        builder.setHouseNumber("7").setAddressType("Work")
        // The builder is changed in place, so readiness has to be recomputed by hand, as the
        // screen does after each edit.
        updateSubmitState(ready, builder, builderState)
        assertTrue(ready.value)
        // The save action is invoked directly with a fresh loading flag and the same builder state
        // the submit check saw.
        SaveShippingAddressAction(mutableStateOf(false), viewModel, builderState)()
        // Both conditions are needed: the list must grow and the new "Work" address must be the
        // selected one, not just added.
        waitFor("the new address to be chosen", state = { viewModel.addressesState.value }) {
            addresses()?.locations?.size == saved.size + 1 && addresses()?.selectedLocation?.addressType == "Work"
        }
        val added = addresses()!!.selectedLocation
        assertEquals(found.address, added.address)
        assertEquals("7", added.houseNumber)

        // Editing is launched on the new address's id, and the wait checks that the selected
        // address now reports villa number "9".
        viewModel.viewModelScope.launch { UpdateLocationLambda(viewModel, added.locationId, UpdateLocationRequest(9, 9)).run() }
        waitFor("the new villa number", state = { viewModel.addressesState.value }) { addresses()?.selectedLocation?.houseNumber == "9" }

        // The delivery check runs on the edited address, and the test expects it to be marked as
        // serviceable.
        viewModel.viewModelScope.launch { viewModel.checkLocationServiceability(added.locationId) }
        waitFor("the delivery check", state = { viewModel.serviceabilityState.value }) { viewModel.serviceabilityState.value is Resource.ResourceSuccess }
        assertTrue((viewModel.serviceabilityState.value as Resource.ResourceSuccess).data.isServiceable)
    }
}
