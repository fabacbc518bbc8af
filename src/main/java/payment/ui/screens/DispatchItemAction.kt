/*
 * Invokable action that passes its fixed LocationDetails item to onItemSelect when called.
 */
package payment.ui.screens

import invoice.LocationDetails

// 傳遞地點詳情
class DispatchItemAction(
    private val onItemSelect: (LocationDetails) -> Unit,
    private val item: LocationDetails
) : () -> Unit {
    override fun invoke() {
        onItemSelect(item)
    }
}
