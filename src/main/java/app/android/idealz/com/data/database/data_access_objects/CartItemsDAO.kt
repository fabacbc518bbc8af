/*
 * Declares Room access to CartItemsTable: add, remove and update single items, clear the table,
 * list every item, and look up one item by campaign_id or by code.
 */
package app.android.idealz.com.data.database.data_access_objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.android.idealz.com.data.database.models.CartItem

@Dao
interface CartItemsDAO {

    @Insert
    fun insert(cartItem: CartItem)

    /**
     * Removes the row whose primary key equals this item's; no other field is compared.
     */
    @Delete
    fun deleteCartItem(cartItem: CartItem)

    /**
     * Matches on primary key only. An item whose key is not stored leaves the table unchanged.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCartItem(cartItem: CartItem)

    @Query("DELETE FROM CartItemsTable")
    fun nukeTable()

    @Query("SELECT * from CartItemsTable")
    fun getCartItems(): List<CartItem>

    @Query("SELECT * FROM CartItemsTable WHERE campaign_id =?")
    fun findCartItem(campaignId: String): CartItem?

    @Query("SELECT * FROM CartItemsTable WHERE code =?")
    fun findCartItemUsingItemId(code: String): CartItem?
}
