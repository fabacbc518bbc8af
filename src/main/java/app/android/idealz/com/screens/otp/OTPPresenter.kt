/*
 * Runs the network side of a phone-verification screen: sending a code for sign-up or for a phone
 * change, registering a customer, updating a profile, and preparing the new account's basket and
 * wish list. Each method enqueues an asynchronous Retrofit call and reports the result to otpView,
 * with error bodies turned into messages by SFCCPresenter. Registration is a chain: registerUser
 * stores the token and credentials and fetches the profile, then checkAndCreateUserBasket runs,
 * then checkAndCreateUserWishList, which ends by calling onRegistrationCompletedSuccessfully. The
 * profile-update calls need AppSharedPreferences.customerId to be stored first, and the wish-list
 * step needs userLanguage.
 */
package app.android.idealz.com.screens.otp

import android.content.Context
import android.util.Base64

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.BasketsAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.SignInAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models.response.WishListAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OTPPresenter(val otpView: OTPView, val context: Context) {
    /**
     * Shared by the callbacks below to parse error bodies and to create a missing basket or wish
     * list.
     */
    val sFCCPresenter = SFCCPresenter()
    val userProfilePresenter = UserProfilePresenter()

    // Sending the OTP for registration
    fun sendOTP(
        phoneNo: String,
        email: String,
        otpVerificationMethod: String
    ){
        // The token is always sent empty and serviceType is fixed; only the phone, email and mode
        // come from the caller.
        val query = HashMap<String, String>()
        query.put("phoneNumber", phoneNo)
        query.put("email", email)
        query.put("token", "")
        query.put("serviceType", "infobip")
        query.put("mode", otpVerificationMethod)

        RestClient.basicAdapterNonCached.sendOTP(
            query
        ).enqueue(object : Callback<SendOTPResponse?> {
            override fun onResponse(call: Call<SendOTPResponse?>, response: Response<SendOTPResponse?>) {
                // A success body is asserted non-null; a failed response with no error body
                // triggers no callback at all, so the view is never told.
                if (response.isSuccessful) {
                    otpView.onOTPSentSuccessfully(response.body()!!)
                } else if (response.errorBody() != null) {
                    otpView.onOTPFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<SendOTPResponse?>, t: Throwable) {
                // On a transport failure with no localized message, the view receives an empty
                // string.
                otpView.onOTPFailed(t.localizedMessage ?: "")
            }
        })
    }

    // Sending the OTP for a profile update
    fun sendOTP(
        phoneNo: String,
        countryCode: String
    ){
        val query = HashMap<String, String>()
        query["c_phone"] = phoneNo
        query["c_countryCode"] = countryCode
        query["c_method"] = "sendOtp"

        // The customer ID must already be stored, because the non-null assertion throws otherwise.
        RestClient.adapterNonCached.sendOTPForUpdateProfile(
            query,
            AppSharedPreferences.customerId!!
        ).enqueue(object : Callback<VerifyPhoneAPIResponse?> {
            override fun onResponse(call: Call<VerifyPhoneAPIResponse?>, response: Response<VerifyPhoneAPIResponse?>) {
                if (response.isSuccessful) {
                    otpView.onOTPSentSuccessfully(response.body()!!)
                } else if ((response.errorBody() != null)) {
                    otpView.onOTPFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<VerifyPhoneAPIResponse?>, t: Throwable) {
                otpView.onOTPFailed(t.localizedMessage ?: "")
            }
        })
    }

    // Registering the user
    fun registerUser(
        guestAuthToken: String,
        registerUserParams: RegisterUserParams,
        context: Context
    ){
        // The guest token authorizes this request; the user token is only saved after the response
        // arrives.
        RestClient.basicAdapterNonCached.registerUser(guestAuthToken, registerUserParams).enqueue(object : Callback<SignInAPIResponse?> {
            override fun onResponse(call: Call<SignInAPIResponse?>, response: Response<SignInAPIResponse?>) {
                if (response.isSuccessful) {

                    val signInResponse = response.body()!!

                    // Save User Token
                    AppSharedPreferences.saveUserToken(response.headers()["authorization"]!!)

                    userProfilePresenter.updateUserInfoSignIn(signInResponse)

                    // Builds "email:password" and encodes it as Base64 without line breaks; for
                    // example, "a:b" becomes "YTpi".
                    val usernameSlashColonPassword: String = registerUserParams.customer.email + ":" + registerUserParams.password
                    val data = usernameSlashColonPassword.toByteArray()
                    val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                    AppSharedPreferences.saveUserBase64(base64)

                    // Retrieving the user profile data
                    userProfilePresenter.getUserProfile(signInResponse.customer_id, context, object : UserProfilePresenter.UserProfileListener {
                        override fun onUserProfileFetched(data: UserProfileAPIResponse) {
                            checkAndCreateUserBasket(signInResponse.customer_id)
                        }
                    })
                } else if (response.errorBody() != null) {
                    otpView.onRegistrationFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<SignInAPIResponse?>, t: Throwable) {
                otpView.onRegistrationFailed(t.localizedMessage ?: "")
            }
        })
    }

    // Updating the user profile
    fun updateUser(
        userProfileParams: UserProfileParams,
        context: Context
    ) {
        // Fields are copied into a map under the server's key names, which carry a c_ prefix for
        // custom attributes.
        val requestBody = HashMap<String, Any>()
        requestBody["first_name"] = userProfileParams.first_name
        requestBody["last_name"] = userProfileParams.last_name
        requestBody["c_countryOfResidence"] = userProfileParams.c_countryOfResidence
        requestBody["c_nationality"] = userProfileParams.c_nationality
        requestBody["gender"] = userProfileParams.gender
        requestBody["suffix"] = userProfileParams.suffix
        requestBody["phone_mobile"] = userProfileParams.phone_mobile
        requestBody["c_preferredLanguage"] = userProfileParams.c_preferredLanguage
        requestBody["c_verificationCode"] = userProfileParams.c_verificationCode
        requestBody["c_pinID"] = userProfileParams.c_pinID

        // An empty birthday is left out of the body instead of being sent as an empty string.
        if ((userProfileParams.birthday.isNotEmpty())) {
            requestBody["birthday"] = userProfileParams.birthday
        }
        RestClient.adapterNonCached.updateProfile(
            AppSharedPreferences.customerId!!,
            requestBody
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    otpView.onUserProfileUpdatedSuccessfully()
                } else if (response.errorBody() != null) {
                    otpView.onUpdateUserProfileFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                otpView.onUpdateUserProfileFailed(t.localizedMessage ?: "")
            }
        })
    }

    // User Basket Handling (creating one if none exists, else saving the first basket's ID)
    fun checkAndCreateUserBasket(customerId: String) {
        // Called only from the registration chain, after the profile has been fetched.
        RestClient.adapterNonCached.getBaskets(customerId).enqueue(object : Callback<BasketsAPIResponse?> {
            override fun onResponse(call: Call<BasketsAPIResponse?>, response: Response<BasketsAPIResponse?>) {
                if (response.isSuccessful) {
                    val basketAPIResponse = response.body()!!
                    // With no baskets, creation is requested with a listener that overrides
                    // nothing; otherwise the first basket's ID is kept.
                    if (basketAPIResponse.baskets.isEmpty()) {
                        sFCCPresenter.createUserBasket(object : SFCCPresenter.OnUserBasketCreateListener {})
                    } else {
                        // Saving the Basket ID for Future Reference
                        AppSharedPreferences.saveCustomerBasketId(basketAPIResponse.baskets[0].basket_id)
                    }
                    // The wish-list step starts at once and does not wait for the basket creation
                    // above to finish.
                    checkAndCreateUserWishList(customerId)
                } else if (response.errorBody() != null) {
                    // Basket errors are reported as registration failures, because this runs as
                    // part of sign-up.
                    otpView.onRegistrationFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<BasketsAPIResponse?>, t: Throwable) {
                otpView.onRegistrationFailed(t.localizedMessage ?: "")
            }
        })
    }

    // User Wish List Handling (creating one if none exists, else saving the first wish list's ID)
    fun checkAndCreateUserWishList(customerId: String) {
        // The stored language must be non-null, because the assertion throws otherwise.
        RestClient.adapterNonCached.getWishList(customerId, AppSharedPreferences.userLanguage!!).enqueue(object :
            Callback<WishListAPIResponse?> {
            override fun onResponse(call: Call<WishListAPIResponse?>, response: Response<WishListAPIResponse?>) {
                // A non-success response has no else branch here, so neither completion nor
                // failure reaches the view.
                if (response.isSuccessful) {
                    val listItems = response.body()!!

                    // An empty list leads to creating a wish list, saving its ID and fetching
                    // saved cards, and completion waits for those cards. An existing list only has
                    // its first ID saved, and completion follows at once without the card fetch.
                    if (listItems.data.isEmpty()) {
                        sFCCPresenter.createUserWishList(object : SFCCPresenter.OnUserWishListCreateListener {
                            override fun onUserWishListCreatedSuccessfully(productListId: String) {
                                // Saving the Product List ID for Future Reference
                                AppSharedPreferences.saveCustomerWishListId(productListId)

                                userProfilePresenter.getUserSavedCards(object : UserProfilePresenter.UserSavedCardsFetchListener {
                                    override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
                                        // Saving the Idealz Basics Credit
                                        AppSharedPreferences.saveCustomerIdealzBasicsCredit(data.firstOrNull { 
                                            // Payment method IDs are matched ignoring case; when
                                            // no card matches, the stored credit is 0.0.
                                            it.payment_method_id.equals("idealzbasics_credits", true)
                                        }?.c_credit ?: 0.0)

                                        // Saving the Idealz Credit
                                        AppSharedPreferences.saveCustomerIdealzCredit(data.firstOrNull { 
                                            it.payment_method_id.equals("Idealz-ae_credits", true)
                                        }?.c_credit ?: 0.0)

                                        // Both counts are always reported as zero to the view.
                                        otpView.onRegistrationCompletedSuccessfully(0, 0)
                                    }
                                })
                            }
                        })
                    } else {
                        // Saving the Product List ID for Future Reference
                        AppSharedPreferences.saveCustomerWishListId(listItems.data[0].id)
                        otpView.onRegistrationCompletedSuccessfully(0, 0)
                    }
                }
            }

            override fun onFailure(call: Call<WishListAPIResponse?>, t: Throwable) {
                otpView.onRegistrationFailed(t.localizedMessage ?: "")
            }
        })
    }
}
