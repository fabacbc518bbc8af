package app.android.idealz.com.models

import app.android.idealz.com.network.models.response.ValidateCartAPIResponse

/**
 * The sizes a cart line (basket item itemId) can be ordered in; the chosen one is flagged selected.
 * Stored as JSON on the local cart row.
 */
data class ProductSize(val itemId: String, val availableSizes: ArrayList<ValidateCartAPIResponse.CAvailableSize>)
