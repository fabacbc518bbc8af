/*
 * Keeps the signed-in customer's stored data in AppSharedPreferences in step with the server. It
 * signs in again to renew the session token, fetches the profile and copies its fields into
 * storage, fetches saved cards, revalidates the basket and registers the device for push. Sign-in
 * and profile responses are written to storage before the listener runs, so a listener can read
 * the fresh values at once. Most methods read customer id, currency or language with !!, so those
 * must be stored before calling, and unsuccessful responses or failures produce no callback.
 */
package app.android.idealz.com.presenters

import android.content.Context

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.RegisterDeviceParams
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models.response.SignInAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Profile calls of the main shop. Each method enqueues an asynchronous Retrofit call and returns at
 * once; results reach the listeners later, on the main thread.
 */
class UserProfilePresenter {

    /**
     * Receives the list from the response's data field as it is.
     */
    interface UserSavedCardsFetchListener {
        fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>)
    }

    interface UserProfileListener {
        fun onUserProfileFetched(data: UserProfileAPIResponse)
    }

    interface UserRefreshListener {
        fun onUserRefreshed()
    }

    /**
     * Signs in again with the stored credentials (base64 of "email:password") and stores the new
     * session token. The listener is told only when that worked.
     */
    fun refreshUser(token: String, userRefreshListener: UserRefreshListener) {
        val params = HashMap<String, String>()
        // The type=credentials field goes with the Basic header, so the server signs the customer
        // in from the encoded credentials.
        params["type"] = "credentials"
        RestClient.basicAdapterNonCached.signInUser("Basic $token", params).enqueue(object : Callback<SignInAPIResponse> {
            override fun onResponse(call: Call<SignInAPIResponse>, response: Response<SignInAPIResponse>) {
                val signInResponse = response.body()
                // The new session token comes in the authorization response header, not the body;
                // if it is absent the refresh counts as failed and nothing is stored.
                val sessionToken = response.headers()["authorization"]
                if (response.isSuccessful && signInResponse != null && sessionToken != null) {
                    // The token, then email and customer id, are saved before the listener runs,
                    // so whatever the listener retries uses the new session.
                    AppSharedPreferences.saveUserToken(sessionToken)
                    updateUserInfoSignIn(signInResponse)
                    userRefreshListener.onUserRefreshed()
                }
            }

            override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {}
        })
    }

    fun getUserSavedCards(userSavedCardsFetchListener: UserSavedCardsFetchListener) {
        // Customer id and currency are read with !!, so both must be stored first.
        RestClient.adapterNonCached.getSavedCards(AppSharedPreferences.customerId!!, true, AppSharedPreferences.userCurrency!!)
            .enqueue(object : Callback<SavedCardsAPIResponse> {
                override fun onResponse(call: Call<SavedCardsAPIResponse>, response: Response<SavedCardsAPIResponse>) {
                    val savedCards = response.body()
                    if (response.isSuccessful && savedCards != null) {
                        userSavedCardsFetchListener.onSavedCardsFetched(savedCards.data)
                    }
                }

                override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Fetches the profile, stores its fields and hands it to the listener. The locally chosen
     * language wins: when the server's preferred language differs, the local one is sent to it.
     */
    fun getUserProfile(customerId: String, context: Context, userProfileListener: UserProfileListener) {
        // Language and currency are sent with the request; if either is not stored, !! throws
        // before the call is made.
        RestClient.adapterNonCached.getUserProfile(customerId, AppSharedPreferences.userLanguage!!, AppSharedPreferences.userCurrency!!)
            .enqueue(object : Callback<UserProfileAPIResponse> {
                override fun onResponse(call: Call<UserProfileAPIResponse>, response: Response<UserProfileAPIResponse>) {
                    val profile = response.body()
                    if (response.isSuccessful && profile != null) {
                        // E.g. server "en" and local "ar" triggers an update that sends "ar". That
                        // update runs on its own and its result is ignored, so the profile is
                        // stored and delivered without waiting for it.
                        if (profile.c_preferredLanguage != AppSharedPreferences.userLanguage) {
                            updateUserLanguage()
                        }
                        // Fields are stored before the listener is told, so it reads the updated
                        // preferences.
                        updateUserInfoProfile(profile)
                        userProfileListener.onUserProfileFetched(profile)
                    }
                }

                override fun onFailure(call: Call<UserProfileAPIResponse>, t: Throwable) {}
            })
    }

    private fun updateUserLanguage() {
        // The body is a single-field map, e.g. c_preferredLanguage mapped to "ar".
        val userLanguage = HashMap(mapOf("c_preferredLanguage" to AppSharedPreferences.userLanguage!!))
        RestClient.adapterNonCached.updateLanguage(AppSharedPreferences.customerId!!, userLanguage)
            .enqueue(object : Callback<JsonObject> {
                // Response and failure are both ignored, so the local language stays as chosen
                // either way.
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
    }

    /**
     * Revalidates the basket, which prices it again in the currency now chosen.
     */
    fun validateCart(basketId: String) {
        // No one is told the outcome; both callbacks are empty.
        RestClient.adapterNonCached.validateBasket(basketId, hashMapOf("c_method" to "validateBasket"), AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<ValidateCartAPIResponse> {
                override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {}

                override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Registers this device's push token with the data warehouse, under the stored session token.
     */
    fun registerUsersDevice(token: String, context: Context) {
        // A missing customer id or email becomes an empty string, so the registration is still
        // sent when no customer is stored.
        val params = RegisterDeviceParams(token, AppSharedPreferences.customerId ?: "", AppSharedPreferences.userEmail ?: "")
        // The stored session token is passed as it is; an absent one is sent as an empty string.
        RestClient.dataWarehouseAdapter.registerDevice(AppSharedPreferences.userToken ?: "", params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Closes the raw body so its connection is released; the content is never
                    // read.
                    response.body()?.close()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    /**
     * Copies the profile field by field into storage, then stores the whole object as well.
     */
    private fun updateUserInfoProfile(userProfileAPIResponse: UserProfileAPIResponse) {
        AppSharedPreferences.saveCustomerId(userProfileAPIResponse.customer_id)
        AppSharedPreferences.saveCustomerNo(userProfileAPIResponse.customer_no)
        AppSharedPreferences.saveUserName(userProfileAPIResponse.first_name)
        AppSharedPreferences.saveUserLastName(userProfileAPIResponse.last_name)

        // Only 1 and 2 are mapped. Any other value leaves the stored gender unchanged.
        if (userProfileAPIResponse.gender.toInt() == 1) {
            AppSharedPreferences.saveUserGender("male")
        } else if (userProfileAPIResponse.gender.toInt() == 2) {
            AppSharedPreferences.saveUserGender("female")
        }
        AppSharedPreferences.saveUserEmail(userProfileAPIResponse.email)
        AppSharedPreferences.saveUserPhone(userProfileAPIResponse.phone_mobile)
        AppSharedPreferences.saveUserCountryCode(userProfileAPIResponse.suffix)
        AppSharedPreferences.saveProfilePicURL(userProfileAPIResponse.c_profileImage)
        AppSharedPreferences.saveUserNationality(userProfileAPIResponse.c_nationality)
        // Country of residence may be null; it is stored as an empty string instead.
        AppSharedPreferences.saveUserCountry(userProfileAPIResponse.c_countryOfResidence ?: "")
        AppSharedPreferences.saveUserDateOfBirth(userProfileAPIResponse.birthday)
        AppSharedPreferences.saveUserProfile(userProfileAPIResponse)
    }

    /**
     * Stores only the login as email and the customer id; the other stored profile fields keep
     * their earlier values until getUserProfile runs.
     */
    fun updateUserInfoSignIn(signInAPIResponse: SignInAPIResponse) {
        AppSharedPreferences.saveUserEmail(signInAPIResponse.login)
        AppSharedPreferences.saveCustomerId(signInAPIResponse.customer_id)
    }
}
