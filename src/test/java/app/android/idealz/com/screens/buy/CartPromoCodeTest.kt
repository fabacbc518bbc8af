package app.android.idealz.com.screens.buy

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J16: a coupon on the cart's basket, and the server's reason when the coupon is refused. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CartPromoCodeTest {

    private var applied = false
    private var refused = false
    private var syncFailure = ""

    private val promoListener = object : CartPresenter.ApplyPromoCodeListener {
        override fun onPromoCodeApplied() { applied = true }
        override fun onPromoCodeApplicationFailed() { refused = true }
    }

    private val syncListener = object : CartPresenter.CartSyncFinishedListener {
        override fun onCartSyncFinished(cartProducts: ArrayList<CartProduct>, weeklyCampaignOffers: ValidateCartAPIResponse.CWeeklyCampaignOffers?,
                                        isWeeklyCampaignAdded: Boolean, isValidate: Boolean) {}
        override fun onRecommendationsFetched() {}
        override fun onCartSyncFailed(msg: String) { syncFailure = msg }
    }

    @Before
    fun setUp() {
        BuyTestSupport.signIn()
        BuyTestSupport.addToBasket("C1001", 2)
    }

    @Test
    fun knownCouponIsApplied() {
        CartPresenter().applyPromoCode("SAVE10", promoListener, syncListener)
        BuyTestSupport.await { applied || refused }
        assertTrue(applied)
    }

    @Test
    fun unknownCouponIsRefusedWithTheServersMessage() {
        CartPresenter().applyPromoCode("NOPE", promoListener, syncListener)
        BuyTestSupport.await { refused }
        assertTrue(syncFailure, syncFailure.contains("NOPE"))
    }
}
