/*
 * Holds the view model and two state holders and, when invoked inside composition, renders
 * AddShippingAddress with them, so the screen can be passed around as a value.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import app.payment.viewmodel.OneClickViewModel

internal class ShippingAddressScreenContent(
    val viewModel: OneClickViewModel,
    val addressState: MutableState<NewShippingAddress.Builder>,
    val isSearching: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        AddShippingAddress(addressState, isSearching, viewModel)
    }
}
