/*
 * Lists every AddressType value through ShowAllAddressTypeIcons and gives each entry an action
 * that writes the selected type into the address builder, then updates the submit state.
 */
package payment.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress
import payment.config.AddressType

internal class AddressTypeRowBuilder(
    private val typeState: MutableState<Int>,
    private val builder: NewShippingAddress.Builder,
    private val flagState: MutableState<Boolean>,
    private val builderState: MutableState<NewShippingAddress.Builder>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val addressTypes = AddressType.values()
        scope.items(addressTypes.size) { index ->
            val current = addressTypes[index]
            ShowAllAddressTypeIcons(
                current.label,
                typeState,
                index
            ) {
                // Looks the type up by typeState's index rather than by current, so the builder
                // gets whatever index typeState holds when the action runs.
                builder.setAddressType(AddressType.values()[typeState.value].toString())
                updateSubmitState(flagState, builder, builderState)
            }
        }
    }
}
