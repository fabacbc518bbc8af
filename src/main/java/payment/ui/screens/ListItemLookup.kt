package payment.ui.screens

import invoice.LocationDetails

/**
 * Content-type lookup for a lazy list, where an out-of-range index throws.
 */
internal class ListItemLookup(val items: List<LocationDetails>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // the element is only read to check the index; no content type is given
        items[index]
        return null
    }
}
