/*
 * Wraps three state holders in an object whose composable invoke passes them to
 * ShowErrorMessageWhenNoAddressPresent, so a caller can keep this content as a value and compose
 * it later.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import app.payment.viewmodel.OneClickViewModel

internal class AddressFormContent(
    private val showError: MutableState<Boolean>,
    private val viewModel: OneClickViewModel,
    private val addressState: MutableState<NewShippingAddress.Builder>
) {
    @Composable
    operator fun invoke() {
        ShowErrorMessageWhenNoAddressPresent(showError, viewModel, addressState)
    }
}
