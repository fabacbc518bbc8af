package app.android.idealz.com.models.idealz_basics

/**
 * One row of the Idealz Basics account menu: id routes the tap, title is shown (and logged),
 * section groups the rows, icon is a drawable resource or -1 for none.
 */
data class IBAccountMenuModel(val id: String, val title: String, val section: String, val icon: Int)
