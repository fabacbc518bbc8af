package payment.ui.screens

import androidx.compose.runtime.MutableState
import lookup.AddressLookup.LocationSearchAction
import app.payment.viewmodel.OneClickViewModel
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import invoice.LocationDetails

/**
 * `LocationSelectedHandler` is a functional class that handles the user selecting a location from an autocomplete list.
 * It updates the search state, sets the loading flag, initiates a location search action and passes
 * a submit handler along with it.
 */
class LocationSelectedHandler(
    private val nameState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val viewModel: OneClickViewModel,
    private val builder: NewShippingAddress.Builder,
    private val showDialog: MutableState<Boolean>,
    private val addressState: MutableState<NewShippingAddress.Builder>
) : (LocationDetails) -> Unit {

    /**
     * The name and loading flag are set before the search starts, so the UI shows them while it
     * runs. The same builder goes both to the search and to the submit action, so changes made by
     * the search are the ones submitted.
     */
    override fun invoke(location: LocationDetails) {
        // Update the search query text
        nameState.value = location.name
        // Set the loading flag
        loadingState.value = true

        // Create action wrapper for location search
        val action: LocationSearchAction = LocationSearchAction(location)

        // Execute search action via handleSearchAction
        handleSearchAction(
            action = action,
            viewModel = viewModel,
            builder = this.builder,
            onSubmit = SaveAddressAction(showDialog, this.builder, this.addressState)
        )
    }
}
