/*
 * Holds the address-type selection, the address builder and the submit flag state, so
 * showAddressType can be called through a Content() composable that takes no arguments.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

internal class AddressTypeSectionWrapper(
    private val typeState: MutableState<Int>,
    private val builder: NewShippingAddress.Builder,
    private val flagState: MutableState<Boolean>,
    private val builderState: MutableState<NewShippingAddress.Builder>
) {
    @Composable
    fun Content() = showAddressType(typeState, builder, flagState, builderState)
}
