/*
 * Exercises the cart DAO with the app database opened before the test and closed after it. The
 * test inserts two items, finds them by campaign and by item code, updates a quantity, deletes one
 * item and clears the table.
 */
package app.android.idealz.com.data.database

import android.app.Application
import app.android.idealz.com.data.database.models.CartItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartItemsDAOTest {

    @Before
    fun setUp() = AppDatabase.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = AppDatabase.APP_DATABASE!!.close()

    /**
     * Items differ only in campaign id and code. The leading id 0 is not compared, because the
     * lookup check copies id from the stored row.
     */
    private fun cartItem(campaignId: String, code: String) = CartItem(
        0, code, campaignId, 1, "Car", "BMW X5", "100.0", "100.0", "img", "40", 10, 2, 60, true, "pimg",
        false, "", true, "5.0", false, "", "", "[]", true, "20", 0, "#fff", false, "#000"
    )

    @Test
    fun storesUpdatesAndDeletesCartItems() {
        val dao = AppDatabase.APP_DATABASE!!.cartDao()
        dao.insert(cartItem("C1", "item-1"))
        dao.insert(cartItem("C2", "item-2"))

        val stored = dao.findCartItem("C1")!!
        assertEquals(cartItem("C1", "item-1").copy(id = stored.id), stored)
        // This lookup matches on the item code, the second argument of cartItem, and finds the
        // item whose campaign is C2.
        assertEquals("C2", dao.findCartItemUsingItemId("item-2")!!.mCampaignId)
        assertNull(dao.findCartItem("C3"))

        // The quantity change is written with updateCartItem and read back from the table. The
        // count of two then shows that no row was added.
        stored.mQuantity = 5
        dao.updateCartItem(stored)
        assertEquals(5, dao.findCartItem("C1")!!.mQuantity)
        assertEquals(2, dao.getCartItems().size)

        // Deleting through the stored object removes only C1, so C2 is the one item left.
        dao.deleteCartItem(stored)
        assertNull(dao.findCartItem("C1"))
        assertEquals(listOf("C2"), dao.getCartItems().map { it.mCampaignId })

        dao.nukeTable()
        assertEquals(0, dao.getCartItems().size)
    }
}
