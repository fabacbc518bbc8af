package app.android.idealz.com.presenters

import android.content.Context

import app.android.idealz.com.network.models.request.AddToCartParams
import app.android.idealz.com.network.models.request.ChangeCartParams
import app.android.idealz.com.network.models.response.GetCartAPIResponse

/*
 * CartPresenter's follow-ups once a basket is known again. After a 404 (stored basket id not
 * found) SFCCPresenter.findExistingBaskets stores the customer's basket and these listeners repeat
 * the call that failed; the others continue the cart sync chain.
 */

/** Repeats a bundle add. */
class AddBundleBasketListener(
    private val cartPresenter: CartPresenter,
    private val campaignIds: ArrayList<String>,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener,
    private val context: Context
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.addBundleToCart(campaignIds, cartSyncFinishListener, context)
    }
}

/** Repeats an add to cart. */
class AddToCartBasketListener(
    private val cartPresenter: CartPresenter,
    private val addToCartParams: ArrayList<AddToCartParams>
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callAddToCartAPI(addToCartParams)
    }
}

/** Repeats the add of an offer's campaigns. */
class AddToCartOfferBasketListener(
    private val cartPresenter: CartPresenter,
    private val addToCartParams: ArrayList<AddToCartParams>
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callAddToCartAPI(addToCartParams)
    }
}

/** Repeats the add of the weekly-draw campaign. */
class WeeklyBasketListener(
    private val cartPresenter: CartPresenter,
    private val addToCartParams: ArrayList<AddToCartParams>
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callAddToCartAPI(addToCartParams)
    }
}

/** Repeats a quantity change. */
class ChangeCartBasketListener(
    private val cartPresenter: CartPresenter,
    private val changeCartParams: ChangeCartParams,
    private val itemId: String,
    private val productId: String
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callChangeCartItemAPI(changeCartParams, itemId, productId)
    }
}

/** Repeats a quantity change that resyncs the cart. */
class ChangeCartSyncBasketListener(
    private val cartPresenter: CartPresenter,
    private val changeCartParams: ChangeCartParams,
    private val itemId: String,
    private val productId: String,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callChangeCartItemAPI(changeCartParams, itemId, productId, cartSyncFinishListener)
    }
}

/** Repeats a line delete. */
class DeleteFromCartBasketListener(
    private val cartPresenter: CartPresenter,
    private val itemId: String,
    private val productId: String
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callDeleteFromCartAPI(itemId, productId)
    }
}

/** Restarts the cart sync once the customer's basket is stored. */
class ExistingBasketsListener(
    private val cartPresenter: CartPresenter,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.callGetCartAPIAndSync(cartSyncFinishListener)
    }
}

/** Restarts the cart sync once a first basket has been created. */
class CreateUserBasketListener(
    private val cartPresenter: CartPresenter,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : SFCCPresenter.OnUserBasketCreateListener {
    override fun onUserBasketCreated() {
        cartPresenter.callGetCartAPIAndSync(cartSyncFinishListener)
    }
}

/** Once the customer is on the basket, validates it, which rebuilds the local cart. */
class PutCustomerBasketListener(
    private val cartPresenter: CartPresenter,
    private val getCartAPIResponse: GetCartAPIResponse,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : CartPresenter.PutCustomerInBasketListener {
    override fun onCustomerAddedToBasket() {
        cartPresenter.validateCart(getCartAPIResponse.baskets[0].basket_id, cartSyncFinishListener)
    }
}

/** Restarts the cart sync once an expired session has been signed in again (401). */
class UserRefreshCartListener(
    private val cartPresenter: CartPresenter,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : UserProfilePresenter.UserRefreshListener {
    override fun onUserRefreshed() {
        cartPresenter.callGetCartAPIAndSync(cartSyncFinishListener)
    }
}

/** Retries the credit (i-points) change on the customer's basket. */
internal class UseIPointsBasketListener(
    private val cartPresenter: CartPresenter,
    private val applied: Boolean,
    private val onIPointsAppliedListener: CartPresenter.IPointsAppliedListener
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.useIPoints(applied, onIPointsAppliedListener)
    }
}

/** Retries a promo code removal on the customer's basket. */
internal class RemovePromoCodeBasketListener(
    private val cartPresenter: CartPresenter,
    private val promoCodeItemId: String,
    private val removePromoCodeListener: CartPresenter.RemovePromoCodeListener
) : SFCCPresenter.FindExistingBasketsListener {
    override fun onExistingBasketsFound() {
        cartPresenter.removePromoCode(promoCodeItemId, removePromoCodeListener)
    }
}
