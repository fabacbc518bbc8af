/*
 * Runs the sign-up flow against the IB REST adapters and reports every outcome to registerView.
 * Guest registration, OTP sending and the profile-exists check are separate calls that the view
 * can make. registerUser starts a chain: it saves the new token and the encoded credentials,
 * fetches the profile, then runs checkAndCreateUserBasket and finally checkAndCreateUserWishList,
 * which is where onRegistrationCompletedSuccessfully fires. sFCCPresenter turns error bodies into
 * messages and creates a missing basket or wish list, while userProfilePresenter stores sign-in
 * data and loads the profile.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu

import android.content.Context
import android.util.Base64
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.BasketsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetWishListsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ProfileExistsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse
import app.android.idealz.com.network.models_idealz_basic.SignInAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.RegisterUserParams
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IBRegisterPresenter(val registerView: IBRegisterView, val context: Context) {
    val sFCCPresenter = SFCCPresenter()
    val userProfilePresenter = UserProfilePresenter()

    fun registerGuestUser(email: String, password: String) {
        val body = HashMap<String, String>()
        body["type"] = "guest"
        // The credentials are joined as email:password and Base64-encoded without line breaks for
        // a Basic header; for email a and password b, "a:b" encodes to YTpi and the header becomes
        // "Basic YTpi".
        val value = "$email:$password"
        val authorization = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
        IBRestClient.basicAdapterNonCached
                .registerGuestUser("Basic $authorization", "YOUR_SLAS_CLIENT_ID", body, AppSharedPreferences.userLanguage!!)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.isSuccessful)
                            // The guest token is read from the response's Authorization header and
                            // handed to the view; the !! throws if a successful response lacks
                            // that header.
                            registerView.onGuestUserRegisteredSuccessfully(response.headers().get("Authorization")!!)
                        else
                            registerView.onGuestUserRegistrationFailed(sFCCPresenter.getFailureException(response.errorBody()?.string() ?: ""))
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        println()
                        registerView.onGuestUserRegistrationFailed(t.message ?: "")

                    }

                })


    }


    fun sendOTP(phoneNo: String, email: String, otpVerificationMethod: String) {

        val body = HashMap<String, String>()
        body["phoneNumber"] = phoneNo
        body["email"] = email
        body["token"] = ""
        body["serviceType"] = "infobip"
        // mode carries the caller's chosen verification method unchanged, and token is always sent
        // empty.
        body["mode"] = otpVerificationMethod

        IBRestClient.basicAdapterNonCached.sendOTP(body).enqueue(object : Callback<SendOTPResponse> {
            override fun onResponse(call: Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
                if (response.isSuccessful) {
                    val sendOTPResponse = response.body()!!
                    // An HTTP success can still be a logical failure: when status is false, the
                    // server's message goes to onOTPFailed.
                    if (sendOTPResponse.status) {
                        registerView.onOTPSentSuccessfully(sendOTPResponse)
                    } else {
                        registerView.onOTPFailed(sendOTPResponse.message)
                    }
                } else {
                    // A failed response with no error body reports nothing to the view.
                    if (response.errorBody() != null) {
                        registerView.onOTPFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string()))

                    }
                }
            }

            override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                registerView.onOTPFailed(t.message ?: "")
            }

        })


    }

    fun checkProfileExists(email: String) {

        val body = HashMap<String, String>()
        body["type"] = "guest"
        IBRestClient.basicAdapterNonCached.profileExists("verifyUser" , email, body)
                .enqueue(object : Callback<ProfileExistsAPIResponse> {
                    override fun onResponse(call: Call<ProfileExistsAPIResponse>, response: Response<ProfileExistsAPIResponse>) {
                        if (response.isSuccessful) {
                            val profileExistsAPIResponse = response.body()!!
                            // Only c_success decides the answer. An HTTP error or a network
                            // failure below is also reported as false, so the view sees the same
                            // value for "no such profile" and "request failed".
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

    fun registerUser(guestAuthToken: String, registerUserParams: RegisterUserParams) {


        IBRestClient.basicAdapterNonCached.registerUser(guestAuthToken, registerUserParams).enqueue(object: Callback<SignInAPIResponse> {
            override fun onResponse(call: Call<SignInAPIResponse>, response: Response<SignInAPIResponse>) {
                if (response.isSuccessful) {
                    val signInAPIResponse = response.body()!!
                    // The header name here differs in case from the guest call above; OkHttp
                    // header lookup ignores case, so both read the same header.
                    AppSharedPreferences.saveUserToken(response.headers().get("authorization")!!)
                    userProfilePresenter.updateUserInfoSignIn(signInAPIResponse)
                    // Stores the same email:password Base64 form used for guest registration,
                    // without the "Basic " prefix.
                    val value = "${registerUserParams.customer.email}:${registerUserParams.password}"
                    val userBase64 = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
                    AppSharedPreferences.saveUserBase64(userBase64)
                    // The basket step waits for the profile fetch; if the profile fetch fails, the
                    // flow ends with onRegistrationFailed and skips basket and wish-list setup.
                    userProfilePresenter.getUserProfile(signInAPIResponse.customer_id, object : UserProfilePresenter.UserProfileListener {
                        override fun onUserProfileFetched() {
                            checkAndCreateUserBasket(signInAPIResponse.customer_id)
                        }

                        override fun onFetchingUserProfileFailed(msg: String) {
                            registerView.onRegistrationFailed(msg)
                        }
                    })

                } else {
                    if (response.errorBody() != null) {
                        registerView.onRegistrationFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string()))
                    }
                }
            }

            override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {
                registerView.onRegistrationFailed("Phone number already exists")

            }

        })


    }


    fun checkAndCreateUserBasket(customerId: String) {
        IBRestClient.nonCachedAdapter.getBaskets(customerId).enqueue(object : Callback<BasketsAPIResponse> {
            override fun onResponse(call: Call<BasketsAPIResponse>, response: Response<BasketsAPIResponse>) {
                if (response.isSuccessful) {
                    val basketsAPIResponse = response.body()!!
                    // With no baskets, a new one is requested; otherwise only the first basket's
                    // id is stored, so for baskets [b1, b2], b1 becomes the customer basket.
                    if (basketsAPIResponse.baskets.isEmpty()) {
                        sFCCPresenter.createUserBasket(object : SFCCPresenter.OnUserBasketCreateListener {
                            override fun onUserBasketCreated() {
                            }

                            override fun onCreatingUserBasketFailed(msg: String) {
                            }
                        })

                    } else {
                        AppSharedPreferences.saveCustomerBasketId(basketsAPIResponse.baskets[0].basket_id)
                    }
                    // The wish-list step starts in both branches right after the basket request is
                    // issued, without waiting for basket creation to report back.
                    checkAndCreateUserWishList(customerId)


                } else {
                    // response.message() is the HTTP status text, not a parsed error body as in
                    // the other methods.
                    registerView.onRegistrationFailed(response.message())
                }

            }

            override fun onFailure(call: Call<BasketsAPIResponse>, t: Throwable) {
                registerView.onRegistrationFailed(t.message ?: "")
            }

        })

    }



    fun checkAndCreateUserWishList(customerId: String) {
        IBRestClient.nonCachedAdapter.getProductLists(customerId).enqueue(object : Callback<GetWishListsAPIResponse> {
            override fun onResponse(call: Call<GetWishListsAPIResponse>, response: Response<GetWishListsAPIResponse>) {

                if (response.isSuccessful) {
                    val getWishListsAPIResponse = response.body()!!
                    // As with baskets, an empty list creates a wish list, and a non-empty one
                    // stores only the first entry's id; both paths end in
                    // onRegistrationCompletedSuccessfully(0, 0).
                    if (getWishListsAPIResponse.data.isEmpty()) {
                        sFCCPresenter.createUserWishList(object : SFCCPresenter.OnUserWishListCreateListener {
                            override fun onUserWishListCreated() {
                                registerView.onRegistrationCompletedSuccessfully(0, 0)
                            }

                            override fun onCreatingUserWishListFailed(msg: String) {
                                registerView.onRegistrationFailed(msg)
                            }
                        })
                    } else {
                        AppSharedPreferences.saveCustomerWishListId(getWishListsAPIResponse.data[0].id)
                        registerView.onRegistrationCompletedSuccessfully(0,0)
                    }

                }
            }

            override fun onFailure(call: Call<GetWishListsAPIResponse>, t: Throwable) {
                registerView.onRegistrationFailed(t.message ?: "")
            }

        })

    }

}
