/*
 * Composes the add-shipping-address form as one top-aligned column: the location search, then the
 * search-state update step, the villa number, the address notes and the address type, in that
 * order. The sections share the same state holders: addressBuilder goes to the search, villa,
 * notes and type sections, while the current value of shippingAddress goes to the search, the
 * update step and the type section.
 */
package payment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import invoice.LocationDetails
import app.payment.viewmodel.OneClickViewModel

@Composable
internal fun AddShippingAddressContent(
    showError: MutableState<Boolean>,
    shippingAddress: MutableState<NewShippingAddress.Builder>,
    addressText: MutableState<String>,
    isFocused: MutableState<Boolean>,
    suggestions: List<LocationDetails>,
    viewModel: OneClickViewModel,
    isSearching: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    addressBuilder: MutableState<NewShippingAddress.Builder>
) {
    Column(verticalArrangement = Arrangement.Top) {
        // Reading the value here makes the column recompose whenever shippingAddress is replaced.
        val address = shippingAddress.value

        ShowSearchLocationUI(addressText, showError, viewModel, suggestions, addressBuilder, isSearching, address)

        updateUiWhileSearchLocation(
            isLoading.value, addressText, isFocused, suggestions, showError,
            shippingAddress.value
        )

        ShowVillaNumberUI(addressBuilder, isSearching)
        ShowAddressNotes(addressBuilder)

        showAddressType(selectedIndex, shippingAddress.value, isSearching, addressBuilder)
    }
}
