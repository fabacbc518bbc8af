/*
 * Chains three Retrofit calls: a Basic-auth sign-in, a profile fetch through the shared profile
 * presenter, and a wish-list lookup. The credentials, and the token from the reply's authorization
 * header, are saved before the profile step starts. Only the profile step can still fail the
 * sign-in. After it, a missing wish list is created, and a failed lookup still reports success.
 */
package app.android.idealz.com.screens_idealz_one.sign_in

import android.content.Context
import android.util.Base64

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneSignInAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneWishListAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Signs a customer in to Idealz One with email and password, then stores the profile and the id
 * of the customer's wish list (created when there is none) before the sign-in counts as done.
 */
class IdealzOneSignInPresenter(private val signInView: IdealzOneSignInView, private val context: Context) {

    /**
     * One instance serves the profile update, the profile fetch and the wish-list creation for
     * this presenter.
     */
    private val userProfilePresenter = IdealzOneUserProfilePresenter()

    fun signInUser(email: String, password: String) {
        val userBase64 = Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)
        IdealzOneRestClient.basicAdapterNonCached.signInUser("Basic $userBase64", hashMapOf("type" to "credentials"))
            .enqueue(object : Callback<IdealzOneSignInAPIResponse> {
                override fun onResponse(call: Call<IdealzOneSignInAPIResponse>, response: Response<IdealzOneSignInAPIResponse>) {
                    val signInResponse = response.body()
                    if (response.isSuccessful && signInResponse != null) {
                        // A successful reply must carry an authorization header; a missing one
                        // throws here.
                        AppSharedPreferences.saveUserToken(response.headers()["authorization"]!!)
                        AppSharedPreferences.saveUserBase64(userBase64)
                        // The profile is first updated from the sign-in reply, then the full
                        // profile is fetched.
                        userProfilePresenter.updateUserInfoSignIn(signInResponse)
                        userProfilePresenter.getUserProfile(signInResponse.customer_id, object : IdealzOneUserProfilePresenter.UserProfileListener {
                            override fun onUserProfileFetched() {
                                checkAndCreateUserWishList(signInResponse.customer_id)
                            }

                            override fun onFetchingUserProfileFailed(message: String) {
                                signInView.onSignInFailed(message)
                            }
                        })
                    } else if (response.errorBody() != null) {
                        // An error reply is turned into a readable message, using the context
                        // passed to this presenter.
                        signInView.onSignInFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                    }
                }

                override fun onFailure(call: Call<IdealzOneSignInAPIResponse>, t: Throwable) {
                    signInView.onSignInFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * Stores the id of the customer's first wish list, or creates one when the list is empty, then
     * reports success; an error reply or a network failure also reports success, so sign-in never
     * fails at this step.
     */
    private fun checkAndCreateUserWishList(customerId: String) {
        IdealzOneRestClient.adapterNonCached.getWishList(customerId, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<IdealzOneWishListAPIResponse> {
                override fun onResponse(call: Call<IdealzOneWishListAPIResponse>, response: Response<IdealzOneWishListAPIResponse>) {
                    val wishLists = response.body()
                    if (response.isSuccessful && wishLists != null) {
                        if (wishLists.data.isEmpty()) {
                            userProfilePresenter.createUserWishList(object : IdealzOneUserProfilePresenter.WishListCreateListener {
                                override fun onWishListCreated(wishListId: String) {
                                    signInView.onSignedInSuccessfully()
                                }
                            })
                        } else {
                            // Only the first list's id is kept when there are several.
                            AppSharedPreferences.saveCustomerWishListId(wishLists.data[0].id)
                            signInView.onSignedInSuccessfully()
                        }
                    } else {
                        signInView.onSignedInSuccessfully()
                    }
                }

                override fun onFailure(call: Call<IdealzOneWishListAPIResponse>, t: Throwable) {
                    signInView.onSignedInSuccessfully()
                }
            })
    }
}
