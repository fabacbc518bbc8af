/*
 * Manages the customer's basket on the Basics site through IBRestClient: fetching it (creating one
 * when none exists), validating it, adding, changing quantities, promo codes and credit. The
 * validate, add, quantity and apply-promo calls share basketCallback, which on success passes the
 * returned basket to onBasket to replace DataCache.cartCache, publish RefreshCart on RxBus and
 * tell the optional listener the credit used. On an error body the server fault becomes a message,
 * and on a transport failure the exception's message is used. The change calls read the stored
 * basket id with !!, so getCart or basket creation must have stored it first.
 */
package app.android.idealz.com.presenters.idealz_basics

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEventsIB
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.AddToCartParams

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Idealz Basics cart: the customer's basket on the Basics site. Every change returns the whole
 * basket, whose lines are kept in DataCache.cartCache and announced with RefreshCart.
 */
class CartPresenter {

    /**
     * Success and failure both arrive here; a null listener, as from addToCart without one, simply
     * gets nothing.
     */
    interface CartSyncListener {
        /**
         * usedCredit is the Basics credit put on the basket (0 when none).
         */
        fun onCartSynced(basket: ValidateCartAPIResponse, usedCredit: Double)

        fun onCartSyncFailed(msg: String)
    }

    interface CreditsAppliedListener {
        fun onCreditsApplied(apiResponse: ValidateCartAPIResponse, usedCreditValue: Double)

        fun onCreditsFailed(msg: String)
    }

    /**
     * Used both to create a basket when none exists and to turn server error bodies into messages.
     */
    private val sfccPresenter = SFCCPresenter()

    /**
     * Takes the amount of the first payment instrument whose method id matches the credits id,
     * ignoring case; e.g. instruments [card 40.0, credits 15.5] give 15.5, while no instruments,
     * no match or a null amount give 0.0.
     */
    private fun usedCredit(basket: ValidateCartAPIResponse): Double =
        basket.payment_instruments?.firstOrNull { it?.payment_method_id.equals("idealzbasics_credits", true) }?.amount ?: 0.0

    private fun onBasket(basket: ValidateCartAPIResponse, cartSyncListener: CartSyncListener?) {
        // Null lines are dropped and the cache is replaced with a new list rather than changed in
        // place, e.g. lines [a, null, b] cache [a, b]; a basket without lines caches an empty
        // list. The cache is set before RefreshCart is published, so subscribers read the new
        // lines.
        DataCache.cartCache = ArrayList(basket.product_items?.filterNotNull() ?: emptyList())
        RxBus.publish(RxEventsIB.RefreshCart())
        cartSyncListener?.onCartSynced(basket, usedCredit(basket))
    }

    /**
     * A callback that keeps the returned basket, or hands the server's fault to the listener.
     */
    private fun basketCallback(cartSyncListener: CartSyncListener?) = object : Callback<ValidateCartAPIResponse> {
        override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
            val basket = response.body()
            if (response.isSuccessful && basket != null) {
                onBasket(basket, cartSyncListener)
            } else if (response.errorBody() != null) {
                cartSyncListener?.onCartSyncFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
            }
        }

        override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
            // Transport failures report the exception's localized message, or an empty string when
            // it has none.
            cartSyncListener?.onCartSyncFailed(t.localizedMessage ?: "")
        }
    }

    /**
     * Fetches the customer's basket, creating one when there is none. Signed out, the cached cart
     * is emptied and nothing is fetched.
     */
    fun getCart(cartSyncListener: CartSyncListener) {
        // An empty stored token means signed out; the listener is not called in that case.
        if (AppSharedPreferences.userToken!!.isEmpty()) {
            DataCache.cartCache = ArrayList()
            return
        }
        IBRestClient.nonCachedAdapter.getCart(AppSharedPreferences.customerId!!).enqueue(object : Callback<GetCartAPIResponse> {
            override fun onResponse(call: Call<GetCartAPIResponse>, response: Response<GetCartAPIResponse>) {
                val baskets = response.body()?.baskets
                if (response.isSuccessful && baskets != null) {
                    if (baskets.isEmpty()) {
                        // With no basket yet, one is created and getCart runs again, which then
                        // finds the new basket.
                        sfccPresenter.createUserBasket(object : SFCCPresenter.OnUserBasketCreateListener {
                            override fun onUserBasketCreated() {
                                getCart(cartSyncListener)
                            }

                            override fun onCreatingUserBasketFailed(msg: String) {
                                cartSyncListener.onCartSyncFailed(msg)
                            }
                        })
                    } else {
                        // Only the first basket is used; its id is stored so later add, remove,
                        // promo and credit calls target it.
                        AppSharedPreferences.saveCustomerBasketId(baskets[0].basket_id)
                        onBasket(baskets[0], cartSyncListener)
                    }
                } else if (response.errorBody() != null) {
                    cartSyncListener.onCartSyncFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                }
            }

            override fun onFailure(call: Call<GetCartAPIResponse>, t: Throwable) {
                cartSyncListener.onCartSyncFailed(t.localizedMessage ?: "")
            }
        })
    }

    /**
     * Uses the basket id passed in, not the stored one.
     */
    fun validateCart(basketId: String, cartSyncListener: CartSyncListener) {
        IBRestClient.nonCachedAdapter.validateBasket(basketId, hashMapOf("c_method" to "validateBasket"), AppSharedPreferences.userLanguage!!)
            .enqueue(basketCallback(cartSyncListener))
    }

    /**
     * Adds one unit of the product (a variant id) to the basket.
     */
    fun addToCart(productId: String) {
        // With no listener the cache and RefreshCart still update, but no one is told of success
        // or failure.
        addToCart(productId, null)
    }

    fun addToCart(productId: String, cartSyncListener: CartSyncListener?) {
        // The quantity is fixed at 1 per call, sent as a one-element list.
        IBRestClient.nonCachedAdapter.addToCart(AppSharedPreferences.geCustomerBasketId()!!, arrayListOf(AddToCartParams(productId, 1)))
            .enqueue(basketCallback(cartSyncListener))
    }

    /**
     * Sets a line to quantity; quantity 0 deletes the line.
     */
    fun removeFromCart(itemId: String, quantity: Int, productId: String, cartSyncListener: CartSyncListener) {
        val basketId = AppSharedPreferences.geCustomerBasketId()!!
        // Quantity 0 uses the delete endpoint; any other value is sent as the line's new quantity,
        // as a double, e.g. 3 becomes 3.0.
        val call = if (quantity == 0) {
            IBRestClient.nonCachedAdapter.deleteFromCart(basketId, itemId, productId, AppSharedPreferences.userLanguage!!)
        } else {
            IBRestClient.nonCachedAdapter.removeFromCart(basketId, itemId, productId, hashMapOf("quantity" to quantity.toDouble()),
                AppSharedPreferences.userLanguage!!)
        }
        call.enqueue(basketCallback(cartSyncListener))
    }

    fun applyPromoCode(promoCode: String, cartSyncListener: CartSyncListener) {
        IBRestClient.nonCachedAdapter.applyPromoCode(AppSharedPreferences.geCustomerBasketId()!!, hashMapOf("code" to promoCode),
            AppSharedPreferences.userLanguage!!).enqueue(basketCallback(cartSyncListener))
    }

    /**
     * Takes the coupon off the basket and announces the updated basket with PromoCodeRemoved.
     */
    fun removePromoCode(couponItemId: String, cartSyncListener: CartSyncListener) {
        // Unlike basketCallback, success here publishes no RefreshCart and calls no listener; the
        // new basket travels only in PromoCodeRemoved.
        IBRestClient.nonCachedAdapter.removeCoupon(AppSharedPreferences.geCustomerBasketId()!!, couponItemId)
            .enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    val basket = response.body()
                    if (response.isSuccessful && basket != null) {
                        DataCache.cartCache = ArrayList(basket.product_items?.filterNotNull() ?: emptyList())
                        RxBus.publish(RxEventsIB.PromoCodeRemoved(basket))
                    } else if (response.errorBody() != null) {
                        cartSyncListener.onCartSyncFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
                    cartSyncListener.onCartSyncFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * Puts the customer's Basics credit on the basket (or takes it off).
     */
    fun useCredits(useCredits: Boolean, creditsAppliedListener: CreditsAppliedListener) {
        // One endpoint does both, chosen by c_method.
        val params = hashMapOf("c_method" to if (useCredits) "use_credit" else "remove_credit")
        IBRestClient.nonCachedAdapter.useCredits(AppSharedPreferences.geCustomerBasketId()!!, params)
            .enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    val basket = response.body()
                    if (response.isSuccessful && basket != null) {
                        // The credit amount is read from the returned basket, so with no credit
                        // instrument left it reports 0.0; the cart cache is not touched and
                        // RefreshCart is not published here.
                        creditsAppliedListener.onCreditsApplied(basket, usedCredit(basket))
                    } else if (response.errorBody() != null) {
                        creditsAppliedListener.onCreditsFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
                    creditsAppliedListener.onCreditsFailed(t.localizedMessage ?: "")
                }
            })
    }
}
