/*
 * Drives the account-registration screen: each method sends one asynchronous Retrofit call through
 * RestClient and reports the outcome to RegisterView through its callbacks. A typical order is
 * registerGuestUser for a guest Authorization value, then registerUser with that token, which
 * stores credentials in AppSharedPreferences and fetches the profile through
 * RegisterUserProfileListener. checkAndCreateUserBasket then runs checkAndCreateUserWishList,
 * which either reports completion itself or hands creation to CreateUserWishListListener. sendOTP
 * and checkProfileExists stand alone.
 */
package app.android.idealz.com.screens.account_menu

import android.content.Context
import android.util.Base64
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.response.BasketsAPIResponse
import app.android.idealz.com.network.models.response.ProfileExistsAPIResponse
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.SignInAPIResponse
import app.android.idealz.com.network.models.response.WishListAPIResponse
import app.android.idealz.com.presenters.SFCCPresenter
import app.android.idealz.com.presenters.UserProfilePresenter
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterPresenter(val registerView: RegisterView, val context: Context) {

    /**
     * Maps error bodies to messages through getFailureException and starts basket or wish-list
     * creation when none exists.
     */
    val sFCCPresenter = SFCCPresenter()
    /**
     * Stores the sign-in response and loads the full profile once registerUser succeeds.
     */
    val userProfilePresenter = UserProfilePresenter()


    fun registerGuestUser(email: String, password: String) {
        val body = HashMap<String, String>()

        body.put("type", "guest")

        val authString = "$email:$password"
        val base64AuthString = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        RestClient.basicAdapterNonCached.registerGuestUser("Basic $base64AuthString",
                "YOUR_CLIENT_ID", body, AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.isSuccessful) {
                            // A successful response must carry this header; the !! throws on the
                            // callback thread otherwise.
                            val authorization = response.headers()["Authorization"]!!
                            registerView.onGuestUserRegisteredSuccessfully(authorization)
                        } else if (response.errorBody() != null) {
                            // An unsuccessful response with a null error body produces no view
                            // callback at all, here and in every other handler.
                            registerView.onRegistrationFailed(
                                    sFCCPresenter.getFailureException(response.errorBody()!!.string(),
                                            context))
                        }

                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        // A throwable with no message is reported as an empty string.
                        registerView.onRegistrationFailed(t.localizedMessage ?: "")
                    }

                })
    }

    /**
     * Sends the chosen verification mode with an empty token.
     */
    fun sendOTP(phoneNo: String, email: String, otpVerificationMethod: String) {
        val body = HashMap<String, String>()

        body["phoneNumber"] = phoneNo
        body["email"] = email
        body["token"] = ""
        body["serviceType"] = "infobip"
        body["mode"] = otpVerificationMethod


        RestClient.basicAdapterNonCached.sendOTP(body).enqueue(object : Callback<SendOTPResponse> {
            override fun onResponse(call: Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
                if (response.isSuccessful) {

                    val sendOTPResponse = response.body()!!

                    // An HTTP success can still be a refusal: the status flag in the body decides,
                    // and the server's message is passed on when it is false.
                    if (sendOTPResponse.status) {
                        registerView.onOTPSentSuccessfully(sendOTPResponse)
                    } else {
                        registerView.onOTPFailed(sendOTPResponse.message)
                    }
                } else if (response.errorBody() != null) {
                    registerView.onOTPFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string(),
                            context))
                }

            }

            override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                registerView.onOTPFailed(t.localizedMessage ?: "")
            }
        })
    }

    /**
     * Answers only yes or no: an HTTP error and a network failure both report false, so the view
     * cannot tell "no profile" from "request failed".
     */
    fun checkProfileExists(email: String) {
        RestClient.basicAdapterNonCached.profileExists("verifyUser", email,
                HashMap<String, String>().apply { put("type", "guest") })
                .enqueue(object : Callback<ProfileExistsAPIResponse> {
                    override fun onResponse(call: Call<ProfileExistsAPIResponse>, response: Response<ProfileExistsAPIResponse>) {
                        if (response.isSuccessful) {
                            val profileExistsAPIResponse = response.body()!!
                            registerView.profileExists(profileExistsAPIResponse.c_success)
                        } else {
                            registerView.profileExists(false)
                        }
                    }

                    override fun onFailure(call: Call<ProfileExistsAPIResponse>, t: Throwable) {
                        registerView.profileExists(false)
                    }

                })
    }

    /**
     * The context parameter shadows the constructor's one; this call's error mapping and profile
     * fetch use the parameter.
     */
    fun registerUser(guestAuthToken: String, registerUserParams: RegisterUserParams, context: Context,
                     otpVerificationMethod: String) {
        RestClient.basicAdapterNonCached.registerUser(guestAuthToken, registerUserParams)
                .enqueue(object : Callback<SignInAPIResponse> {
                    override fun onResponse(call: Call<SignInAPIResponse>, response: Response<SignInAPIResponse>) {
                        if (response.isSuccessful) {
                            val signInAPiResponse = response.body()!!
                            // Header lookup is case-insensitive in OkHttp, so lowercase
                            // "authorization" matches the header read in registerGuestUser.
                            AppSharedPreferences.saveUserToken(response.headers()["authorization"]!!)
                            userProfilePresenter.updateUserInfoSignIn(signInAPiResponse)

                            // Rebuilds the same email:password Basic credential as
                            // registerGuestUser, now from the submitted customer details, and
                            // saves it for later use.
                            val authString = "${registerUserParams.customer.email}:${registerUserParams.password}"
                            val base64Token = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8),
                                    Base64.NO_WRAP)

                            AppSharedPreferences.saveUserBase64(base64Token)

                            // Registration continues in RegisterUserProfileListener, which
                            // receives this presenter and the sign-in response.
                            userProfilePresenter.getUserProfile(signInAPiResponse.customer_id,
                                    context, RegisterUserProfileListener(this@RegisterPresenter, signInAPiResponse))

                        } else if (response.errorBody() != null) {
                            registerView.onRegistrationFailed(
                                    sFCCPresenter.getFailureException(response.errorBody()!!.string(),
                                            context))
                        }
                    }

                    override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {
                        registerView.onRegistrationFailed(t.localizedMessage ?: "")
                    }

                })
    }

    /**
     * Looks up the customer's baskets, reusing the first one or creating one, then always moves on
     * to the wish list.
     */
    fun checkAndCreateUserBasket(customerId: String) {
        RestClient.adapterNonCached.getBaskets(customerId).enqueue(object : Callback<BasketsAPIResponse> {
            override fun onResponse(call: Call<BasketsAPIResponse>, response: Response<BasketsAPIResponse>) {
                if (response.isSuccessful) {
                    val basketsAPIResponse = response.body()!!
                    if (basketsAPIResponse.baskets.isEmpty()) {
                        // Creation only starts here; its result goes to CreateUserBasketListener
                        // and is not awaited before the wish-list step below.
                        sFCCPresenter.createUserBasket(CreateUserBasketListener())
                    } else {
                        // When several baskets exist, only the first id is kept.
                        AppSharedPreferences.saveCustomerBasketId(basketsAPIResponse.baskets[0].basket_id)
                    }
                    // Reached for both branches above, so the wish-list check runs even while a
                    // new basket is still being created.
                    checkAndCreateUserWishList(customerId)
                } else if (response.errorBody() != null) {
                    registerView.onRegistrationFailed(
                            sFCCPresenter.getFailureException(response.errorBody()!!.string(), context))
                }
            }

            override fun onFailure(call: Call<BasketsAPIResponse>, t: Throwable) {
                registerView.onRegistrationFailed(t.localizedMessage ?: "")

            }

        })
    }

    /**
     * Final step of the chain: success is reported only from here or from the wish-list creation
     * listener.
     */
    fun checkAndCreateUserWishList(customerId: String) {
        RestClient.adapterNonCached
                .getWishList(customerId, AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<WishListAPIResponse> {
                    override fun onResponse(call: Call<WishListAPIResponse>,
                                            response: Response<WishListAPIResponse>) {
                        if (response.isSuccessful) {
                            val wishListAPIResponse = response.body()!!

                            // An empty list means none exists yet, so completion is left to
                            // CreateUserWishListListener.
                            if (wishListAPIResponse.data.isEmpty()) {
                                sFCCPresenter.createUserWishList(CreateUserWishListListener(this@RegisterPresenter))
                            } else {
                                // Only the first wish-list id is stored; the view is then told of
                                // completion with both arguments 0.
                                AppSharedPreferences.saveCustomerWishListId(wishListAPIResponse.data[0].id)
                                //Registration completed successfully
                                registerView.onRegistrationCompletedSuccessfully(0, 0)
                            }
                        } else if (response.errorBody() != null) {
                            registerView.onRegistrationFailed(
                                    sFCCPresenter.getFailureException(response.errorBody()!!.string(),
                                            context))
                        }

                    }

                    override fun onFailure(call: Call<WishListAPIResponse>, t: Throwable) {
                        registerView.onRegistrationFailed(t.localizedMessage ?: "")

                    }
                })
    }
}
