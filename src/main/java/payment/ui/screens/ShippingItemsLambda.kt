/*
 * Supplies item content for a lazy list. For each index it receives, it draws the CardItem at that
 * position with DisplayCard and adds a faint divider beneath it.
 */
package payment.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import invoice.CardItem

class ShippingItemsLambda(
    val items: List<CardItem>,
    val onItemClick: (CardItem) -> Unit,
    val changedFlags: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
    p1: LazyItemScope,
    p2: Int,
    p3: Composer,
    p4: Int,
  ) {
    // items[p2] throws if the index is outside the list, so the list's item count must match
    // items.size.
    DisplayCard(items[p2], onItemClick)
    Divider(
      color = MaterialTheme.colors.onSurface.copy(alpha = 0.1F),
    )
  }
}
