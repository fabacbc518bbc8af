/*
 * Keeps the device's cart table and the remote basket in step, and turns basket replies into
 * checkout state. Local edits change the cart table through cartDao first and then send the
 * matching REST call; a 404 reply passes a listener holding the original arguments to
 * sfccPresenter.findExistingBaskets, and a 400 reply publishes a CartChangeError on RxBus. Replies
 * that carry the whole basket go to processCartInfo on the single-thread executor, which empties
 * and refills the cart table, writes totals into TransactionParams and posts results to the main
 * thread through handler. A full sync runs syncLocalCart, then callGetCartAPIAndSync, then
 * putCustomerInBasket, and allowSync keeps syncLocalCart from starting a second chain while one is
 * under way. The remaining methods compute counts, totals, ticket numbers and size or credit
 * checks directly from the cart table.
 */
package app.android.idealz.com.presenters

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CartItem
import app.android.idealz.com.data.database.models.Favorite
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.ProductSize
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.interfaces.GeneralNetworkInterface
import app.android.idealz.com.network.models.request.AddToCartParams
import app.android.idealz.com.network.models.request.ChangeCartParams
import app.android.idealz.com.network.models.request.DonationPrefParams
import app.android.idealz.com.network.models.request.PutCustomerInBasketParams
import app.android.idealz.com.network.models.request.UpdateSizesParams
import app.android.idealz.com.network.models.response.GetCartAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The instance carries state between calls: the allowSync gate, the push result flag and the
 * donation retry counter, so calls that rely on that state must go through the same CartPresenter.
 */
class CartPresenter {
    /**
     * Gate for syncLocalCart: cleared when a sync starts and set back to true where a chain ends
     * without handing off, such as a failed or unexpected get-cart reply, the end of
     * validateCart's request, or after the push phase. While it is false, syncLocalCart returns at
     * once and the caller gets no callback for that attempt.
     */
    private var allowSync: Boolean = true
    /**
     * Used to find or create a basket when the current basket id gets a 404 or the customer has
     * none, and to turn an error body into the message string sent with CartChangeError and
     * onCartSyncFailed.
     */
    private val sfccPresenter = SFCCPresenter()
    /**
     * One worker thread, so database rebuilds and id updates submitted here run one after another
     * in submission order and off the main thread; the blocking execute() calls in syncLocalCart
     * depend on running here.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper; moves listener callbacks and RxBus events from the executor back
     * onto the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to false when any add request in syncLocalCart throws or returns an unsuccessful
     * response. It is set back to true at the start of each push.
     */
    private var allProductsAdded = true

    /**
     * Counts 409 retries in the listener-free setDonationPreference. The shown code only
     * increments it, so the cap of 25 applies to all such retries made through this instance, not
     * to each call.
     */
    private var recursionRetries = 0

    /**
     * Two-phase sync. With addToCartRequired true and a non-empty cart table, each local row is
     * pushed to the remote basket on the executor, one blocking request per row, and the method
     * then calls itself with false; that second pass, like any call that needs no push, goes to
     * callGetCartAPIAndSync. Example: three local rows where the second request returns 500 give
     * one onCartSyncFailed call, and the fetch still runs afterwards.
     */
    fun syncLocalCart(cartSyncFinishListener: CartSyncFinishedListener, addToCartRequired: Boolean, context:Context) {
        if (allowSync) {
            // Cleared before any work, so a call that arrives while the push or the fetch chain is
            // running is dropped.
            allowSync = false

            // Pushes locally stored cart items to the remote basket first, then syncs again without adding
            if(addToCartRequired && AppDatabase.APP_DATABASE!!.cartDao().getCartItems().isNotEmpty()) {
                // The cart table is checked on the calling thread, but the push runs here because
                // Call.execute() blocks until the reply arrives and has to stay off the main
                // thread.
                executor.execute {
                    // Reset at the start of each push so a failure from an earlier push does not
                    // carry over.
                    allProductsAdded = true
                    for (item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
                        // Each row goes in its own request with its own quantity, so a failing row
                        // does not stop the remaining rows from being sent.
                        val addToCartParams: ArrayList<AddToCartParams> = ArrayList()
                        addToCartParams.add(AddToCartParams(item.mCampaignId, item.mQuantity))

                        val addToCartCall: Call<ValidateCartAPIResponse> = RestClient.adapterNonCached!!.addToCart(
                            AppSharedPreferences.geCustomerBasketId()!!,
                                addToCartParams,AppSharedPreferences.userLanguage!!)

                        // Only whether this request succeeded is checked; the body of a successful
                        // reply is not read.
                        try {
                            // A thrown exception or an unsuccessful HTTP response sets
                            // allProductsAdded to false.
                            val cartResponse = addToCartCall.execute()
                            if (!cartResponse.isSuccessful) {
                                allProductsAdded = false
                            }
                        } catch (ex: Exception) {
                            // Caught per row so the loop goes on with the next item.
                            ex.printStackTrace()
                            allProductsAdded = false
                        }
                    }

                    // Posted to the main thread so the listener and the second pass run there,
                    // after each row has had its request.
                    handler.post {
                        if(!allProductsAdded) {
                            // Reported once for the whole push, however many rows failed, and the
                            // fetch below still runs.
                            cartSyncFinishListener.onCartSyncFailed(ContentHelper.fetchString("cart_sync_error", context)!!)
                        }

                        // Must be reopened before the recursive call, or the gate at the top of
                        // this method would drop it.
                        allowSync = true

                        // Passing false sends this pass straight to callGetCartAPIAndSync, so the
                        // rows just pushed are not pushed again.
                        syncLocalCart(cartSyncFinishListener, false, context)
                    }
                }
            } else {
                // Reached when no push is wanted or the cart table is empty; allowSync stays false
                // until the fetch chain reopens it.
                callGetCartAPIAndSync(cartSyncFinishListener)
            }
        }
    }

    /**
     * Adds each campaign id with quantity 1 in one request to the current basket, without touching
     * the cart table; on 200 the whole cart is fetched again through callGetCartAPIAndSync, which
     * does not check allowSync. Example: ids A and B send [(A,1),(B,1)]. An empty userToken skips
     * the request and publishes OpenAccountMenuScreen; other status codes and transport failures
     * give no callback.
     */
    fun addBundleToCart(campaignIds: ArrayList<String>, cartSyncFinishListener: CartSyncFinishedListener, context: Context) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            val addToCartParams: ArrayList<AddToCartParams> = ArrayList()
            for (campaignId in campaignIds) {
                addToCartParams.add(AddToCartParams(campaignId, 1))
            }

            RestClient.adapterNonCached!!.addBundleToCart(AppSharedPreferences.geCustomerBasketId()!!,
                    addToCartParams,
                    AppSharedPreferences.userLanguage!!, true).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        // The basket id did not match a basket; the listener receives the ids, the
                        // sync listener and the context for the step after the lookup.
                        sfccPresenter.findExistingBaskets(AddBundleBasketListener(this@CartPresenter, campaignIds, cartSyncFinishListener, context))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            // The error body is read here with string(), which can be done only
                            // once per response.
                            RxBus.publish(RxEvents.CartChangeError(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string())))
                        }
                    } else if (response.code() == 200) {
                        callGetCartAPIAndSync(cartSyncFinishListener)
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Fetches the customer's baskets by customerId and routes on the result: no baskets leads to
     * basket creation, one or more to saving the first basket's id and calling
     * putCustomerInBasket, a 404 to basket lookup and a 401 to a user refresh, each through a
     * listener holding this presenter and the sync listener. Paths that hand off to no listener
     * reopen allowSync themselves. Only baskets[0] is used when the customer has several.
     */
    fun callGetCartAPIAndSync(cartSyncFinishListener: CartSyncFinishedListener) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.getCart(AppSharedPreferences.customerId!!)
                    .enqueue(object : Callback<GetCartAPIResponse> {
                        override fun onResponse(call: Call<GetCartAPIResponse>, response: Response<GetCartAPIResponse?>) {
                            if (response.isSuccessful) {
                                val apiResponse = response.body()!!

                                if(apiResponse.baskets.isEmpty()) {
                                    sfccPresenter.createUserBasket(CreateUserBasketListener(this@CartPresenter, cartSyncFinishListener))
                                } else {
                                    // Saved before the next call because putCustomerInBasket reads
                                    // the basket id back from preferences.
                                    AppSharedPreferences.saveCustomerBasketId(apiResponse.baskets[0].basket_id)

                                    putCustomerInBasket(PutCustomerBasketListener(this@CartPresenter, apiResponse, cartSyncFinishListener))
                                }
                            } else {
                                // A 404 goes to basket lookup and a 401 refreshes the user first.
                                // Any other error code resets allowSync so a later sync can start.
                                if (response.code() == 404) {
                                    sfccPresenter.findExistingBaskets(ExistingBasketsListener(this@CartPresenter, cartSyncFinishListener))
                                } else if (response.code() == 401) {
                                    UserProfilePresenter().refreshUser(AppSharedPreferences.userBase64!!,
                                            UserRefreshCartListener(this@CartPresenter, cartSyncFinishListener))
                                } else {
                                    // Any other error code ends the chain here, so the gate is
                                    // reopened.
                                    allowSync = true
                                }
                            }
                        }

                        override fun onFailure(call: Call<GetCartAPIResponse>, t: Throwable) {
                            // A transport failure ends the chain; no listener callback is made.
                            allowSync = true
                        }
                    })
        } else {
            // An empty token means no signed-in user, so no request is made and the gate is
            // reopened at once.
            allowSync = true
        }
    }

    /**
     * Validates the current basket and rebuilds the cart with isValidate true. When the profile's
     * country of residence equals "ARE", no request is made: the cart and favorites tables are
     * emptied and processCartInfo runs on the calling thread with a default-constructed response.
     * Otherwise a successful reply is rebuilt on the executor, an error body is reported through
     * onCartSyncFailed, and allowSync is reopened after any reply or failure.
     */
    fun validateCart(basketId: String, cartSyncFinishListener: CartSyncFinishedListener) {
        if (AppSharedPreferences.userProfileInfo!!.c_countryOfResidence == "ARE") {
            AppDatabase.APP_DATABASE!!.cartDao().nukeTable()
            AppDatabase.APP_DATABASE!!.favoriteDao().nukeTable()
            processCartInfo(ValidateCartAPIResponse(), cartSyncFinishListener, true)
        } else {
            RestClient.adapterNonCached!!.validateBasket(basketId, hashMapOf("c_method" to "validateBasket"), AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<ValidateCartAPIResponse> {
                    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse?>) {
                        if (response.isSuccessful) {
                            // A null body makes !! throw; the catch swallows it, so the gate below
                            // is still reopened and no callback is made.
                            try {
                                val apiResponse = response.body()!!

                                executor.execute {
                                    processCartInfo(apiResponse, cartSyncFinishListener, true)
                                }
                            } catch (ignore: Throwable) { }
                        } else if (response.errorBody() != null) {
                            // Only reached for an unsuccessful reply that has an error body; one
                            // without a body just reopens the gate.
                            cartSyncFinishListener.onCartSyncFailed(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string()))
                        }

                        allowSync = true
                    }

                    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {
                        allowSync = true
                    }
                })
        }
    }

    /**
     * Attaches the signed-in customer's number and email to the current basket; the reply is
     * handled by PutCustomerInBasketCallback, which gets the given listener and this presenter.
     */
    fun putCustomerInBasket(putCustomerInBasketListener: PutCustomerInBasketListener) {
       RestClient.adapterNonCached!!.putCustomerInBasket("PUT", AppSharedPreferences.geCustomerBasketId()!!,
            PutCustomerInBasketParams(AppSharedPreferences.customerNo!!, AppSharedPreferences.userEmail!!))
                .enqueue(PutCustomerInBasketCallback(putCustomerInBasketListener, this))
    }

    /**
     * Sets the basket's "donate_tickets" flag and, on a successful reply, rebuilds the cart with
     * isValidate false, so TransactionParams.cartDonated is read back from the reply. Error
     * replies and failures give no callback.
     */
    fun setDonationPreference(donate: Boolean, cartSyncFinishListener: CartSyncFinishedListener) {
        RestClient.adapterNonCached!!.setDonationPref(AppSharedPreferences.geCustomerBasketId()!!,
                DonationPrefParams("donate_tickets", donate),
                AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<ValidateCartAPIResponse> {
                    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse?>) {
                        if (response.isSuccessful) {
                            val apiResponse = response.body()!!

                            // processCartInfo runs on the executor, in order with other cart
                            // rebuilds.
                            executor.execute {
                                processCartInfo(apiResponse, cartSyncFinishListener, false)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                    }
                })
    }

    /**
     * Fire-and-forget version: only a 409 reply is acted on, by sending the same request again;
     * every other reply, including success, is ignored.
     */
    fun setDonationPreference(donate: Boolean) {
        RestClient.adapterNonCached!!.setDonationPref(AppSharedPreferences.geCustomerBasketId()!!,
                DonationPrefParams("donate_tickets", donate),
                AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<ValidateCartAPIResponse> {
                    override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse?>) {
                        // Retries on conflict, up to 25 times
                        if (response.code() == 409) {
                            // Example: a first call that meets 409 three times sends four requests
                            // and leaves the counter at 3; a later call starts from 3, not 0.
                            if (recursionRetries < 25) {
                                recursionRetries++
                                setDonationPreference(donate)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                    }
                })
    }

    /**
     * Sends the code in a map under the key "code"; ApplyPromoCodeCallback gets the promo
     * listener, this presenter and the sync listener.
     */
    fun applyPromoCode(promoCode: String, applyPromoCodeListener: ApplyPromoCodeListener, cartSyncFinishListener: CartSyncFinishedListener) {
        RestClient.adapterNonCached!!.applyCoupon(AppSharedPreferences.geCustomerBasketId()!!,
                hashMapOf("code" to promoCode), AppSharedPreferences.userLanguage!!)
                .enqueue(ApplyPromoCodeCallback(applyPromoCodeListener, this, cartSyncFinishListener))
    }

    /**
     * Same request as the overload above; ApplyPromoCodeNoSyncCallback receives only the promo
     * listener.
     */
    fun applyPromoCode(promoCode: String, applyPromoCodeListener: ApplyPromoCodeListener) {
        RestClient.adapterNonCached!!.applyCoupon(AppSharedPreferences.geCustomerBasketId()!!,
                hashMapOf("code" to promoCode), AppSharedPreferences.userLanguage!!)
                .enqueue(ApplyPromoCodeNoSyncCallback(applyPromoCodeListener))
    }

    /**
     * Removes a coupon from the current basket by its coupon item id; RemovePromoCodeCallback gets
     * the remove listener, this presenter and the sync listener.
     */
    fun removePromoCode(promoCodeItemId: String, removePromoCodeListener: RemovePromoCodeListener, cartSyncFinishListener: CartSyncFinishedListener) {
        RestClient.adapterNonCached!!.removeCoupon(AppSharedPreferences.geCustomerBasketId()!!, promoCodeItemId)
                .enqueue(RemovePromoCodeCallback(removePromoCodeListener, this, cartSyncFinishListener))
    }

    /**
     * The no-sync variant also hands the coupon item id to RemovePromoCodeNoSyncCallback.
     */
    fun removePromoCode(promoCodeItemId: String, removePromoCodeListener: RemovePromoCodeListener) {
        RestClient.adapterNonCached!!.removeCoupon(AppSharedPreferences.geCustomerBasketId()!!, promoCodeItemId)
                .enqueue(RemovePromoCodeNoSyncCallback(removePromoCodeListener, this, promoCodeItemId))
    }

    /**
     * Builds the cart list from the cart table alone, with no request: donatable rows first in
     * table order, then non-donatable rows sorted by FetchedCartOrderComparator. The two view-type
     * strings tag each CartProduct with its group. processCartInfo builds the same grouping from a
     * server reply but sorts with ProcessedCartOrderComparator.
     */
    fun fetchLocalCartItems(): ArrayList<CartProduct> {
        val donatableItems = ArrayList<CartProduct>()
        val nonDonatableItems = ArrayList<CartProduct>()

        val cartItems = ArrayList<CartProduct>()

        for (item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
            if(!item.isNonDonatable) {
                donatableItems.add(CartProduct(item, "donatable_product"))
            } else {
                nonDonatableItems.add(CartProduct(item, "deliverable_pick_product"))
            }
        }

        cartItems.addAll(donatableItems)
        cartItems.addAll(nonDonatableItems.sortedWith(FetchedCartOrderComparator()))

        return cartItems
    }

    /**
     * The cart table's campaign id holds the server's product_id (processCartInfo stores it there
     * and updateItemIds looks rows up by it), so this lookup works for both. Returns null when no
     * row matches.
     */
    fun findCartItemUsingCampaignId(campaignID: String): CartItem? {
        return AppDatabase.APP_DATABASE!!.cartDao().findCartItem(campaignID)
    }

    /**
     * Adds quantity units of a campaign. A new row is inserted and an add request sent with that
     * quantity; an existing row gets the quantity added and a change request sent with the new
     * total. The row is written before the request, whatever the server replies. Example: a row at
     * 2 plus quantity 3 becomes 5 locally and is sent as ChangeCartParams(5.0).
     */
    fun addToCart(campaignItem: Campaign, quantity: Int) {
        // Snapshot of the campaign: the sold count is total minus remaining (100 and 40 give 60),
        // early bird holds while used is below range, sizes start as an empty JSON list, ticket
        // count is 0 and weekly is false. mCode starts as the campaign's code until updateItemIds
        // stores the server item id.
        val newCartItem = CartItem(0, campaignItem.mCode, campaignItem.mCampaignId, quantity, campaignItem.mProductName,
                campaignItem.mPrize, campaignItem.mPrice, campaignItem.mPriceAED, campaignItem.mImage,
                campaignItem.mRemaining, campaignItem.mEarlyBirdRange, campaignItem.mUsedEarlyBird,
                campaignItem.mTotal.toInt() - campaignItem.mRemaining.toInt(),
                campaignItem.mUsedEarlyBird < campaignItem.mEarlyBirdRange,
                campaignItem.mProductImage, campaignItem.isNonDonatable, campaignItem.partnerId,
                campaignItem.extraTicketApplicable, campaignItem.adjustedTax, campaignItem.shippingApplicable,
                campaignItem.earnedDonatedIPoints, campaignItem.mGuestAdditionalIPoints,
                Gson().toJson(ArrayList<ProductSize>()), campaignItem.mIsCreditApplicable, campaignItem.mCreditAwarded,
                0, campaignItem.mCreditColorCode, false, campaignItem.mBasicsCreditTextColor)

        // The row above is built even when an existing row is found; it is only used for the
        // insert.
        val existingCartItem = findCartItemUsingCampaignId(campaignItem.mCampaignId)
        if(existingCartItem == null) {
            AppDatabase.APP_DATABASE!!.cartDao().insert(newCartItem)

            val addToCartParams: ArrayList<AddToCartParams> = ArrayList()
            addToCartParams.add(AddToCartParams(campaignItem.mCampaignId, quantity))

            callAddToCartAPI(addToCartParams)
        } else {
            existingCartItem.mQuantity += quantity

            AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(existingCartItem)
            // The change call takes the absolute quantity, with the server item id from mCode as
            // its item id.
            callChangeCartItemAPI(ChangeCartParams(existingCartItem.mQuantity.toDouble()), existingCartItem.mCode!!, existingCartItem.mCampaignId!!)
        }
    }

    /**
     * Adds a weekly campaign to the remote basket only; no cart row is written. A 404 hands the
     * params to WeeklyBasketListener for the basket lookup, a 400 publishes CartChangeError, and a
     * 200 with a body calls onWeeklyCampaignAdded. An empty token publishes OpenAccountMenuScreen
     * instead.
     */
    fun addToCartWeeklyCampaign(camapignId: String, quantity: Int, param: WeeklyCampaignListener) {
        val addToCartParams: ArrayList<AddToCartParams> = ArrayList()
        addToCartParams.add(AddToCartParams(camapignId, quantity))

        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.addToCart(AppSharedPreferences.geCustomerBasketId()!!,
                    addToCartParams,
                    AppSharedPreferences.userLanguage!!).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        sfccPresenter.findExistingBaskets(WeeklyBasketListener(this@CartPresenter, addToCartParams))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            RxBus.publish(RxEvents.CartChangeError(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string())))
                        }
                    } else {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                param.onWeeklyCampaignAdded()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Sends several campaigns in one add request; the listener is called after their server item
     * ids are written to the cart table.
     */
    fun addToCartMultiple(addToCartParams: ArrayList<AddToCartParams>, offerCampaignsAddedListener: OfferCampaignsAddedListener) {
        callAddToCartAPI(addToCartParams, offerCampaignsAddedListener)
    }

    /**
     * Same as addToCart with the quantity fixed at 1: a new row is inserted and added with
     * quantity 1, an existing row goes up by one and is sent as its new total.
     */
    fun addToCartRecommended(campaignItem: Campaign) {
        val newCartItem = CartItem(0, campaignItem.mCode, campaignItem.mCampaignId, 1, campaignItem.mProductName,
                campaignItem.mPrize, campaignItem.mPrice, campaignItem.mPriceAED, campaignItem.mImage,
                campaignItem.mRemaining, campaignItem.mEarlyBirdRange, campaignItem.mUsedEarlyBird,
                campaignItem.mTotal.toInt() - campaignItem.mRemaining.toInt(),
                campaignItem.mUsedEarlyBird < campaignItem.mEarlyBirdRange,
                campaignItem.mProductImage, campaignItem.isNonDonatable, campaignItem.partnerId,
                campaignItem.extraTicketApplicable, campaignItem.adjustedTax, campaignItem.shippingApplicable,
                campaignItem.earnedDonatedIPoints, campaignItem.mGuestAdditionalIPoints,
                Gson().toJson(ArrayList<ProductSize>()), campaignItem.mIsCreditApplicable, campaignItem.mCreditAwarded,
                0, campaignItem.mCreditColorCode, false, campaignItem.mBasicsCreditTextColor)

        val existingCartItem = findCartItemUsingCampaignId(campaignItem.mCampaignId)
        if(existingCartItem == null) {
            AppDatabase.APP_DATABASE!!.cartDao().insert(newCartItem)

            val addToCartParams: ArrayList<AddToCartParams> = ArrayList()
            addToCartParams.add(AddToCartParams(campaignItem.mCampaignId, 1))

            callAddToCartAPI(addToCartParams)
        } else {
            existingCartItem.mQuantity += 1

            AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(existingCartItem)
            callChangeCartItemAPI(ChangeCartParams(existingCartItem.mQuantity.toDouble()), existingCartItem.mCode!!, existingCartItem.mCampaignId!!)
        }
    }

    /**
     * Raises an existing row by one and sends the new total through the sync variant of the change
     * call, so a 200 reply rebuilds the whole cart. No matching row means no local change and no
     * request.
     */
    fun addToCartUsingCartItem(cartItemItem: CartItem, cartSyncFinishListener: CartSyncFinishedListener) {
        val existingCartItem = findCartItemUsingCampaignId(cartItemItem.mCampaignId!!)

        if(existingCartItem != null) {
            existingCartItem.mQuantity += 1

            AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(existingCartItem)

            callChangeCartItemAPI(ChangeCartParams(existingCartItem.mQuantity.toDouble()),
                    existingCartItem.mCode!!, existingCartItem.mCampaignId!!, cartSyncFinishListener)
        }
    }

    /**
     * Adds one unit from a favorite. A new row takes its product fields from the favorite and its
     * points and credit fields from the campaign table; if the campaign is not in that table no
     * row is inserted. Unlike addToCart, both new and existing rows are sent as an add of 1, not
     * as a change to the new total. Example: an existing row at 2 becomes 3 locally while the
     * server is asked to add 1.
     */
    fun addToCartUsingFavoriteItem(favoriteItem: Favorite) {
        val existingCartItem = findCartItemUsingCampaignId(favoriteItem.mCampaignId!!)
        val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(favoriteItem.mCampaignId!!)

        if(existingCartItem == null) {
            if(campaign != null) {
                val newCartItem = CartItem(0, favoriteItem.mCode, favoriteItem.mCampaignId, 1, favoriteItem.mProductName,
                        favoriteItem.mPrize, favoriteItem.mPrice, favoriteItem.mPriceAED, favoriteItem.mImage,
                        favoriteItem.mRemaining, favoriteItem.mEarlyBirdRange, favoriteItem.mUSedEarlyBird,
                        favoriteItem.mTotal.toInt() - favoriteItem.mRemaining.toInt(),
                        favoriteItem.mUSedEarlyBird < favoriteItem.mEarlyBirdRange,
                        favoriteItem.mProductImage, favoriteItem.isNonDonatable, favoriteItem.partnerId,
                        favoriteItem.extraTicketApplicable, favoriteItem.adjustedTax, favoriteItem.shippingApplicable,
                        campaign.earnedDonatedIPoints, campaign.mGuestAdditionalIPoints,
                        Gson().toJson(ArrayList<ProductSize>()), campaign.mIsCreditApplicable, campaign.mCreditAwarded,
                        0, campaign.mCreditColorCode, false, campaign.mBasicsCreditTextColor)

                AppDatabase.APP_DATABASE!!.cartDao().insert(newCartItem)
            }
        } else {
            existingCartItem.mQuantity += 1

            AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(existingCartItem)
        }

        // Sent even when no row was inserted because the campaign was not found.
        val addToCartParams: ArrayList<AddToCartParams> = ArrayList()
        addToCartParams.add(AddToCartParams(favoriteItem.mCampaignId!!, 1))

        callAddToCartAPI(addToCartParams)
    }

    /**
     * Sets an absolute quantity for a campaign already in the cart. Zero deletes the row and sends
     * a delete; any other value updates the row and sends a change with that value. No matching
     * row means nothing is sent.
     */
    fun changeQuantityCart(campaignItem: Campaign, quantity: Int) {
        val cartItem = findCartItemUsingCampaignId(campaignItem.mCampaignId)
        if(cartItem != null) {
            cartItem.mQuantity = quantity

            if(quantity == 0) {
                AppDatabase.APP_DATABASE!!.cartDao().deleteCartItem(cartItem)

                // The item id comes from the in-memory row, which still holds mCode after the row
                // is deleted from the table.
                callDeleteFromCartAPI(cartItem.mCode!!, campaignItem.mCampaignId)
            } else {
                AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(cartItem)

                callChangeCartItemAPI(ChangeCartParams(quantity.toDouble()), cartItem.mCode!!, campaignItem.mCampaignId)
            }
        }
    }

    /**
     * Sets an absolute quantity and syncs the whole cart from the reply. The local row is only
     * touched if one matches, but the request is sent either way, using the passed item's mCode
     * and campaign id. Zero goes through the delete call, any other value through the change call.
     */
    fun removeFromCartUsingCartItem(cartItemItem: CartItem, quantity: Int, cartSyncFinishListener: CartSyncFinishedListener) {
        val existingCartItem = findCartItemUsingCampaignId(cartItemItem.mCampaignId!!)

        if(existingCartItem != null) {
            existingCartItem.mQuantity = quantity

            if(quantity == 0) {
                AppDatabase.APP_DATABASE!!.cartDao().deleteCartItem(existingCartItem)
            } else {
                AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(existingCartItem)
            }
        }

        if(quantity == 0) {
            callDeleteFromCartAPI(cartItemItem.mCode!!, cartItemItem.mCampaignId, cartSyncFinishListener)
        } else {
            callChangeCartItemAPI(ChangeCartParams(quantity.toDouble()), cartItemItem.mCode!!, cartItemItem.mCampaignId, cartSyncFinishListener)
        }
    }

    /**
     * Deletes a weekly campaign item from the remote basket only; the reply goes to
     * DeleteWeeklyCampaignCallback along with the listener. An empty token publishes
     * OpenAccountMenuScreen.
     */
    fun deleteFromCartWeeklyCampaign(cartItemItem: CartItem, param: WeeklyCampaignListener) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.deleteFromCart(AppSharedPreferences.geCustomerBasketId()!!, cartItemItem.mCode!!, cartItemItem.mCampaignId!!,
                    AppSharedPreferences.userLanguage!!).enqueue(DeleteWeeklyCampaignCallback(param))
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Add request used by the local add paths. A 404 passes the same params to
     * AddToCartBasketListener for the lookup, a 400 publishes CartChangeError, and a 200 with a
     * body stores the server item ids in the cart table on the executor and then publishes the
     * order total and discount lists on the main thread. The cart table is not rebuilt here.
     */
    internal fun callAddToCartAPI(addToCartParams: ArrayList<AddToCartParams>) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.addToCart(AppSharedPreferences.geCustomerBasketId()!!,
                    addToCartParams,
                    AppSharedPreferences.userLanguage!!).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        sfccPresenter.findExistingBaskets(AddToCartBasketListener(this@CartPresenter, addToCartParams))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            RxBus.publish(RxEvents.CartChangeError(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string())))
                        }
                    } else {
                        if (response.code() == 200) {
                            val apiResponse = response.body()
                            if (apiResponse != null) {
                                executor.execute {
                                    updateItemIds(apiResponse)

                                    // Posted after updateItemIds returns, so the event follows the
                                    // id writes.
                                    handler.post {
                                        RxBus.publish(RxEvents.SetApproachingDiscountView(
                                                apiResponse.order_total, apiResponse.c_approachingDiscount.toMutableList(), apiResponse.order_price_adjustments.toMutableList()))
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Same flow as the add request above, with AddToCartOfferBasketListener for the 404 case and
     * one more step on success.
     */
    private fun callAddToCartAPI(addToCartParams: ArrayList<AddToCartParams>, offerCampaignsAddedListener: OfferCampaignsAddedListener) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.addToCart(AppSharedPreferences.geCustomerBasketId()!!,
                    addToCartParams,
                    AppSharedPreferences.userLanguage!!).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        sfccPresenter.findExistingBaskets(AddToCartOfferBasketListener(this@CartPresenter, addToCartParams))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            RxBus.publish(RxEvents.CartChangeError(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string())))
                        }
                    } else {
                        if (response.code() == 200) {
                            val apiResponse = response.body()
                            if (apiResponse != null) {
                                executor.execute {
                                    updateItemIds(apiResponse)

                                    handler.post {
                                        RxBus.publish(RxEvents.SetApproachingDiscountView(
                                                apiResponse.order_total, apiResponse.c_approachingDiscount.toMutableList(), apiResponse.order_price_adjustments.toMutableList()))
                                    }

                                    // Called on the executor thread, not through handler, right
                                    // after the ids are stored; the RxBus post above may run
                                    // before or after it.
                                    offerCampaignsAddedListener.onOfferCampaignsAdded()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    // Stores the server-side item ids on the matching local cart items
    private fun updateItemIds(apiResponse: ValidateCartAPIResponse) {
        // Matches reply items to rows by product_id and replaces mCode with the server's item_id,
        // which the change and delete calls later send as the item id. Reply items with no local
        // row are skipped. Example: a row inserted with the campaign's code gets the basket's item
        // id after the first add reply.
        for (item in apiResponse.product_items) {
            val existingCartItem = AppDatabase.APP_DATABASE!!.cartDao().findCartItem(item.product_id)
            if (existingCartItem != null) {
                existingCartItem.mCode = item.item_id

                AppDatabase.APP_DATABASE!!.cartDao().updateCartItem(existingCartItem)
            }
        }
    }

    /**
     * Quantity change without a full rebuild: the absolute quantity in changeCartParams goes
     * through the removeFromCart endpoint. A 404 hands the arguments to ChangeCartBasketListener,
     * a 400 publishes CartChangeError, and a 200 with a body only publishes the totals and
     * discount lists; the cart table keeps the value written by the caller.
     */
    internal fun callChangeCartItemAPI(changeCartParams: ChangeCartParams, itemId: String, productId: String) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.removeFromCart(AppSharedPreferences.geCustomerBasketId()!!, itemId, productId, changeCartParams,
                    AppSharedPreferences.userLanguage!!).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        sfccPresenter.findExistingBaskets(ChangeCartBasketListener(this@CartPresenter, changeCartParams, itemId, productId))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            RxBus.publish(RxEvents.CartChangeError(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string())))
                        }
                    } else {
                        if (response.code() == 200) {
                            val apiResponse = response.body()
                            if (apiResponse != null) {
                                RxBus.publish(RxEvents.SetApproachingDiscountView(
                                        apiResponse.order_total, apiResponse.c_approachingDiscount.toMutableList(), apiResponse.order_price_adjustments.toMutableList()))
                            }
                        }
                    }
                }


                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Sync variant of the change call: a 404 goes to ChangeCartSyncBasketListener with the sync
     * listener, and a 200 reply rebuilds the whole cart on the executor with isValidate false,
     * replacing the rows the caller wrote.
     */
    internal fun callChangeCartItemAPI(changeCartParams: ChangeCartParams, itemId: String, productId: String, cartSyncFinishListener: CartSyncFinishedListener) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.removeFromCart(AppSharedPreferences.geCustomerBasketId()!!, itemId, productId, changeCartParams,
                    AppSharedPreferences.userLanguage!!).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        sfccPresenter.findExistingBaskets(ChangeCartSyncBasketListener(this@CartPresenter, changeCartParams, itemId, productId, cartSyncFinishListener))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            RxBus.publish(RxEvents.CartChangeError(sfccPresenter.getFailureExceptionWithoutContext(response.errorBody()!!.string())))
                        }
                    } else {
                        if (response.code() == 200) {
                            val apiResponse = response.body()!!
                            executor.execute {
                                processCartInfo(apiResponse, cartSyncFinishListener, false)
                            }
                        }
                    }
                }


                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Looks the row up by product id, sends the delete using its stored item id, then removes the
     * row. No matching row means no request.
     */
    fun deleteFromCart(productId: String) {
        val existingCartItem = AppDatabase.APP_DATABASE!!.cartDao().findCartItem(productId)
        if (existingCartItem != null) {
            callDeleteFromCartAPI(existingCartItem.mCode!!, existingCartItem.mCampaignId!!)

            AppDatabase.APP_DATABASE!!.cartDao().deleteCartItem(existingCartItem)
        }
    }

    /**
     * Delete without a rebuild; the reply goes to DeleteFromCartCallback. An empty token publishes
     * OpenAccountMenuScreen.
     */
    internal fun callDeleteFromCartAPI(itemId: String, productId: String) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.deleteFromCart(AppSharedPreferences.geCustomerBasketId()!!, itemId, productId,
                    AppSharedPreferences.userLanguage!!).enqueue(DeleteFromCartCallback())
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Delete with a rebuild: a 200 reply runs processCartInfo on the executor with isValidate
     * false. A 404 goes to DeleteFromCartBasketListener, which is not given the sync listener;
     * codes other than 404 and 200 are not acted on.
     */
    fun callDeleteFromCartAPI(itemId: String, productId: String, cartSyncFinishListener: CartSyncFinishedListener) {
        if(AppSharedPreferences.userToken!!.isNotEmpty()) {
            RestClient.adapterNonCached!!.deleteFromCart(AppSharedPreferences.geCustomerBasketId()!!, itemId, productId,
                    AppSharedPreferences.userLanguage!!).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.code() == 404) {
                        sfccPresenter.findExistingBaskets(DeleteFromCartBasketListener(this@CartPresenter, itemId, productId))
                    } else if (response.code() == 200) {
                        val apiResponse = response.body()!!
                        executor.execute {
                            processCartInfo(apiResponse, cartSyncFinishListener, false)
                        }
                    }
                }


                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        } else {
            RxBus.publish(RxEvents.OpenAccountMenuScreen())
        }
    }

    /**
     * Sends one size for an item, repeated once per unit. Only the first ProductSize in sizes is
     * read, and its first entry marked selected gives the value. An empty list sends nothing; a
     * successful reply rebuilds the cart.
     */
    fun updateSizes(itemId: String, sizes: List<ProductSize>, cartSyncFinishListener: CartSyncFinishedListener) {
        if (sizes.isNotEmpty()) {
            val selectedSize = sizes[0].availableSizes.firstOrNull { it.selected }?.value

            // One comma-separated entry per unit of the item's quantity
            var concatenatedSizes: String = ""
            val item = AppDatabase.APP_DATABASE!!.cartDao().findCartItemUsingItemId(itemId)

            item?.let {
                // Example: quantity 3 and size "M" build "M,M,M,"; if no row matches itemId the
                // loop does not run and the string stays empty.
                for(i in 1..item.mQuantity) {
                    concatenatedSizes += selectedSize + ","
                }
            }

            val updateSizeParams = UpdateSizesParams().apply {
                c_method = "updateSizes"
                // dropLast(1) removes the trailing comma, giving "M,M,M"; an empty string stays
                // empty.
                this.c_selectedSize.add(UpdateSizesParams.CSelectedSize(itemId, concatenatedSizes.dropLast(1)))
            }

            RestClient.adapterNonCached!!.updateSizes(AppSharedPreferences.geCustomerBasketId()!!, updateSizeParams).enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()!!

                        // processCartInfo runs on the executor, in order with other cart
                        // rebuilds.
                        executor.execute {
                            processCartInfo(apiResponse, cartSyncFinishListener, false)
                        }
                    }
                }

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {

                }
            })
        }
    }

    // Rebuilds the local cart and transaction state from the basket returned by the server
    internal fun processCartInfo(apiResponse: ValidateCartAPIResponse, cartSyncFinishListener: CartSyncFinishedListener, isValidate: Boolean) {
        // Each call in this class, except the one in validateCart's "ARE" branch, submits this to
        // the executor, so the table writes stay off the main thread and in order with other
        // rebuilds.
        val donatableItems = ArrayList<CartProduct>()
        val nonDonatableItems = ArrayList<CartProduct>()

        val cartItems = ArrayList<CartProduct>()

        var isWeeklyCampaignAdded = false

        // The table is emptied first so rows missing from the reply disappear; until the loop
        // below finishes, readers of the table see a partial cart.
        AppDatabase.APP_DATABASE!!.cartDao().nukeTable()

        // TransactionParams is written field by field on this thread; the listener is told on the
        // main thread only after every field below is set.
        TransactionParams.cartDonated = apiResponse.c_isDonated

        TransactionParams.orderTotal = apiResponse.order_total
        TransactionParams.currency = apiResponse.currency
        TransactionParams.promoCodeDiscount = checkAndCalculatePromoCodeDiscount(apiResponse)
        // A code is looked up only when some promo discount was found; otherwise the field is
        // cleared to "".
        TransactionParams.promoCode = if (TransactionParams.promoCodeDiscount > 0.0) checkAndFindPromoCode(apiResponse) else ""
        TransactionParams.isPayableUsingCredit = apiResponse.c_isPayableViaCredit

        val approachingDiscount = apiResponse.order_price_adjustments.firstOrNull { it.promotion_id.contains("approaching_discounts") }
        // Identified by a promotion_id containing "approaching_discounts"; the price is stored as
        // a positive amount, so -15.0 becomes 15.0, and it is 0.0 when no such adjustment exists.
        TransactionParams.approachingDiscount = abs(approachingDiscount?.price ?: 0.0)
        TransactionParams.approachingDiscountPercent = approachingDiscount?.applied_discount?.percentage ?: 0.0
        TransactionParams.approachingDiscountTitle = approachingDiscount?.item_text ?: ""

        // Only the first coupon item is read, and only when its status_code is "applied".
        TransactionParams.promoCodeItemId = if(apiResponse.coupon_items.isNotEmpty() && apiResponse.coupon_items[0].status_code == "applied")
            apiResponse.coupon_items[0].coupon_item_id else ""

        // Amount of the first payment instrument with the credits method id, or 0.0 when none
        // matches.
        TransactionParams.usedCreditsValue = apiResponse.payment_instruments.firstOrNull { it.payment_method_id == "Idealz-ae_credits" }?.amount ?: 0.0
        TransactionParams.redeemedPoints = apiResponse.c_redeemedPoints

        TransactionParams.bundleDiscount = checkAndCalculateBundleDiscount(apiResponse)

        // Example: order_total 110.0 and tax_total 10.0 give subTotal 100.0.
        TransactionParams.subTotal = apiResponse.order_total - apiResponse.tax_total
        TransactionParams.tax = apiResponse.tax_total

        for (item in apiResponse.product_items) {
            if(item.c_isWeeklyCampaign) {
                isWeeklyCampaignAdded = true
            }

            val availableSizes: ArrayList<ProductSize> = ArrayList()
            // Size lists are built only when the basket is not donated; rows of a donated basket
            // store an empty JSON list.
            if (!apiResponse.c_isDonated) {
                if (item.c_availableSizes != null && item.c_availableSizes.isNotEmpty()) {
                    val sizeList: ArrayList<ValidateCartAPIResponse.CAvailableSize> = ArrayList()
                    for (size in item.c_availableSizes) {
                        sizeList.add(ValidateCartAPIResponse.CAvailableSize(size.displayValue, size.value, size.selected))
                    }

                    if(item.c_selectedSize != null) {
                        // c_selectedSize can hold one value per unit, as updateSizes sends it;
                        // only the first entry marks the selection, so "M,M,M" selects "M". The
                        // server's own selected flags are copied as well.
                        val selectedSize = item.c_selectedSize.split(",")[0]
                        sizeList.firstOrNull { it.value == selectedSize }?.selected = true
                    }

                    availableSizes.add(ProductSize(item.item_id, sizeList))
                }
            }

            // Mapping into the row: item_id becomes mCode and product_id the campaign id,
            // base_price and c_price fill the two price fields, c_ATS gives the remaining count
            // and allocation minus ATS the sold count, and null colors fall back to "#696969" and
            // "#FFFFFF".
            val cartItem = CartItem(0, item.item_id, item.product_id, item.quantity.toInt(), item.c_productName,
                    item.c_prizeTitle, item.base_price.toString(), item.c_price.toString(),
                    item.c_campaignImages.product?.httpsURL ?: "", item.c_ATS.toInt().toString(),
                    item.c_totalEarlyBird, item.c_usedEarlyBird, (item.c_allocation - item.c_ATS).toInt(),
                    item.c_usedEarlyBird < item.c_totalEarlyBird, item.c_campaignImages.product?.httpsURL ?: "",
                    item.c_isNotDonatable, item.c_partnerID.orEmpty(), item.c_campaignApplicable,
                    item.adjusted_tax.toString(), item.c_isShippingApplicable,
                    item.c_earnedDonatedIpoints.toInt().toString(), item.c_additionalIpointsGuest.toString(),
                    Gson().toJson(availableSizes), item.c_isCreditApplicable, item.c_creditValue.formattedValue,
                    item.c_campaignTicketCount.toInt(), item.c_creditColorCode ?: "#696969", item.c_isWeeklyCampaign,
                    item.c_creditTextColor ?: "#FFFFFF")

            // A failed insert is swallowed so one row cannot stop the rebuild; the item still
            // appears in the list sent to the listener.
            try {
                AppDatabase.APP_DATABASE!!.cartDao().insert(cartItem)
            } catch (ignore: Throwable) {

            }

            if(!cartItem.isNonDonatable) {
                donatableItems.add(CartProduct(cartItem, "donatable_product"))
            } else {
                nonDonatableItems.add(CartProduct(cartItem, "deliverable_pick_product"))
            }
        }

        cartItems.addAll(donatableItems)
        cartItems.addAll(nonDonatableItems.sortedWith(ProcessedCartOrderComparator()))

        // Bundle and recommendation lists are built after the inserts because both skip products
        // already in the cart table.
        TransactionParams.bundleItems = processBundleCampaigns(apiResponse.c_bundleItems)
        // Only the first bundle's name and message are kept.
        TransactionParams.bundleID = if(apiResponse.c_bundleItems.isNotEmpty()) apiResponse.c_bundleItems[0].bundlePromoName else ""
        TransactionParams.bundleMsg = if(apiResponse.c_bundleItems.isNotEmpty()) apiResponse.c_bundleItems[0].callout_msg else ""

        TransactionParams.recommendedCampaigns = processRecommendedProducts(apiResponse.c_recommendedProduct)

        TransactionParams.minimumOrderValue = apiResponse.c_mimimumOrderValue

        // Listener order on the main thread: the rebuilt list first, then
        // onRecommendationsFetched, then the totals and discount event.
        handler.post {
            cartSyncFinishListener.onCartSyncFinished(cartItems, apiResponse.c_weeklyCampaignOffers, isWeeklyCampaignAdded, isValidate)

            cartSyncFinishListener.onRecommendationsFetched()

            RxBus.publish(RxEvents.SetApproachingDiscountView(
                    apiResponse.order_total, apiResponse.c_approachingDiscount.toMutableList(), apiResponse.order_price_adjustments.toMutableList()))
        }
    }

    /**
     * Picks the coupon code of the promo discount. Among order-level adjustments that are not
     * approaching discounts the last one wins, since each match overwrites the result, so codes X
     * then Y give "Y". A null coupon_code counts as "".
     */
    private fun checkAndFindPromoCode(apiResponse: ValidateCartAPIResponse): String {
        var couponCode: String = ""

        for(promo in apiResponse.order_price_adjustments) {
            if(!promo.promotion_id.contains("approaching_discounts")) {
                couponCode = promo.coupon_code ?: ""
            }
        }

        // Falls back to the first product's own price adjustments
        if(couponCode.isEmpty()) {
            // Only the first product item is read in this fallback.
            val item = apiResponse.product_items.firstOrNull()
            if(item != null) {
                if (item.price_adjustments != null && item.price_adjustments.isNotEmpty()) {
                    for(promo in item.price_adjustments) {
                        if(!promo.promotion_id.contains("approaching_discounts")) {
                            couponCode = promo.coupon_code ?: ""
                        }
                    }
                }
            }
        }

        return couponCode
    }

    /**
     * Sums order-level adjustments other than approaching discounts as positive amounts, so -5.0
     * and -3.0 give 8.0. Only when that sum is 0.0 are product-level adjustments summed instead.
     */
    private fun checkAndCalculatePromoCodeDiscount(apiResponse: ValidateCartAPIResponse): Double {
        var total: Double = 0.0

        for(promo in apiResponse.order_price_adjustments) {
            if(!promo.promotion_id.contains("approaching_discounts")) {
                total += abs(promo.price)
            }
        }

        if(total == 0.0) {
            for (item in apiResponse.product_items) {
                if (item.price_adjustments != null && item.price_adjustments.isNotEmpty()) {
                    for (promo in item.price_adjustments) {
                        if (!promo.promotion_id.contains("approaching_discounts")) {
                            // Tests the item's first adjustment, not the current one: an item
                            // whose first adjustment id contains "bundle" in any case has all its
                            // adjustments left out, and that first adjustment is counted by
                            // checkAndCalculateBundleDiscount instead.
                            if (!(item.price_adjustments[0].promotion_id.lowercase().contains("bundle"))) {
                                total += abs(promo.price)
                            }
                        }
                    }
                }
            }
        }

        return total
    }

    /**
     * Counted only when the basket has no coupon items. Each product adds the positive amount of
     * its first adjustment when that id contains "bundle" in any case; later adjustments are not
     * read. Example: first adjustments of -4.0 on "Bundle_2" and -2.0 on a non-bundle promo give
     * 4.0.
     */
    private fun checkAndCalculateBundleDiscount(apiResponse: ValidateCartAPIResponse): Double {
        var total: Double = 0.0

        if(apiResponse.coupon_items.isEmpty()) {
            for (item in apiResponse.product_items) {
                if (item.price_adjustments != null && item.price_adjustments.isNotEmpty()) {
                    if ((item.price_adjustments[0].promotion_id.lowercase().contains("bundle"))) {
                        total += abs(item.price_adjustments[0].price)
                    }
                }
            }
        }

        return total
    }

    /**
     * Sum of quantities over the cart table, leaving out weekly campaign rows: rows at 2 and 3
     * plus a weekly row at 1 give 5.
     */
    fun calculateNumProducts() = AppDatabase.APP_DATABASE!!.cartDao().getCartItems().filterNot { it.isWeeklyCampaign }.sumOf { it.mQuantity }

    /**
     * Price times quantity over each row, with mPrice parsed from its string form; after a rebuild
     * mPrice holds base_price. Example: "10.5" at 2 and "4" at 1 give 25.0. An empty table gives
     * 0.0.
     */
    fun calculateCartTotal(): Double {
        var sum = 0.00
        for(item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
            sum += (item.mPrice.toDouble() * item.mQuantity)
        }

        return sum
    }

    /**
     * Tickets per unit: 1 as a base, 1 more for a donatable row when cartDonated is true, and 1
     * more while a unit is within the early-bird range. Units past the range, counted from
     * mSoldOut plus the row's quantity, lose only the early-bird ticket. Example: a donated
     * donatable early-bird row with range 10, sold 8 and quantity 4 gives 4 times 3 minus (8 + 4 -
     * 10) = 10.
     */
    fun calculateNumTickets(cartDonated: Boolean): Int {
        var quantity = 0
        for(item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
            if (item.isNonDonatable) {
                if (!item.mIsEarlyBird) {
                    quantity += item.mQuantity * 1
                } else {
                    if (item.mQuantity + item.mSoldOut <= item.mEarlyBirdRange) {
                        quantity += item.mQuantity * 2
                    } else {
                        quantity += item.mQuantity * 2 - (item.mSoldOut + item.mQuantity - item.mEarlyBirdRange)
                    }
                }
            } else {
                if (!item.mIsEarlyBird) {
                    if(cartDonated) {
                        quantity += item.mQuantity * 2
                    } else {
                        quantity += item.mQuantity * 1
                    }
                } else {
                    if (cartDonated) {
                        if (item.mQuantity + item.mSoldOut <= item.mEarlyBirdRange) {
                            quantity += item.mQuantity * 3
                        } else {
                            quantity += item.mQuantity * 3 - (item.mSoldOut + item.mQuantity - item.mEarlyBirdRange)
                        }
                    } else {
                        if (item.mQuantity + item.mSoldOut <= item.mEarlyBirdRange) {
                            quantity += item.mQuantity * 2
                        } else {
                            quantity += item.mQuantity * 2 - (item.mSoldOut + item.mQuantity - item.mEarlyBirdRange)
                        }
                    }
                }
            }
        }

        return quantity
    }

    /**
     * True only when every shippable, non-credit row has at least one selected entry in each of
     * its stored size lists. Rows with an empty size list, and all other rows, do not affect the
     * result; an empty table gives true.
     */
    fun checkAllSizesSelected(): Boolean {
        var sizesSelected: Boolean = true

        for(item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
            if(item.shippingApplicable && !item.mCreditApplicable) {
                // The stored JSON is a list of ProductSize, the form processCartInfo and the add
                // methods write.
                val productSizeType = object : TypeToken<java.util.ArrayList<ProductSize?>?>() {}.type
                val sizes: java.util.ArrayList<ProductSize> = Gson().fromJson(item.availableSizes, productSizeType)

                for(size in sizes) {
                    if(size.availableSizes.firstOrNull { it.selected } == null) {
                        sizesSelected = false
                    }
                }
            }
        }

        return sizesSelected
    }

    /**
     * Collects campaigns from every bundle's promotionProducts that are not already in the cart
     * and exist in the campaign table; a product listed in two bundles appears twice.
     */
    private fun processBundleCampaigns(bundles: List<ValidateCartAPIResponse.CBundleItem>): ArrayList<Campaign> {
        val campaigns: ArrayList<Campaign> = ArrayList()

        for(bundle in bundles) {
            for(promotionProduct in bundle.promotionProducts) {
                if(AppDatabase.APP_DATABASE!!.cartDao().findCartItem(promotionProduct) == null) {
                    val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(promotionProduct)
                    if(campaign != null) {
                        campaigns.add(campaign)
                    }
                }
            }
        }

        return campaigns
    }

    /**
     * Keeps the given order and drops products that are unknown, closed or already in the cart.
     */
    fun processRecommendedProducts(products: List<String>): ArrayList<Campaign> {
        val campaigns: ArrayList<Campaign> = ArrayList()

        for(productId in products) {
            val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(productId)
            if(campaign != null && !campaign.mIsClosed) {
                if(AppDatabase.APP_DATABASE!!.cartDao().findCartItem(productId) == null) {
                    campaigns.add(campaign)
                }
            }
        }

        return campaigns
    }

    /**
     * Sends "use_credit" or "remove_credit" as c_method to the current basket; UseIPointsCallback
     * gets the flag, the listener and this presenter.
     */
    fun useIPoints(applied: Boolean, onIPointsAppliedListener: IPointsAppliedListener) {
        val params: HashMap<String, String> = HashMap()
        if(applied) {
            params["c_method"] = "use_credit"
        } else {
            params["c_method"] = "remove_credit"
        }

        RestClient.adapterNonCached!!.useCredits(AppSharedPreferences.geCustomerBasketId()!!, params)
            .enqueue(UseIPointsCallback(applied, onIPointsAppliedListener, this))
    }

    /**
     * True when any row is shippable and not credit-applicable, the same filter
     * checkAllSizesSelected uses; an empty table gives false.
     */
    fun cartContainsShippingApplicable(): Boolean {
        var applicable: Boolean = false

        for(item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
            if(item.shippingApplicable && !item.mCreditApplicable) {
                applicable = true
            }
        }

        return applicable
    }

    /**
     * Checks every entry of the given list, whatever its donatable flag, rather than the table; an
     * empty list gives true.
     */
    fun allNonDonatableAreCreditApplicable(mDataSet: ArrayList<CartProduct>): Boolean {
        var applicable: Boolean = true
        for(item in mDataSet) {
            if(!item.cartItem.mCreditApplicable) {
                applicable = false
            }
        }

        return applicable
    }

    /**
     * True when every row in the cart table is credit-applicable; an empty table gives true.
     */
    fun carContainsAllCreditApplicable(): Boolean {
        var applicable: Boolean = true

        for(item in AppDatabase.APP_DATABASE!!.cartDao().getCartItems()) {
            if(!item.mCreditApplicable) {
                applicable = false
            }
        }

        return applicable
    }

    /**
     * Receives sync results: processCartInfo calls onCartSyncFinished and onRecommendationsFetched
     * on the main thread, and onCartSyncFailed carries a message from a failed push or a
     * validation error body.
     */
    interface CartSyncFinishedListener: GeneralNetworkInterface {
        fun onCartSyncFinished(cartProducts: ArrayList<CartProduct>,
                               weeklyCampaignOffers: ValidateCartAPIResponse.CWeeklyCampaignOffers?,
                               isWeeklyCampaignAdded: Boolean, isValidate: Boolean)

        fun onRecommendationsFetched()

        fun onCartSyncFailed(msg: String)
    }

    /**
     * onWeeklyCampaignAdded is called by addToCartWeeklyCampaign on a 200 reply with a body; the
     * delete path passes this listener to DeleteWeeklyCampaignCallback.
     */
    interface WeeklyCampaignListener {
        fun onWeeklyCampaignAdded()

        fun onWeeklyCampaignDeleted()
    }

    /**
     * Called from the executor thread, after the offer items' server ids are stored.
     */
    interface OfferCampaignsAddedListener {
        fun onOfferCampaignsAdded()
    }

    /**
     * Passed to UseIPointsCallback by useIPoints, along with the applied flag.
     */
    interface IPointsAppliedListener {
        fun onIPointsApplied(apiResponse: ValidateCartAPIResponse)

        fun onIPointsRemoved()
    }

    /**
     * Given to putCustomerInBasket, which hands it to PutCustomerInBasketCallback.
     */
    interface PutCustomerInBasketListener {
        fun onCustomerAddedToBasket()
    }

    /**
     * Passed to the apply callbacks by both applyPromoCode overloads.
     */
    interface ApplyPromoCodeListener {
        fun onPromoCodeApplied()

        fun onPromoCodeApplicationFailed()
    }

    /**
     * Passed to the remove callbacks by both removePromoCode overloads.
     */
    interface RemovePromoCodeListener {
        fun onPromoCodeRemoved()

        fun onPromoCodeRemoveFailed()
    }
}
