/*
 * Handles each change of the address text by first storing the new text. Text of at least two
 * characters sets searchActive to false and starts a query lookup through handleSearchAction.
 * Shorter text clears the builder's locality and updates the submit state instead.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState

import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import lookup.AddressLookup.AddressLookupByQuery
import app.payment.viewmodel.OneClickViewModel

internal class AddressTextChangeHandler(
    val addressQuery: MutableState<String>,
    val searchActive: MutableState<Boolean>,
    val viewModel: OneClickViewModel,
    val addressBuilder: NewShippingAddress.Builder,
    val isSearching: MutableState<Boolean>,
    val addressState: MutableState<NewShippingAddress.Builder>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        addressQuery.value = query
        // For example, "a" takes the else branch, while "ab" starts a lookup.
        if (query.length >= 2) {
            searchActive.value = false
            handleSearchAction(
                AddressLookupByQuery(addressQuery.value),
                viewModel,
                addressBuilder,
                ShippingSubmitLambda(
                    isSearching, addressBuilder, addressState
                )
            )
        } else {
            updateSubmitState(isSearching, addressBuilder.setLocality(""), addressState)
        }
    }
}
