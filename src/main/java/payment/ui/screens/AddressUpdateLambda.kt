/*
 * String callback that puts each update it receives into the held address state.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressUpdateLambda(
    private val addressState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(updatedAddress: String) {
        addressState.value = updatedAddress
    }
}
