/*
 * Sends one-time codes, registers a new customer and updates a customer's profile, reporting every
 * outcome to an IBOtpView. Each request is enqueued asynchronously through Retrofit. A successful
 * response's body is passed on, an HTTP error body is turned into a message by a
 * getFailureException helper, and a transport failure passes the throwable's message, or an empty
 * string if it has none. Registration runs as a chain: register, save the token and credentials,
 * fetch the profile, check baskets, then check wish lists, and only the last step reports
 * completion.
 */
package app.android.idealz.com.screens_idealz_basics.otp

import android.content.Context
import android.util.Base64

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.request.UserProfileParams
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models_idealz_basic.BasketsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetWishListsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse
import app.android.idealz.com.network.models_idealz_basic.SignInAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.RegisterUserParams
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter
import app.android.idealz.com.presenters.idealz_basics.UserProfilePresenter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view receives every result; the context is used only by the error parser in the
 * profile-update OTP path.
 */
class IBOtpPresenter(val otpView: IBOtpView, val context: Context) {

     /**
      * Shared instance that both parses error bodies and creates a missing basket or wish list
      * during registration.
      */
     val sFCCPresenter =
        SFCCPresenter()
    /**
     * Used by registerUser to record the sign-in result and fetch the profile before the basket
     * step.
     */
    val userProfilePresenter =
        UserProfilePresenter()

    /**
     * Registration variant: the mode string is passed through unchanged, the token is sent empty
     * and the service type is fixed. Success goes to the SendOTPResponse overload of
     * onOTPSentSuccessfully.
     */
    fun sendOTP(phoneNo: String, email: String, otpVerificationMethod: String) {
        val params = hashMapOf(
            "phoneNumber" to phoneNo,
            "email" to email,
            "token" to "",
            "serviceType" to "infobip",
            "mode" to otpVerificationMethod
        )
        IBRestClient.basicAdapterNonCached.sendOTP(params)
            .enqueue(object : Callback<SendOTPResponse> {
                override fun onResponse(
                    call: Call<SendOTPResponse>,
                    response: Response<SendOTPResponse>
                ) {
                    if (response.isSuccessful) {
                         var apiResponse = response.body()!!
                        otpView.onOTPSentSuccessfully(apiResponse)
                    } else if (response.errorBody() != null) {
                        otpView.onOTPFailed(
                            sFCCPresenter.getFailureException(
                                response.errorBody()!!.string()
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                    // Covers network and conversion failures; a throwable with no message yields
                    // an empty string.
                    otpView.onOTPFailed(t.message ?: "")
                }
            })
    }

    /**
     * Profile-update variant: it sends the phone number and country code with the method fixed to
     * sendOtp, scoped to the stored customer. Success goes to the VerifyPhoneAPIResponse overload.
     */
    fun sendOTP(phoneNo: String, countryCode: String) {
        val params = hashMapOf(
            "c_phone" to phoneNo,
            "c_countryCode" to countryCode,
            "c_method" to "sendOtp"
        )
        // customerId is force-unwrapped, so this must run after a sign-in has stored it; otherwise
        // an exception is thrown before anything is enqueued.
        IBRestClient.nonCachedAdapter
            .sendOTPForUpdateProfile(params, AppSharedPreferences.customerId!!)
            .enqueue(object : Callback<VerifyPhoneAPIResponse> {
                override fun onResponse(
                    call: Call<VerifyPhoneAPIResponse>,
                    response: Response<VerifyPhoneAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()!!
                        otpView.onOTPSentSuccessfully(apiResponse)
                    } else if (response.errorBody() != null) {
                        // This uses the SFCCPresenter from the presenters package, whose parser
                        // also takes the context, rather than the shared field.
                        otpView.onOTPFailed(
                            app.android.idealz.com.presenters.SFCCPresenter().getFailureException(
                                response.errorBody()!!.string(),
                                context
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<VerifyPhoneAPIResponse>, t: Throwable) {
                    otpView.onOTPFailed(t.message ?: "")
                }
            })

    }

    /**
     * Registers with the guest token. On success the chain continues through the profile fetch,
     * the basket check and the wish-list check, and failures along the way go to
     * onRegistrationFailed.
     */
    fun registerUser(guestAuthToken: String, registerUserParams: RegisterUserParams) {
        IBRestClient.basicAdapterNonCached
            .registerUser(guestAuthToken, registerUserParams)
            .enqueue(object : Callback<SignInAPIResponse> {
                override fun onResponse(
                    call: Call<SignInAPIResponse>,
                    response: Response<SignInAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()!!
                        // The user token is taken from the authorization response header, not the
                        // body, and is saved before the profile calls that follow need it.
                        val userToken = response.headers().get("authorization")!!
                        AppSharedPreferences.saveUserToken(userToken)
                        userProfilePresenter.updateUserInfoSignIn(apiResponse)

                        // Base64 of "email:password", kept for later authenticated calls
                        val str = "${registerUserParams.customer.email}:${registerUserParams.password}"
                        // NO_WRAP keeps the encoded value on a single line with no line breaks or
                        // trailing newline.
                        val base64String =
                            Base64.encodeToString(str.toByteArray(), Base64.NO_WRAP)
                        AppSharedPreferences.saveUserBase64(base64String)
                        // The basket check starts only after the profile has been fetched; if the
                        // fetch fails, the chain ends with onRegistrationFailed.
                        userProfilePresenter.getUserProfile(
                            apiResponse.customer_id,
                            object : UserProfilePresenter.UserProfileListener {
                                override fun onUserProfileFetched() {
                                    checkAndCreateUserBasket(apiResponse.customer_id)
                                }

                                override fun onFetchingUserProfileFailed(msg: String) {
                                    otpView.onRegistrationFailed(msg)
                                }
                            })
                    } else if (response.errorBody() != null) {
                        otpView.onRegistrationFailed(
                            sFCCPresenter.getFailureException(
                                response.errorBody()!!.string()
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<SignInAPIResponse>, t: Throwable) {
                    otpView.onRegistrationFailed(t.message ?: "")
                }
            })
    }

    /**
     * Sends the profile fields together with the verification code and pin id for the stored
     * customer. It then refetches the profile and reports success only after that fetch completes.
     */
    fun updateUser(userProfileParams: UserProfileParams, context: Context) {

        val paramsHashMap = HashMap<String, Any>()

        paramsHashMap["first_name"] = userProfileParams.first_name
        paramsHashMap["last_name"] = userProfileParams.last_name
        paramsHashMap["c_countryOfResidence"] = userProfileParams.c_countryOfResidence
        paramsHashMap["c_nationality"] = userProfileParams.c_nationality
        paramsHashMap["gender"] = userProfileParams.gender
        paramsHashMap["suffix"] = userProfileParams.suffix
        paramsHashMap["phone_mobile"] = userProfileParams.phone_mobile
        paramsHashMap["c_preferredLanguage"] = userProfileParams.c_preferredLanguage

        paramsHashMap["c_verificationCode"] = userProfileParams.c_verificationCode
        paramsHashMap["c_pinID"] = userProfileParams.c_pinID

        // An empty birthday is left out of the request entirely, while every other field is sent
        // as it is.
        if (userProfileParams.birthday.isNotEmpty()) {
            paramsHashMap["birthday"] = userProfileParams.birthday
        }

        IBRestClient.nonCachedAdapter
            .updateProfile(AppSharedPreferences.customerId!!, paramsHashMap).enqueue(
                object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        if (response.isSuccessful) {
                            // A fresh UserProfilePresenter performs the refetch;
                            // onUserProfileUpdatedSuccessfully fires only from its success
                            // callback.
                            UserProfilePresenter().getUserProfile(
                                AppSharedPreferences.customerId!!,
                                object : UserProfilePresenter.UserProfileListener {
                                    override fun onUserProfileFetched() {
                                        otpView.onUserProfileUpdatedSuccessfully()
                                    }

                                    override fun onFetchingUserProfileFailed(msg: String) {

                                    }

                                }
                            )
                        } else if (response.errorBody() != null) {
                            // A fresh SFCCPresenter parses the error body here, so the shared
                            // field is not involved.
                            otpView.onUpdateUserProfileFailed(
                                SFCCPresenter().getFailureException(
                                    response.errorBody()!!.string()
                                )
                            )
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        otpView.onUpdateUserProfileFailed(t.message ?: "")
                    }

                })
    }

    /**
     * Looks up the customer's baskets. If one exists, its id is stored; otherwise SFCCPresenter is
     * asked to create one.
     */
    fun checkAndCreateUserBasket(customerId: String) {
        IBRestClient.nonCachedAdapter.getBaskets(customerId)
            .enqueue(object : Callback<BasketsAPIResponse> {
                override fun onResponse(
                    call: Call<BasketsAPIResponse>,
                    response: Response<BasketsAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()!!
                        // Example: an empty list triggers creation, while a list with two baskets
                        // stores only the id of baskets[0].
                        if (apiResponse.baskets.isEmpty()) {
                            sFCCPresenter.createUserBasket(object : SFCCPresenter.OnUserBasketCreateListener {
                                override fun onUserBasketCreated() {
                                }

                                override fun onCreatingUserBasketFailed(msg: String) {
                                }
                            })
                        } else {
                            AppSharedPreferences.saveCustomerBasketId(apiResponse.baskets[0].basket_id)
                        }
                        // This runs outside the creation callbacks, so the wish-list check starts
                        // without waiting for basket creation to finish.
                        checkAndCreateUserWishList(customerId)
                    } else if (response.errorBody() != null) {
                        // Basket lookup errors are reported as registration failures, because this
                        // method belongs to the registration chain.
                        otpView.onRegistrationFailed(sFCCPresenter.getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<BasketsAPIResponse>, t: Throwable) {
                    otpView.onRegistrationFailed(t.message ?: "")
                }
            })
    }

    /**
     * Final registration step: it stores an existing wish list id or creates a new list, and then
     * reports completion.
     */
    fun checkAndCreateUserWishList(customerId: String) {
        IBRestClient.nonCachedAdapter.getProductLists(customerId)
            .enqueue(object : Callback<GetWishListsAPIResponse> {
                override fun onResponse(
                    call: Call<GetWishListsAPIResponse>,
                    response: Response<GetWishListsAPIResponse>
                ) {
                    if (response.isSuccessful) {
                        val apiResponse = response.body()!!
                        // Example: with no lists, completion waits for the creation callback; with
                        // existing lists, the first list's id is stored and completion is reported
                        // at once.
                        if (apiResponse.data.isEmpty()) {
                            sFCCPresenter.createUserWishList(object : SFCCPresenter.OnUserWishListCreateListener {
                                override fun onUserWishListCreated() {
                                    // Both counts are passed as 0 for a newly registered customer.
                                    otpView.onRegistrationCompletedSuccessfully(0, 0)
                                }

                                override fun onCreatingUserWishListFailed(msg: String) {
                                    otpView.onRegistrationFailed(msg)
                                }
                            })
                        } else {
                            AppSharedPreferences.saveCustomerWishListId(apiResponse.data[0].id)
                            otpView.onRegistrationCompletedSuccessfully(0, 0)
                        }
                    }
                }

                override fun onFailure(call: Call<GetWishListsAPIResponse>, t: Throwable) {
                    otpView.onRegistrationFailed(t.message ?: "")
                }
            })
    }

}
