/*
 * Click action that clears the view's focus before it passes the bound item to onSelect.
 */
package payment.ui.screens

import android.view.View

import invoice.LocationDetails

internal class ClearFocusAndSelect(
    val view: View,
    val onSelect: (LocationDetails) -> Unit,
    val item: LocationDetails,
) : () -> Unit {
    override fun invoke() = with(view) {
        clearFocus()
        onSelect(item)
    }
}
