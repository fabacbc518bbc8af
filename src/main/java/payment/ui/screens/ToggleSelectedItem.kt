/*
 * Click action that adds or removes an item's id in the view model's selection list.
 */
package payment.ui.screens

import app.payment.viewmodel.OneClickViewModel
import invoice.LocationDetails

// 切換選定項目
class ToggleSelectedItem(
    private val viewModel: OneClickViewModel,
    private val item: LocationDetails
) : () -> Unit {
    override fun invoke() {
        val itemId = item.id.toInt()
        with(viewModel.selectionFlow) {
            // A copy is toggled and assigned back. With [3, 5], id 5 gives [3] and id 7 gives [3,
            // 5, 7].
            value = value.toMutableList().apply {
                if (contains(itemId)) remove(itemId) else add(itemId)
            }
        }
    }
}
