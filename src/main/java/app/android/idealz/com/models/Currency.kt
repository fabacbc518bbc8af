package app.android.idealz.com.models

/**
 * A currency the shop allows, with its display name, and whether it is the one the user chose.
 */
data class Currency(val currencyCode: String, val currencyName: String, var isSelected: Boolean)
