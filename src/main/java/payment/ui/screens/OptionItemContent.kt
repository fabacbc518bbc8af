/*
 * Draws one lazy-list row of location options: the LocationDetails card at the given index, shown
 * expanded when its id is among the selected ids, followed by a faint divider.
 */
package payment.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.payment.viewmodel.OneClickViewModel
import invoice.LocationDetails

internal class OptionItemContent(
    private val options: List<LocationDetails>,
    private val onSelect: (LocationDetails) -> Unit,
    private val viewModel: OneClickViewModel,
    private val selectedIdsState: State<List<Int>>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val current = options[index]
        DisplayCard(
            locationDetails = current,
            onSelectCard = onSelect,
            paymentDetailViewModel = viewModel,
            expanded = selectedIdsState.value.contains(current.id.toInt())
        )
        Divider(
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
        )
    }
}
