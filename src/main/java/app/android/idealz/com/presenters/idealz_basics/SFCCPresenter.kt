/*
 * Creates a basket and a wish list for the customer on the Basics service, and turns fault bodies
 * into a readable message. Each create call reads its input from AppSharedPreferences and sends
 * the request asynchronously. On a successful response with a body, it saves the new id back into
 * AppSharedPreferences before telling the listener, so the listener can rely on the id being
 * stored. Error bodies go through getFailureException, and transport failures pass the throwable's
 * message instead.
 */
package app.android.idealz.com.presenters.idealz_basics

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.CreateBasketAPIResponse
import app.android.idealz.com.network.models_idealz_basic.CreateWishListAPIResponse
import app.android.idealz.com.network.models_idealz_basic.FaultyResponse

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer's basket and wish list on the Idealz Basics site, and the messages of its faults.
 */
class SFCCPresenter {

    interface OnUserBasketCreateListener {
        fun onUserBasketCreated()

        fun onCreatingUserBasketFailed(msg: String)
    }

    interface OnUserWishListCreateListener {
        fun onUserWishListCreated()

        fun onCreatingUserWishListFailed(msg: String)
    }

    /**
     * Creates a basket in the user's currency and stores its id.
     */
    fun createUserBasket(onUserBasketCreateListener: OnUserBasketCreateListener) {
        // The currency is read before the request is built, so a null currency throws here, in the
        // caller, and neither listener method is reached.
        IBRestClient.nonCachedAdapter.createBasket(hashMapOf("currency" to AppSharedPreferences.userCurrency!!))
            .enqueue(object : Callback<CreateBasketAPIResponse> {
                override fun onResponse(call: Call<CreateBasketAPIResponse>, response: Response<CreateBasketAPIResponse>) {
                    val basket = response.body()
                    // Success needs both a 2xx code and a parsed body.
                    if (response.isSuccessful && basket != null) {
                        AppSharedPreferences.saveCustomerBasketId(basket.basket_id)
                        onUserBasketCreateListener.onUserBasketCreated()
                    } else if (response.errorBody() != null) {
                        onUserBasketCreateListener.onCreatingUserBasketFailed(getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<CreateBasketAPIResponse>, t: Throwable) {
                    // A throwable without a message reports an empty string.
                    onUserBasketCreateListener.onCreatingUserBasketFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * Creates the customer's wish list and stores its id.
     */
    fun createUserWishList(onUserWishListCreateListener: OnUserWishListCreateListener) {
        // As with the basket, a null customer id throws before any request is sent; the body asks
        // for a list of type "wish_list".
        IBRestClient.nonCachedAdapter.createWishList(AppSharedPreferences.customerId!!, hashMapOf("type" to "wish_list"))
            .enqueue(object : Callback<CreateWishListAPIResponse> {
                override fun onResponse(call: Call<CreateWishListAPIResponse>, response: Response<CreateWishListAPIResponse>) {
                    val wishList = response.body()
                    if (response.isSuccessful && wishList != null) {
                        AppSharedPreferences.saveCustomerWishListId(wishList.id)
                        onUserWishListCreateListener.onUserWishListCreated()
                    } else if (response.errorBody() != null) {
                        onUserWishListCreateListener.onCreatingUserWishListFailed(getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<CreateWishListAPIResponse>, t: Throwable) {
                    onUserWishListCreateListener.onCreatingUserWishListFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * The server's message of a fault body.
     */
    fun getFailureException(errorBody: String): String {
        return try {
            // Any parse or access error, such as a body that is not JSON, lands in the catch and
            // yields an empty message.
            val fault = Gson().fromJson(errorBody, FaultyResponse::class.java).fault
            // The first non-empty text wins: for statusMessage "" and arguments.message "Basket
            // not found", the result is "Basket not found"; the fault's own message is used only
            // when both are empty.
            fault.arguments.statusMessage.ifEmpty { fault.arguments.message.ifEmpty { fault.message } }
        } catch (e: Exception) {
            ""
        }
    }
}
