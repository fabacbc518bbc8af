package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.payment.viewmodel.OneClickViewModel
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import invoice.LocationDetails

/**
 * AddressFormContent2.kt
 * This class is a simple wrapper composable responsible for rendering the "Search Location" UI section.
 * It delegates the rendering of its entire UI to the `showSearchLocationUI` composable.
 */
class AddressFormContent2(
    private val nameState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val viewModel: OneClickViewModel,
    private val locations: List<LocationDetails>,
    private val addressState: MutableState<NewShippingAddress.Builder>,
    private val flagState: MutableState<Boolean>,
    private val builder: NewShippingAddress.Builder,
    private val flags: Int
) {
    /**
     * Renders the search location section. flags is kept but not forwarded.
     */
    @Composable
    operator fun invoke() {
        // The same MutableState objects are passed by reference, so writes made inside are seen by
        // every holder.
        ShowSearchLocationUI(this.nameState, this.loadingState, this.viewModel, this.locations, this.addressState, this.flagState, this.builder)
    }
}
