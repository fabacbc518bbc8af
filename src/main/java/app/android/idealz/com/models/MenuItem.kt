package app.android.idealz.com.models

/**
 * One row of the account menu: id routes the tap, title is shown (and logged), section groups the
 * rows, icon is a drawable resource or -1 for none.
 */
data class MenuItem(val id: String, val title: String, val section: String, val icon: Int)
