/*
 * Drives CartPresenter's coupon handling and line removal against the stub server, with the demo
 * customer signed in and two of campaign C1001 already in the basket. Each call reports to one of
 * two listener objects, which only set flags, record a message or count syncs. The tests wait on
 * those values with await before they assert. The removal test runs its steps strictly in order
 * and waits for each cart sync before the next, because each step reads what the previous sync
 * left behind.
 */
package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J16: a coupon on the cart's basket, the server's reason when the coupon is refused, and coupon and lines taken off again. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CartPromoCodeTest {

    private var applied = false
    private var refused = false
    /**
     * Holds the message of the last failed sync, which the refused-coupon test expects to name the
     * code it sent.
     */
    private var syncFailure = ""
    /**
     * Counts finished cart syncs, and the removal test waits for the count to reach 1, 2, 3 and 4
     * in turn, one for each presenter call.
     */
    private var syncs = 0

    private val promoListener = object : CartPresenter.ApplyPromoCodeListener {
        override fun onPromoCodeApplied() { applied = true }
        override fun onPromoCodeApplicationFailed() { refused = true }
    }

    private val syncListener = object : CartPresenter.CartSyncFinishedListener {
        override fun onCartSyncFinished(cartProducts: ArrayList<CartProduct>, weeklyCampaignOffers: ValidateCartAPIResponse.CWeeklyCampaignOffers?,
                                        isWeeklyCampaignAdded: Boolean, isValidate: Boolean) { syncs++ }
        override fun onRecommendationsFetched() {}
        override fun onCartSyncFailed(msg: String) { syncFailure = msg }
    }

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        // Two units are added, so the removal test can lower the line to 1 before it removes the
        // line.
        BuyTestSupport.addToBasket("C1001", 2)
    }

    @Test
    fun knownCouponIsApplied() {
        CartPresenter().applyPromoCode("SAVE10", promoListener, syncListener)
        // The wait ends on either outcome, so a refusal is reported by assertTrue rather than by a
        // timeout.
        BuyTestSupport.await { applied || refused }
        assertTrue(applied)
    }

    @Test
    fun unknownCouponIsRefusedWithTheServersMessage() {
        CartPresenter().applyPromoCode("NOPE", promoListener, syncListener)
        BuyTestSupport.await { refused }
        // The server's message is also the assertion text, so a failure shows what the server
        // said.
        assertTrue(syncFailure, syncFailure.contains("NOPE"))
    }

    @Test
    fun couponAndLinesAreTakenOffAgain() {
        CartPresenter().applyPromoCode("SAVE10", promoListener, syncListener)
        BuyTestSupport.await { syncs == 1 }
        var removed = false
        // promoCodeItemId was set while the coupon was applied, and removal passes it to name the
        // coupon line. The test expects it to be empty once removal is done.
        CartPresenter().removePromoCode(TransactionParams.promoCodeItemId, object : CartPresenter.RemovePromoCodeListener {
            override fun onPromoCodeRemoved() { removed = true }
            override fun onPromoCodeRemoveFailed() {}
        }, syncListener)
        BuyTestSupport.await { syncs == 2 }
        assertTrue(removed)
        assertEquals("", TransactionParams.promoCodeItemId)

        // The local cart table is read after each sync to see the quantity that resulted.
        val cart = AppDatabase.APP_DATABASE!!.cartDao()
        // Asking for quantity 1 on the line of 2 lowers it, and the local row then reads 1.
        CartPresenter().removeFromCartUsingCartItem(cart.findCartItem("C1001")!!, 1, syncListener)
        BuyTestSupport.await { syncs == 3 }
        assertEquals(1, cart.findCartItem("C1001")!!.mQuantity)
        // Quantity 0 takes the line off entirely, so findCartItem returns null.
        CartPresenter().removeFromCartUsingCartItem(cart.findCartItem("C1001")!!, 0, syncListener)
        BuyTestSupport.await { syncs == 4 }
        assertNull(cart.findCartItem("C1001"))
    }
}
