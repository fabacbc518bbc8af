package payment.ui.screens

/**
 * ListItemGetter2.kt
 * This class encapsulates a list, reads the item at the given index and always returns null.
 */
class ListItemGetter2(private val items: List<*>) : (Int) -> Any? {
    /**
     * The element is fetched only for its bounds check: an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        this.items.get(index)
        return null
    }
}
