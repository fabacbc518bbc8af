/*
 * Binds a CardItem and its select callback, so DisplayCard renders through Content().
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import invoice.CardItem

internal class ItemActionContent(
    private val item: CardItem,
    private val onSelect: (CardItem) -> Unit
) {
    @Composable
    fun Content() { DisplayCard(item, onSelect) }
}
