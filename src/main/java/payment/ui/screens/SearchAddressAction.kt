/*
 * Runs a text search for the typed address. It takes the current query, clears the field, and
 * passes an AddressLookupByText to handleSearchAction along with a lambda that updates the submit
 * state.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState

import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import lookup.AddressLookup.AddressLookupByText
import app.payment.viewmodel.OneClickViewModel

internal class SearchAddressAction(
    val addressQuery: MutableState<String>,
    val viewModel: OneClickViewModel,
    val addressBuilder: NewShippingAddress.Builder,
    val isSearching: MutableState<Boolean>,
    val addressState: MutableState<NewShippingAddress.Builder>,
) : () -> Unit {
    override fun invoke() {
        // The query is read before it is cleared, so AddressLookupByText receives the
        // typed text.
        val query = addressQuery.value
        addressQuery.value = ""
        // The trailing lambda calls updateSubmitState with the shared builder and state holders.
        handleSearchAction(
            AddressLookupByText(query),
            viewModel,
            addressBuilder
        ) { updateSubmitState(isSearching, addressBuilder, addressState) }
    }
}
