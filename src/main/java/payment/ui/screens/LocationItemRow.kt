package payment.ui.screens

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import invoice.LocationDetails

/**
 * LocationItemRow.kt
 * This composable class handles the rendering of a single search result item.
 * It takes the item at a specific index from the data source and binds click events.
 */
class LocationItemRow(
    private val items: List<LocationDetails>,
    private val view: View,
    private val onClick: (LocationDetails) -> Unit,
    private val content: @Composable (LocationDetails) -> Unit,
    private val stateFlags: Int
) {
    /**
     * Renders the row for one index. The index must lie within items, or items[index] throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Retrieve data model for the current index
        val item: LocationDetails = items[index]

        // Padding comes before clickable, so the 8dp margin around the row is outside the touch
        // area and shows no ripple.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .clickable(onClick = ClearFocusAndSelect(view, onClick, item)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Invoke content lambda with item data
            content(item)
        }
    }
}
