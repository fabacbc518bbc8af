/*
 * Pairs a stored cart item with a product type string.
 */
package app.android.idealz.com.models

import app.android.idealz.com.data.database.models.CartItem

data class CartProduct(
    val cartItem: CartItem,
    val productType: String
)
