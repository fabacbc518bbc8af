/*
 * Sign-in is a chain of Retrofit callbacks: credentials, then profile, then basket, then wish
 * list. Each step starts only from the previous step's success callback. A failure at any step
 * calls onLoginFailed and stops the chain, so onLoginSuccessful fires at most once and only after
 * every step has succeeded. The token, credentials, basket id and wish list id are written to
 * AppSharedPreferences along the way. In each step, a response that is neither successful with a
 * body nor carrying an error body reports nothing to the view.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu

import android.content.Context
import android.util.Base64

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.BasketsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetWishListsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SignInAPIResponse
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Email and password sign-in to the Basics site. A signed-in customer gets the token, the stored
 * credentials, the profile, and a basket and wish list (found or created) before the view hears of
 * the success.
 */
class IBLoginPresenter(private val loginView: IBLoginView, private val context: Context) {

    /**
     * This one instance parses error bodies and creates a missing basket or wish list.
     */
    private val sfccPresenter = SFCCPresenter()
    private val userProfilePresenter = UserProfilePresenter()

    fun signInUser(email: String, password: String) {
        // These are HTTP Basic credentials: "email:password" encoded as Base64 with NO_WRAP, so no
        // line break ends up inside the header value.
        val userBase64 = Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)
        IBRestClient.basicAdapterNonCached.signInUser("Basic $userBase64", hashMapOf("type" to "credentials"))
            .enqueue(object : Callback<SignInAPIResponse> {
                override fun onResponse(call: Call<SignInAPIResponse>, response: Response<SignInAPIResponse>) {
                    val signInResponse = response.body()
                    if (response.isSuccessful && signInResponse != null) {
                        // The session token comes from the "authorization" response header, not
                        // from the body. The !! throws if that header is absent.
                        AppSharedPreferences.saveUserToken(response.headers().get("authorization")!!)
                        AppSharedPreferences.saveUserBase64(userBase64)
                        // Local user info is filled from the sign-in body first, and then the full
                        // profile is fetched for the returned customer_id.
                        userProfilePresenter.updateUserInfoSignIn(signInResponse)
                        userProfilePresenter.getUserProfile(signInResponse.customer_id, object : UserProfilePresenter.UserProfileListener {
                            override fun onUserProfileFetched() {
                                checkAndCreateUserBasket(signInResponse.customer_id)
                            }

                            override fun onFetchingUserProfileFailed(msg: String) {
                                loginView.onLoginFailed(msg)
                            }
                        })
                    } else if (response.errorBody() != null) {
                        // The error body is turned into a message by SFCCPresenter before it
                        // reaches the view.
                        loginView.onLoginFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {
                    // A throwable without a message is reported as an empty string.
                    loginView.onLoginFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * An empty basket list means a basket is created before moving on. Otherwise the existing
     * basket is used. Either way the wish list step follows.
     */
    private fun checkAndCreateUserBasket(customerId: String) {
        IBRestClient.nonCachedAdapter.getBaskets(customerId).enqueue(object : Callback<BasketsAPIResponse> {
            override fun onResponse(call: Call<BasketsAPIResponse>, response: Response<BasketsAPIResponse>) {
                val baskets = response.body()?.baskets
                if (response.isSuccessful && baskets != null) {
                    if (baskets.isEmpty()) {
                        sfccPresenter.createUserBasket(object : SFCCPresenter.OnUserBasketCreateListener {
                            override fun onUserBasketCreated() {
                                checkAndCreateUserWishList(customerId)
                            }

                            override fun onCreatingUserBasketFailed(msg: String) {
                                loginView.onLoginFailed(msg)
                            }
                        })
                    } else {
                        // When there are several baskets, only the first one's id is kept.
                        AppSharedPreferences.saveCustomerBasketId(baskets[0].basket_id)
                        checkAndCreateUserWishList(customerId)
                    }
                } else if (response.errorBody() != null) {
                    loginView.onLoginFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                }
            }

            override fun onFailure(call: Call<BasketsAPIResponse>, t: Throwable) {
                loginView.onLoginFailed(t.localizedMessage ?: "")
            }
        })
    }

    /**
     * This uses the same found-or-created pattern as the basket step. It is the last step, so
     * success is reported to the view from here.
     */
    private fun checkAndCreateUserWishList(customerId: String) {
        IBRestClient.nonCachedAdapter.getProductLists(customerId).enqueue(object : Callback<GetWishListsAPIResponse> {
            override fun onResponse(call: Call<GetWishListsAPIResponse>, response: Response<GetWishListsAPIResponse>) {
                val wishLists = response.body()?.data
                if (response.isSuccessful && wishLists != null) {
                    if (wishLists.isEmpty()) {
                        sfccPresenter.createUserWishList(object : SFCCPresenter.OnUserWishListCreateListener {
                            override fun onUserWishListCreated() {
                                loginView.onLoginSuccessful()
                            }

                            override fun onCreatingUserWishListFailed(msg: String) {
                                loginView.onLoginFailed(msg)
                            }
                        })
                    } else {
                        // When there are several wish lists, only the first one's id is kept.
                        AppSharedPreferences.saveCustomerWishListId(wishLists[0].id)
                        loginView.onLoginSuccessful()
                    }
                } else if (response.errorBody() != null) {
                    loginView.onLoginFailed(sfccPresenter.getFailureException(response.errorBody()!!.string()))
                }
            }

            override fun onFailure(call: Call<GetWishListsAPIResponse>, t: Throwable) {
                loginView.onLoginFailed(t.localizedMessage ?: "")
            }
        })
    }
}
