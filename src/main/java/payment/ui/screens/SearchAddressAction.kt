package payment.ui.screens

import androidx.compose.runtime.MutableState

import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import lookup.AddressLookup.AddressLookupByText
import app.payment.viewmodel.OneClickViewModel

/**
 * On completion, submit state is refreshed with addressBuilder as it stands.
 */
internal class SearchAddressAction(
    val addressQuery: MutableState<String>,
    val viewModel: OneClickViewModel,
    val addressBuilder: NewShippingAddress.Builder,
    val isSearching: MutableState<Boolean>,
    val addressState: MutableState<NewShippingAddress.Builder>,
) : () -> Unit {
    override fun invoke() {
        // The query is cleared before the lookup is built, so AddressLookupByText receives the
        // cleared text.
        addressQuery.value = ""
        handleSearchAction(
            AddressLookupByText(addressQuery.value),
            viewModel,
            addressBuilder
        ) { updateSubmitState(isSearching, addressBuilder, addressState) }
    }
}
