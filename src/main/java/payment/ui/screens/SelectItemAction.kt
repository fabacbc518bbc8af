/*
 * Binds a CardItem to onSelect as an action that takes no arguments.
 */
package payment.ui.screens

import invoice.CardItem

internal class SelectItemAction(
    private val onSelect: (CardItem) -> Unit,
    private val item: CardItem
) : () -> Unit {
    override fun invoke() = onSelect(item)
}
