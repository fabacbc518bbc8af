/*
 * Reads list at the index, which throws if the index is out of range, then returns null.
 */
package payment.ui.screens

internal class ListItemGetter(
    private val list: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
