package app.android.idealz.com.helpers.interfaces

/**
 * Receives the text of the row picked in a drop-down list.
 */
interface DropDownItemSelectListener {
    fun onItemSelected(item: String)
}
