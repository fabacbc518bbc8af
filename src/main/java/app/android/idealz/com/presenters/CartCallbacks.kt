package app.android.idealz.com.presenters

import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * Basket replies handled for CartPresenter. A 404 means the stored basket id is gone: the
 * customer's basket is looked up and the call repeated.
 */

/** Tells the listener once the customer is attached to the basket. */
class PutCustomerInBasketCallback(
    private val putCustomerInBasketListener: CartPresenter.PutCustomerInBasketListener,
    private val cartPresenter: CartPresenter
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        if (response.isSuccessful) {
            putCustomerInBasketListener.onCustomerAddedToBasket()
        } else if (response.code() == 404) {
            SFCCPresenter().findExistingBaskets(object : SFCCPresenter.FindExistingBasketsListener {
                override fun onExistingBasketsFound() {
                    cartPresenter.putCustomerInBasket(putCustomerInBasketListener)
                }
            })
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
}

/** A coupon was applied: the returned basket rebuilds the local cart. */
class ApplyPromoCodeCallback(
    private val applyPromoCodeListener: CartPresenter.ApplyPromoCodeListener,
    private val cartPresenter: CartPresenter,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        val basket = response.body()
        if (response.isSuccessful && basket != null) {
            applyPromoCodeListener.onPromoCodeApplied()
            cartPresenter.processCartInfo(basket, cartSyncFinishListener, false)
        } else {
            // The server's reason (e.g. an unknown coupon) is shown through the sync listener.
            response.errorBody()?.let {
                cartSyncFinishListener.onCartSyncFailed(SFCCPresenter().getFailureExceptionWithoutContext(it.string()))
            }
            applyPromoCodeListener.onPromoCodeApplicationFailed()
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
        applyPromoCodeListener.onPromoCodeApplicationFailed()
    }
}

/** A coupon was applied; the local cart is left as it is. */
class ApplyPromoCodeNoSyncCallback(
    private val applyPromoCodeListener: CartPresenter.ApplyPromoCodeListener
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        if (response.isSuccessful) {
            applyPromoCodeListener.onPromoCodeApplied()
        } else {
            applyPromoCodeListener.onPromoCodeApplicationFailed()
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
        applyPromoCodeListener.onPromoCodeApplicationFailed()
    }
}

/** A coupon was removed: the returned basket rebuilds the local cart. */
class RemovePromoCodeCallback(
    private val removePromoCodeListener: CartPresenter.RemovePromoCodeListener,
    private val cartPresenter: CartPresenter,
    private val cartSyncFinishListener: CartPresenter.CartSyncFinishedListener
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        val basket = response.body()
        if (response.isSuccessful && basket != null) {
            removePromoCodeListener.onPromoCodeRemoved()
            cartPresenter.processCartInfo(basket, cartSyncFinishListener, false)
        } else {
            response.errorBody()?.let {
                cartSyncFinishListener.onCartSyncFailed(SFCCPresenter().getFailureExceptionWithoutContext(it.string()))
            }
            removePromoCodeListener.onPromoCodeRemoveFailed()
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
        removePromoCodeListener.onPromoCodeRemoveFailed()
    }
}

/** A coupon was removed; the local cart is left as it is. */
class RemovePromoCodeNoSyncCallback(
    private val removePromoCodeListener: CartPresenter.RemovePromoCodeListener,
    private val cartPresenter: CartPresenter,
    private val promoCodeItemId: String
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        if (response.isSuccessful) {
            removePromoCodeListener.onPromoCodeRemoved()
        } else if (response.code() == 404) {
            SFCCPresenter().findExistingBaskets(RemovePromoCodeBasketListener(cartPresenter, promoCodeItemId, removePromoCodeListener))
        } else {
            removePromoCodeListener.onPromoCodeRemoveFailed()
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
        removePromoCodeListener.onPromoCodeRemoveFailed()
    }
}

/** A line was deleted: shows the server's error, or refreshes the approaching-discount banner. */
class DeleteFromCartCallback : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        val basket = response.body()
        if (response.code() == 400 && response.errorBody() != null) {
            RxBus.publish(RxEvents.CartChangeError(SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string())))
        } else if (response.code() == 200 && basket != null) {
            RxBus.publish(RxEvents.SetApproachingDiscountView(basket.order_total, basket.c_approachingDiscount.toMutableList(), basket.order_price_adjustments.toMutableList()))
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
}

/** The weekly-draw campaign was taken out of the basket. */
class DeleteWeeklyCampaignCallback(
    private val weeklyCampaignListener: CartPresenter.WeeklyCampaignListener
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        if (response.isSuccessful) {
            weeklyCampaignListener.onWeeklyCampaignDeleted()
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
}

/** Credits (i-points) were put on or taken off the basket. */
class UseIPointsCallback(
    private val applied: Boolean,
    private val onIPointsAppliedListener: CartPresenter.IPointsAppliedListener,
    private val cartPresenter: CartPresenter
) : Callback<ValidateCartAPIResponse> {
    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
        val basket = response.body()
        if (response.isSuccessful && basket != null) {
            if (applied) {
                onIPointsAppliedListener.onIPointsApplied(basket)
            } else {
                onIPointsAppliedListener.onIPointsRemoved()
            }
        } else if (response.code() == 404) {
            SFCCPresenter().findExistingBaskets(UseIPointsBasketListener(cartPresenter, applied, onIPointsAppliedListener))
        }
    }

    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
}

/**
 * Order of the deliverable lines of the local cart: lines to ship first, credit-awarding lines
 * after them, each group by campaign id.
 */
class FetchedCartOrderComparator : Comparator<CartProduct> {
    override fun compare(o1: CartProduct, o2: CartProduct): Int =
        compareBy<CartProduct>({ it.cartItem.mCreditApplicable }, { it.cartItem.mCampaignId }).compare(o1, o2)
}

/**
 * Order of the deliverable lines rebuilt from the basket: as FetchedCartOrderComparator, with the
 * weekly-draw campaign last.
 */
class ProcessedCartOrderComparator : Comparator<CartProduct> {
    override fun compare(o1: CartProduct, o2: CartProduct): Int =
        compareBy<CartProduct>({ it.cartItem.isWeeklyCampaign }, { it.cartItem.mCreditApplicable }, { it.cartItem.mCampaignId })
            .compare(o1, o2)
}
