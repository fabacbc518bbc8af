/*
 * Fills a lazy list with one ShowAllAddressTypeIcons entry per AddressType value, passing each
 * value's label, the shared typeState and its index.
 */
package payment.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import payment.config.AddressType

internal class AddressTypeListBuilder(
    private val typeState: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val addressTypes = AddressType.values()
        // Row order follows AddressType.values() order.
        scope.items(addressTypes.size) { index ->
            ShowAllAddressTypeIcons(
                addressTypes[index].label,
                typeState,
                index = index
            )
        }
    }
}
