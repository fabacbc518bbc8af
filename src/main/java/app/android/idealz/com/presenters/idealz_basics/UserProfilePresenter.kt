/*
 * Wraps the account-related REST calls: profile-picture upload, saved-card lookup, sign-in
 * refresh, profile fetch and language or currency updates. The network methods build a Retrofit
 * call on an IBRestClient adapter, fill identifiers from AppSharedPreferences, enqueue it, and
 * most report back through one of the nested listener interfaces. Successful profile fetches and
 * sign-ins write their results into AppSharedPreferences, and later calls here read the customer
 * id, number, language and currency from those stored values. The class holds no fields of its
 * own; all shared state lives in AppSharedPreferences.
 */
package app.android.idealz.com.presenters.idealz_basics

import android.net.Uri

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.UploadProfilePicAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SignInAPIResponse

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfilePresenter {

    /**
     * Called only when the request succeeds and the body has a non-null data field; HTTP errors
     * and network failures produce no callback at all.
     */
    interface SavedCardsFetchListener {
        fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>)
    }

    /**
     * Exactly one of these runs per getUserProfile call; the failure text is the HTTP status
     * message or the exception message, empty when that message is null.
     */
    interface UserProfileListener {
        fun onUserProfileFetched()

        fun onFetchingUserProfileFailed(msg: String)
    }

    interface UserRefreshListener {

        fun onUserRefreshed()

        fun onUserRefreshFailed()
    }

    interface ProfilePicUploadedListener {
        fun onProfilePicUploadedSuccessfully(imgLink: String)

        fun onProfilePicUploadFailed()
    }

    fun uploadProfilePicture(resultUri: Uri, profilePicUploadedListener: ProfilePicUploadedListener){
        // resultUri.path must be non-null and name a local file, because the request body is
        // streamed from that File.
        val file = File(resultUri.path!!)

        val requestFile = file.asRequestBody("image/*".toMediaType())

        // The part is always named profilePic and carries a fixed file name, whatever the source
        // file is called.
        val body =
                MultipartBody.Part.createFormData("profilePic", "cropped_profile_picture.jpg", requestFile)

        // customerNo must already be stored, for example by updateUserInfoProfile; it is sent as a
        // plain form-data part alongside the image.
        val description = (AppSharedPreferences.customerNo!!).toRequestBody(MultipartBody.FORM)


        val call = IBRestClient.nonCachedAdapter.uploadProfilePic("Basic c3RvcmVmcm9udDpJZGVhbHpGb3JUaGVXaW4=", body, description)
        call.enqueue(object : Callback<UploadProfilePicAPIResponse> {
            override fun onResponse(
                    call: Call<UploadProfilePicAPIResponse>,
                    response: Response<UploadProfilePicAPIResponse>
            ) {
                val imgLink = response.body()?.c_profileImage
                // A 2xx response without c_profileImage counts as a failure, so the success
                // callback only ever receives a non-null link.
                if (response.isSuccessful && imgLink != null) {
                    profilePicUploadedListener.onProfilePicUploadedSuccessfully(imgLink)
                } else {
                    profilePicUploadedListener.onProfilePicUploadFailed()
                }
            }

            override fun onFailure(call: Call<UploadProfilePicAPIResponse>, t: Throwable) {
                profilePicUploadedListener.onProfilePicUploadFailed()
            }
        })
    }

    fun getUserSavedCards(savedCardsFetchListener: SavedCardsFetchListener){
            // customerId and userCurrency must be set before calling; otherwise !! throws before
            // any request is made.
            val call = IBRestClient.nonCachedAdapter.getSavedCards(AppSharedPreferences.customerId!!, true, AppSharedPreferences.userCurrency!!)
            call.enqueue(object : Callback<SavedCardsAPIResponse> {
                override fun onResponse(
                        call: Call<SavedCardsAPIResponse>,
                        response: Response<SavedCardsAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.data?.let { savedCardsFetchListener.onSavedCardsFetched(it) }
                    }
                }

                override fun onFailure(call: Call<SavedCardsAPIResponse>, t: Throwable) {
                }
            })

    }

    fun refreshUser(token: String, userRefreshListener: UserRefreshListener) {
        val params = HashMap<String, String>()
        params["type"] = "credentials"
        // The token goes straight after the Basic scheme prefix, so callers pass the already
        // encoded credentials, and the body map carries type=credentials.
        val call = IBRestClient.basicAdapterNonCached.signInUser("Basic " + token, params)
        call.enqueue(object : Callback<SignInAPIResponse> {
            override fun onResponse(
                    call: Call<SignInAPIResponse>,
                    response: Response<SignInAPIResponse>
            ) {
                val signInResponse = response.body()
                if (response.isSuccessful && signInResponse != null) {
                    // Preferences are updated before the listener fires, so the handler can read
                    // the new customer id and email.
                    updateUserInfoSignIn(signInResponse)
                    userRefreshListener.onUserRefreshed()
                } else {
                    userRefreshListener.onUserRefreshFailed()
                }
            }

            override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {
                userRefreshListener.onUserRefreshFailed()
            }
        })
    }


    fun getUserProfile(customerId : String, userProfileListener: UserProfileListener) {
        // Uses cachedAdapter, unlike the nonCachedAdapter and basicAdapterNonCached calls
        // elsewhere in this class; userLanguage and userCurrency must be stored first.
        val call = IBRestClient.cachedAdapter.getUserProfile(customerId, AppSharedPreferences.userLanguage!!, AppSharedPreferences.userCurrency!!)
        call.enqueue(object : Callback<UserProfileAPIResponse> {
            override fun onResponse(
                    call: Call<UserProfileAPIResponse>,
                    response: Response<UserProfileAPIResponse>
            ) {

                if (response.isSuccessful) {
                    val responseData = response.body() as UserProfileAPIResponse

                    val preferredLanguage = responseData.c_preferredLanguage
                    val language = AppSharedPreferences.userLanguage!!

                    // The locally chosen language wins: if the server reports ar while the device
                    // stores en, updateUserLanguage sends en. That call is not awaited, so the
                    // profile is saved and the listener notified straight away.
                    if(preferredLanguage != language){
                        updateUserLanguage()
                    }

                    updateUserInfoProfile(responseData)
                    userProfileListener.onUserProfileFetched()
                } else {
                    userProfileListener.onFetchingUserProfileFailed(response.message())
                }
            }

            override fun onFailure(call: Call<UserProfileAPIResponse>, t: Throwable) {
                userProfileListener.onFetchingUserProfileFailed(t.message ?: "")
            }
        })
    }


    /**
     * Fire-and-forget: the response and any failure are ignored, so callers get no confirmation
     * that the server accepted the language.
     */
    fun updateUserLanguage() {
        val userLanguage = HashMap(mapOf("c_preferredLanguage" to AppSharedPreferences.userLanguage!!))
        val call = IBRestClient.nonCachedAdapter.updateLanguage(AppSharedPreferences.customerId!!, userLanguage)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    fun updateUserCurrency() {
        val userCurrency = HashMap(mapOf("currency" to AppSharedPreferences.userCurrency!!))
        // Currency is set on the basket, keyed by the stored basket id, not on the customer
        // record.
        val call = IBRestClient.nonCachedAdapter.updateCurrency(AppSharedPreferences.geCustomerBasketId()!!, userCurrency)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    private fun updateUserInfoProfile(userProfileAPIResponse: UserProfileAPIResponse) {

        AppSharedPreferences.saveCustomerId(userProfileAPIResponse.customer_id)
        AppSharedPreferences.saveCustomerNo(userProfileAPIResponse.customer_no)
        AppSharedPreferences.saveUserName(userProfileAPIResponse.first_name)
        AppSharedPreferences.saveUserLastName(userProfileAPIResponse.last_name)

        // Gender 1 saves male and 2 saves female; any other value leaves the previously stored
        // gender untouched.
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
        // A missing country of residence is stored as an empty string.
        AppSharedPreferences.saveUserCountry(userProfileAPIResponse.c_countryOfResidence?:"")
        AppSharedPreferences.saveUserDateOfBirth(userProfileAPIResponse.birthday)

        // The whole response object is stored as well as the individual fields above.
        AppSharedPreferences.saveUserProfile(userProfileAPIResponse)

    }

    /**
     * Only login and customer id are taken from a sign-in response, with login stored as the
     * user's email.
     */
    fun updateUserInfoSignIn(signInAPIResponse: SignInAPIResponse) {
        AppSharedPreferences.saveUserEmail(signInAPIResponse.login)
        AppSharedPreferences.saveCustomerId(signInAPIResponse.customer_id)
    }

    /**
     * Only the stored token is overwritten; customer id, profile fields and other preferences stay
     * in place.
     */
    fun logoutUser() {
        AppSharedPreferences.saveUserToken("")
    }

}
