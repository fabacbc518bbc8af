/*
 * Runs the sign-in as a chain of asynchronous calls: credentials, then the profile, then the
 * customer's baskets, then the wish lists, each step starting from the previous one's callback.
 * The token from the response header and the encoded credentials are saved first. Each later step
 * either stores the id of an existing basket or wish list, or creates one through SFCCPresenter.
 * The view hears onSignedInSuccessfully only at the end of the wish-list step. A non-2xx answer at
 * any step goes to onSignInFailed, and transport failures go to NetworkFailureHelper.
 */
package app.android.idealz.com.screens.account_menu

import android.content.Context
import android.util.Base64

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.NetworkFailureHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.BasketsAPIResponse
import app.android.idealz.com.network.models.response.FaultyResponse
import app.android.idealz.com.network.models.response.SignInAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models.response.WishListAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Signs the customer in with email and password, then stores the profile and makes sure the
 * customer has a basket and a wish list before the view is told.
 */
class SignInPresenter(val signInView: SignInView, val context: Context) {

    /**
     * One instance serves every step: it creates the basket and wish list and turns error bodies
     * into messages.
     */
    private val sFCCPresenter = SFCCPresenter()
    private val userProfilePresenter = UserProfilePresenter()

    /**
     * Inside this method the context parameter shadows the constructor's, so the profile fetch and
     * the error message here use the argument, while the basket and wish-list steps use the
     * constructor's. NO_WRAP keeps the encoded credential on one line, which a header value needs.
     */
    fun signInUser(email: String, password: String, context: Context) {
        // The same "email:password" credential is kept for signing in again when the token expires.
        val base64Token = Base64.encodeToString("$email:$password".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val params = HashMap<String, String>()
        params["type"] = "credentials"

        RestClient.basicAdapterNonCached.signInUser("Basic $base64Token", params)
            .enqueue(object : Callback<SignInAPIResponse> {
                override fun onResponse(call: Call<SignInAPIResponse>, response: Response<SignInAPIResponse>) {
                    val signInResponse = response.body()
                    // The session token comes back in the "authorization" response header, not in
                    // the body; without it the response is not treated as a successful sign-in.
                    val token = response.headers()["authorization"]
                    if (response.isSuccessful && signInResponse != null && token != null) {
                        AppSharedPreferences.saveUserToken(token)
                        AppSharedPreferences.saveUserBase64(base64Token)
                        // The user fields from the sign-in answer are stored first, and the basket
                        // step starts only after the profile has been fetched.
                        userProfilePresenter.updateUserInfoSignIn(signInResponse)
                        userProfilePresenter.getUserProfile(signInResponse.customer_id, context,
                            object : UserProfilePresenter.UserProfileListener {
                                override fun onUserProfileFetched(data: UserProfileAPIResponse) {
                                    checkAndCreateUserBasket(signInResponse.customer_id)
                                }
                            })
                    } else if (response.errorBody() != null) {
                        val errorBody = response.errorBody()!!.string()
                        // A locked account is told apart by the fault's status message.
                        val fault = runCatching { Gson().fromJson(errorBody, FaultyResponse::class.java)?.fault }.getOrNull()
                        // Lockout is flagged when the status message contains "locked" in any
                        // case, e.g. "Customer account is LOCKED".
                        signInView.onSignInFailed(sFCCPresenter.getFailureException(errorBody, context),
                            fault?.arguments?.statusMessage?.contains("locked", true) == true)
                    }
                }

                override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(signInView).generateNetworkException(t)
                }
            })
    }

    /**
     * Stores the customer's first basket, or creates one when there is none.
     */
    private fun checkAndCreateUserBasket(customerId: String) {
        // Three outcomes: a 2xx with an empty list creates a basket and moves on once it exists; a
        // non-2xx fails the sign-in; anything else stores the first basket's id, if there is one,
        // and moves on.
        RestClient.adapterNonCached.getBaskets(customerId).enqueue(object : Callback<BasketsAPIResponse> {
            override fun onResponse(call: Call<BasketsAPIResponse>, response: Response<BasketsAPIResponse>) {
                val baskets = response.body()?.baskets
                if (response.isSuccessful && baskets != null && baskets.isEmpty()) {
                    sFCCPresenter.createUserBasket(object : SFCCPresenter.OnUserBasketCreateListener {
                        override fun onUserBasketCreated() {
                            checkAndCreateUserWishList(customerId)
                        }
                    })
                } else if (!response.isSuccessful) {
                    // A missing error body gives getFailureException an empty string, and the
                    // lockout flag is false on this path.
                    signInView.onSignInFailed(sFCCPresenter.getFailureException(response.errorBody()?.string().orEmpty(), context), false)
                } else {
                    // A 2xx whose baskets field is null also lands here: nothing is stored, and
                    // the chain still continues to the wish list.
                    if (!baskets.isNullOrEmpty()) AppSharedPreferences.saveCustomerBasketId(baskets[0].basket_id)
                    checkAndCreateUserWishList(customerId)
                }
            }

            override fun onFailure(call: Call<BasketsAPIResponse>, t: Throwable) {
                NetworkFailureHelper(signInView).generateNetworkException(t)
            }
        })
    }

    /**
     * Stores the customer's first wish list, or creates one when there is none; then the sign-in
     * is complete.
     */
    private fun checkAndCreateUserWishList(customerId: String) {
        // Needs a stored language, or the force-unwrap throws before the request; the same three
        // outcomes apply as in the basket step, ending with onSignedInSuccessfully.
        RestClient.adapterNonCached.getWishList(customerId, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<WishListAPIResponse> {
                override fun onResponse(call: Call<WishListAPIResponse>, response: Response<WishListAPIResponse>) {
                    val wishLists = response.body()?.data
                    if (response.isSuccessful && wishLists != null && wishLists.isEmpty()) {
                        sFCCPresenter.createUserWishList(object : SFCCPresenter.OnUserWishListCreateListener {
                            override fun onUserWishListCreatedSuccessfully(productListId: String) {
                                // The new list's id is stored before the view is told, just as an
                                // existing one is in the branch below.
                                AppSharedPreferences.saveCustomerWishListId(productListId)
                                signInView.onSignedInSuccessfully()
                            }
                        })
                    } else if (!response.isSuccessful) {
                        signInView.onSignInFailed(sFCCPresenter.getFailureException(response.errorBody()?.string().orEmpty(), context), false)
                    } else {
                        // When several lists come back, for example [listA, listB], only listA's
                        // id is saved.
                        if (!wishLists.isNullOrEmpty()) AppSharedPreferences.saveCustomerWishListId(wishLists[0].id)
                        signInView.onSignedInSuccessfully()
                    }
                }

                override fun onFailure(call: Call<WishListAPIResponse>, t: Throwable) {
                    NetworkFailureHelper(signInView).generateNetworkException(t)
                }
            })
    }
}
