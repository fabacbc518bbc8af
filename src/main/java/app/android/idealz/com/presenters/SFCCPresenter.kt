package app.android.idealz.com.presenters

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.BasketsAPIResponse
import app.android.idealz.com.network.models.response.CreateBasketAPIResponse
import app.android.idealz.com.network.models.response.CreateWishListAPIResponse
import app.android.idealz.com.network.models.response.FaultyResponse

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer's basket and wish list on the main site, and the messages of the site's faults.
 */
class SFCCPresenter {

    interface FindExistingBasketsListener {
        fun onExistingBasketsFound()
    }

    interface OnUserBasketCreateListener {
        fun onUserBasketCreated() {}
    }

    interface OnUserWishListCreateListener {
        fun onUserWishListCreatedSuccessfully(productListId: String)
    }

    /**
     * Looks up the customer's baskets after the stored basket id was not found (404): the first
     * basket is stored, or a new one is created when there is none, and then the listener retries.
     */
    fun findExistingBaskets(findExistingBasketsListener: FindExistingBasketsListener) {
        RestClient.adapterNonCached.getBaskets(AppSharedPreferences.customerId!!).enqueue(object : Callback<BasketsAPIResponse> {
            override fun onResponse(call: Call<BasketsAPIResponse>, response: Response<BasketsAPIResponse>) {
                val baskets = response.body()?.baskets
                if (response.isSuccessful && baskets != null) {
                    if (baskets.isNotEmpty()) {
                        AppSharedPreferences.saveCustomerBasketId(baskets[0].basket_id)
                        findExistingBasketsListener.onExistingBasketsFound()
                    } else {
                        createUserBasket(object : OnUserBasketCreateListener {
                            override fun onUserBasketCreated() {
                                findExistingBasketsListener.onExistingBasketsFound()
                            }
                        })
                    }
                }
            }

            override fun onFailure(call: Call<BasketsAPIResponse>, t: Throwable) {}
        })
    }

    /**
     * Creates a basket in the user's currency and stores its id.
     */
    fun createUserBasket(onUserBasketCreateListener: OnUserBasketCreateListener) {
        RestClient.adapterNonCached.createBasket(hashMapOf("currency" to AppSharedPreferences.userCurrency!!))
            .enqueue(object : Callback<CreateBasketAPIResponse> {
                override fun onResponse(call: Call<CreateBasketAPIResponse>, response: Response<CreateBasketAPIResponse>) {
                    val basket = response.body()
                    if (response.isSuccessful && basket != null) {
                        AppSharedPreferences.saveCustomerBasketId(basket.basket_id)
                        onUserBasketCreateListener.onUserBasketCreated()
                    }
                }

                override fun onFailure(call: Call<CreateBasketAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Creates the customer's wish list and hands its id to the listener, which stores it.
     */
    fun createUserWishList(onUserWishListCreateListener: OnUserWishListCreateListener) {
        RestClient.adapterNonCached.createWishList(AppSharedPreferences.customerId!!, hashMapOf("type" to "wish_list"))
            .enqueue(object : Callback<CreateWishListAPIResponse> {
                override fun onResponse(call: Call<CreateWishListAPIResponse>, response: Response<CreateWishListAPIResponse>) {
                    val wishList = response.body()
                    if (response.isSuccessful && wishList != null) {
                        onUserWishListCreateListener.onUserWishListCreatedSuccessfully(wishList.id)
                    }
                }

                override fun onFailure(call: Call<CreateWishListAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * The message to show for a fault body: the app's text for the fault type when the content has
     * one, else the server's own message.
     */
    fun getFailureException(errorBody: String, context: Context): String {
        val fault = faultOf(errorBody)
        val contentMessage = if (fault.type.isEmpty()) "" else ContentHelper.fetchString(fault.type, context)
        return contentMessage.ifEmpty { serverMessage(fault) }
    }

    /**
     * The server's own message of a fault body.
     */
    fun getFailureExceptionWithoutContext(errorBody: String): String =
        serverMessage(faultOf(errorBody))

    /** The fault of an error body; an empty or non-JSON body gives an empty fault. */
    private fun faultOf(errorBody: String): FaultyResponse.Fault =
        try { Gson().fromJson(errorBody, FaultyResponse::class.java)?.fault } catch (e: Exception) { null } ?: FaultyResponse.Fault()

    private fun serverMessage(fault: FaultyResponse.Fault): String =
        fault.arguments.statusMessage.ifEmpty { fault.arguments.message.ifEmpty { fault.message } }
}
