/*
 * Applies mapper to the list item at the given index.
 */
package payment.ui.screens

internal class IndexedItemMapper(
    private val mapper: ItemTransform,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
