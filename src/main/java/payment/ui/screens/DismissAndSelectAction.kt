package payment.ui.screens

import android.view.View
import invoice.LocationDetails

/**
 * DismissAndSelectAction.kt
 * This class defines a click handler for a location item in a search result list.
 * It clears the focus of the view before invoking the main selection logic.
 */
class DismissAndSelectAction(
    private val view: View,
    private val onSelect: (LocationDetails) -> Unit,
    private val location: LocationDetails
) : () -> Unit {
    /**
     * Focus is cleared before onSelect runs, so it is dropped even if onSelect throws.
     */
    override fun invoke() {
        // First, clear focus from the view.
        this.view.clearFocus()
        // Then, propagate the selection event up.
        this.onSelect.invoke(this.location)
    }
}
