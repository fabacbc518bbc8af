/*
 * Wraps the Idealz One profile calls, and most of them write their results into
 * AppSharedPreferences before telling a listener. refreshUser signs in again with Basic
 * credentials and stores the session token from the reply header, which other calls read later.
 * getUserProfile stores the profile and, when the server's language differs from the local one,
 * pushes the local language back. The saved-card, wish-list and device-registration calls each
 * store or send one piece of customer state. Most failures are dropped silently; only
 * getUserProfile reports them.
 */
package app.android.idealz.com.presenters

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.RegisterDeviceParams
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCreateWishListAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneSignInAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneUserProfileAPIResponse

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Profile calls of the Idealz One shop, following the main shop's UserProfilePresenter. The
 * profile also carries the Idealz One groups and whether the customer may use Idealz One.
 */
class IdealzOneUserProfilePresenter {

    /**
     * Called only after the new token and sign-in details are stored; a failed sign-in gives no
     * call at all.
     */
    interface UserRefreshListener {
        fun onUserRefreshed()
    }

    interface UserProfileListener {
        fun onUserProfileFetched()

        /**
         * Has an empty default, so implementers may ignore failures.
         */
        fun onFetchingUserProfileFailed(message: String) {}
    }

    interface WishListCreateListener {
        fun onWishListCreated(wishListId: String)
    }

    /**
     * Signs in again with the stored credentials (base64 of "email:password") and stores the new
     * session token.
     */
    fun refreshUser(token: String, userRefreshListener: UserRefreshListener) {
        // The body names the credentials sign-in type; the stored base64 credentials travel in the
        // Basic authorization header.
        val params = hashMapOf("type" to "credentials")
        IdealzOneRestClient.basicAdapterNonCached.signInUser("Basic $token", params).enqueue(object : Callback<IdealzOneSignInAPIResponse> {
            override fun onResponse(call: Call<IdealzOneSignInAPIResponse>, response: Response<IdealzOneSignInAPIResponse>) {
                val signInResponse = response.body()
                // The new session token comes from the authorization response header, not from the
                // body; OkHttp looks up header names without regard to case.
                val sessionToken = response.headers()["authorization"]
                // All three must be present; otherwise nothing is stored and the listener is never
                // called.
                if (response.isSuccessful && signInResponse != null && sessionToken != null) {
                    AppSharedPreferences.saveUserToken(sessionToken)
                    updateUserInfoSignIn(signInResponse)
                    userRefreshListener.onUserRefreshed()
                }
            }

            override fun onFailure(call: Call<IdealzOneSignInAPIResponse>, t: Throwable) {}
        })
    }

    /**
     * Only the login and the customer id are taken from a sign-in reply.
     */
    fun updateUserInfoSignIn(signInAPIResponse: IdealzOneSignInAPIResponse) {
        AppSharedPreferences.saveUserEmail(signInAPIResponse.login)
        AppSharedPreferences.saveCustomerId(signInAPIResponse.customer_id)
    }

    /**
     * Fetches the profile and stores its fields, the Idealz One groups and access flag included.
     */
    fun getUserProfile(customerId: String, userProfileListener: UserProfileListener) {
        IdealzOneRestClient.adapterNonCached.getUserProfile(customerId, AppSharedPreferences.userLanguage!!, AppSharedPreferences.userCurrency!!)
            .enqueue(object : Callback<IdealzOneUserProfileAPIResponse> {
                override fun onResponse(call: Call<IdealzOneUserProfileAPIResponse>, response: Response<IdealzOneUserProfileAPIResponse>) {
                    val profile = response.body()
                    if (response.isSuccessful && profile != null) {
                        // The local choice wins: the server is updated without waiting, and the
                        // profile's language is not stored locally.
                        if (profile.c_preferredLanguage != AppSharedPreferences.userLanguage) {
                            updateUserLanguage()
                        }
                        updateUserInfoProfile(profile)
                        userProfileListener.onUserProfileFetched()
                    } else if (response.errorBody() != null) {
                        userProfileListener.onFetchingUserProfileFailed(SFCCPresenter().getFailureExceptionWithoutContext(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<IdealzOneUserProfileAPIResponse>, t: Throwable) {
                    // Sends an empty message when the throwable has none.
                    userProfileListener.onFetchingUserProfileFailed(t.localizedMessage ?: "")
                }
            })
    }

    /**
     * Overwrites the stored customer fields with the profile's values.
     */
    private fun updateUserInfoProfile(profile: IdealzOneUserProfileAPIResponse) {
        AppSharedPreferences.saveCustomerId(profile.customer_id)
        AppSharedPreferences.saveCustomerNo(profile.customer_no)
        AppSharedPreferences.saveUserName(profile.first_name)
        AppSharedPreferences.saveUserLastName(profile.last_name)
        // Only 1 and 2 are mapped. Any other value leaves the stored gender unchanged.
        if (profile.gender == 1) {
            AppSharedPreferences.saveUserGender("male")
        } else if (profile.gender == 2) {
            AppSharedPreferences.saveUserGender("female")
        }
        AppSharedPreferences.saveUserEmail(profile.email)
        AppSharedPreferences.saveUserPhone(profile.phone_mobile)
        AppSharedPreferences.saveUserCountryCode(profile.suffix)
        AppSharedPreferences.saveProfilePicURL(profile.c_profileImage)
        AppSharedPreferences.saveUserNationality(profile.c_nationality)
        AppSharedPreferences.saveUserCountry(profile.c_countryOfResidence)
        AppSharedPreferences.saveUserDateOfBirth(profile.birthday)
        AppSharedPreferences.saveUserGroupIdealzOne(profile.c_idealzOneGroups)
        AppSharedPreferences.saveIdealzOneAllowed(profile.c_idealzOneAllowed)
    }

    /**
     * Sends the locally chosen language to the server.
     */
    fun updateUserLanguage() {
        // The body carries only the language field.
        val userLanguage = hashMapOf("c_preferredLanguage" to AppSharedPreferences.userLanguage!!)
        IdealzOneRestClient.adapterNonCached.updateLanguage(AppSharedPreferences.customerId!!, userLanguage)
            .enqueue(object : Callback<JsonObject> {
                // The result is ignored either way.
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
    }

    /**
     * Reads the saved payment instruments and stores the two credit balances found there before
     * handing the list to the listener.
     */
    fun getUserSavedCards(userSavedCardsFetchListener: UserProfilePresenter.UserSavedCardsFetchListener) {
        // Instruments are matched by payment method id, ignoring case. When an instrument is
        // missing, its balance is stored as 0.0; for example, a customer with only the
        // Idealz-ae_credits instrument gets 0.0 stored for the basics credit.
        RestClient.adapterNonCached.getSavedCards(AppSharedPreferences.customerId!!, true, AppSharedPreferences.userCurrency!!)
            .enqueue(object : Callback<SavedCardsAPIResponse> {
                override fun onResponse(call: Call<SavedCardsAPIResponse>, response: Response<SavedCardsAPIResponse>) {
                    val savedCards = response.body()
                    if (response.isSuccessful && savedCards != null) {
                        AppSharedPreferences.saveCustomerIdealzBasicsCredit(
                            savedCards.data.firstOrNull { it.payment_method_id.equals("idealzbasics_credits", true) }?.c_credit ?: 0.0
                        )
                        AppSharedPreferences.saveCustomerIdealzCredit(
                            savedCards.data.firstOrNull { it.payment_method_id.equals("Idealz-ae_credits", true) }?.c_credit ?: 0.0
                        )
                        // The full list is handed on, including the credit instruments.
                        userSavedCardsFetchListener.onSavedCardsFetched(savedCards.data)
                    }
                }

                // On failure, nothing is stored and the listener is not called.
                override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Creates the customer's Idealz One wish list, stores its id and hands it to the listener.
     */
    fun createUserWishList(wishListCreateListener: WishListCreateListener) {
        IdealzOneRestClient.adapterNonCached.createWishList(AppSharedPreferences.customerId!!, hashMapOf("type" to "wish_list"))
            .enqueue(object : Callback<IdealzOneCreateWishListAPIResponse> {
                override fun onResponse(call: Call<IdealzOneCreateWishListAPIResponse>, response: Response<IdealzOneCreateWishListAPIResponse>) {
                    val wishList = response.body()
                    if (response.isSuccessful && wishList != null) {
                        // Stored before the listener runs, so its code can already read the id
                        // from preferences.
                        AppSharedPreferences.saveCustomerWishListId(wishList.id)
                        wishListCreateListener.onWishListCreated(wishList.id)
                    }
                }

                override fun onFailure(call: Call<IdealzOneCreateWishListAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Registers this device's push token with the data warehouse, under the stored session token.
     */
    fun registerUsersDevice(token: String, context: Context) {
        // A missing customer id or email is sent as an empty string instead of failing.
        val params = RegisterDeviceParams(token, AppSharedPreferences.customerId ?: "", AppSharedPreferences.userEmail ?: "")
        // Without a stored token, the call is made with an empty one.
        IdealzOneRestClient.dataWarehouseAdapter.registerDevice(AppSharedPreferences.userToken ?: "", params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The body is not used, but it is closed so that OkHttp can release the
                    // connection.
                    response.body()?.close()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }
}
