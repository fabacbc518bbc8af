/*
 * Drives the registration screen by making asynchronous calls through IdealzOneRestClient's
 * non-cached adapters and reporting each outcome to registerView. A guest check and guest
 * registration come first. The Authorization header returned by guest registration goes to the
 * view, which can pass it into registerUser with the full customer parameters. A successful
 * registerUser stores the user token and Base64 credentials in AppSharedPreferences, then asks
 * userProfilePresenter for the profile. checkAndCreateUserWishList either records the first
 * existing wish list id or asks userProfilePresenter to create one, and server error bodies are
 * turned into messages by SFCCPresenter.getFailureException.
 */
package app.android.idealz.com.screens_idealz_one.register

import android.content.Context
import android.util.Base64
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.response.ProfileExistsAPIResponse
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models_idealz_one.request.IdealzOneRegisterUserParams
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneSignInAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneWishListAPIResponse
import app.android.idealz.com.presenters.IdealzOneUserProfilePresenter
import app.android.idealz.com.presenters.SFCCPresenter
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdealzOneRegisterPresenter(val context: Context, val registerView: IdealzOneRegisterView) {
    /**
     * One instance is shared by registerUser and checkAndCreateUserWishList, so the profile and
     * wish list requests they start go through the same presenter.
     */
    val userProfilePresenter: IdealzOneUserProfilePresenter =
        IdealzOneUserProfilePresenter()

    /**
     * Asks the server whether email is known with type guest. Every outcome ends in one
     * profileExists call, and false covers both a negative answer and any HTTP or network failure.
     */
    fun checkProfileExists(email: String) {

        val basicAdapterNonCached = IdealzOneRestClient.basicAdapterNonCached
        val checkGuestUserCall = basicAdapterNonCached.profileExists(
            "verifyUser",
            email, hashMapOf("type" to "guest")
        )
        checkGuestUserCall.enqueue(object : Callback<ProfileExistsAPIResponse> {
            override fun onResponse(
                call: Call<ProfileExistsAPIResponse>,
                response: Response<ProfileExistsAPIResponse>
            ) {
                if (response.isSuccessful) {
                    val profileExistsAPIResponse = response.body()!!
                    // c_success from the body is passed through unchanged as the existence flag.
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
     * Registers a guest by sending email and password as an HTTP Basic credential: the Base64 of
     * the bytes of "email:password", prefixed with "Basic ".
     */
    fun registerGuestUser(email: String, password: String) {
        val connection = IdealzOneRestClient.basicAdapterNonCached
        val attributesMap: HashMap<String, String> = HashMap()
        attributesMap["type"] = "guest"
        val registerGuestUserBase64 =
            Base64.encodeToString("$email:${password}".toByteArray(), Base64.NO_WRAP)

        val callRegister =
            connection.registerGuestUser(
                "Basic $registerGuestUserBase64",
                "YOUR_CLIENT_ID",
                attributesMap,
                AppSharedPreferences.userLanguage!!
            )
        callRegister.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                registerView.onRegistrationFailed(t.localizedMessage ?: t.toString())
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // The guest token is taken only from the Authorization response header, not
                    // from the body.
                    val guestUserToken = response.headers().get("Authorization")!!
                    registerView.onGuestUserRegisteredSuccessfully(guestUserToken)


                } else {
                    // A missing error body becomes an empty string, so getFailureException always
                    // receives text.
                    val jsonExceptionMessage = response.errorBody()?.string() ?: ""
                    val message =
                        SFCCPresenter().getFailureException(jsonExceptionMessage, context)
                    registerView.onRegistrationFailed(message)
                }
            }

        })
    }

    /**
     * Requests an SMS one-time code for phoneNo through the infobip service type, sending an empty
     * token field.
     */
    fun sendOTP(phoneNo: String, email: String) {
        val attributesMap = hashMapOf<String, String>(
            "phoneNumber" to phoneNo,
            "email" to email,
            "token" to "",
            "serviceType" to "infobip",
            "mode" to "sms"
        )
        val connection = IdealzOneRestClient.basicAdapterNonCached
        val call = connection.sendOTP(attributesMap)
        call.enqueue(object : Callback<SendOTPResponse> {
            override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                registerView.onOTPFailed(t.localizedMessage ?: t.toString())
            }

            override fun onResponse(call: Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
                if (response.isSuccessful) {
                    val sendOTPResponse = response.body()!!
                    // A 2xx reply can still report failure through status, and then the server's
                    // message is shown instead.
                    if (sendOTPResponse.status) {
                        registerView.onOTPSentSuccessfully(sendOTPResponse)
                    } else {
                        registerView.onOTPFailed(sendOTPResponse.message)
                    }

                } else {
                    // Only a non-2xx reply that carries an error body reaches onOTPFailed; without
                    // one the callback ends without calling the view.
                    if (response.errorBody() != null) {
                        // string() consumes the body, so it is read once here and the result is
                        // reused.
                        val jsonExceptionMessage = response.errorBody()!!.string()
                        val message =
                            SFCCPresenter().getFailureException(jsonExceptionMessage, context)

                        registerView.onOTPFailed(message)

                    }
                }
            }

        })

    }

    /**
     * Creates the full account using guestAuthToken as the authorization value. The password in
     * registerUserParams is reused afterward to build the stored credential.
     */
    fun registerUser(
        guestAuthToken: String,
        registerUserParams: IdealzOneRegisterUserParams
    ) {
        val connection = IdealzOneRestClient.basicAdapterNonCached
        connection.registerUser(
            guestAuthToken, registerUserParams
        ).enqueue(object : Callback<IdealzOneSignInAPIResponse> {
            override fun onResponse(
                call: Call<IdealzOneSignInAPIResponse>,
                response: Response<IdealzOneSignInAPIResponse>
            ) {
                if (response.isSuccessful) {
                    val idealzOneSignInAPIResponse = response.body()!!
                    // The lowercase name still matches the Authorization header, because OkHttp
                    // header lookup ignores case.
                    val userAuthToken = response.headers().get("authorization")!!
                    // The token is persisted before the profile request below is started.
                    AppSharedPreferences.saveUserToken(userAuthToken)

                    userProfilePresenter.updateUserInfoSignIn(idealzOneSignInAPIResponse)

                    // Same "email:password" Base64 form as registerGuestUser, built from the
                    // registered customer's email and password and kept in preferences.
                    val userBase64 =
                        Base64.encodeToString(
                            "${registerUserParams.customer.email}:${registerUserParams.password}".toByteArray(),
                            Base64.NO_WRAP
                        )
                    AppSharedPreferences.saveUserBase64(userBase64)

                    // Success is not reported to the view here. The profile fetch gets a listener
                    // holding this presenter and the sign-in response, and that listener carries
                    // the flow on.
                    userProfilePresenter.getUserProfile(
                        idealzOneSignInAPIResponse.customer_id,
                        UserProfileRegisterListener(
                            this@IdealzOneRegisterPresenter,
                            idealzOneSignInAPIResponse
                        )
                    )

                } else {
                    if (response.errorBody() != null) {
                        val jsonExceptionMessage = response.errorBody()!!.string()
                        val message =
                            SFCCPresenter().getFailureException(jsonExceptionMessage, context)
                        registerView.onRegistrationFailed(message)

                    }
                }

            }

            override fun onFailure(call: Call<IdealzOneSignInAPIResponse>, t: Throwable) {
                registerView.onRegistrationFailed(t.localizedMessage ?: t.toString())
            }

        })
    }

    fun checkAndCreateUserWishList(customerId: String) {
        // Uses adapterNonCached, while the other calls in this class use basicAdapterNonCached.
        val adapterNonCached = IdealzOneRestClient.adapterNonCached
        val callWishlist =
            adapterNonCached.getWishList(customerId, AppSharedPreferences.userLanguage!!)
        callWishlist.enqueue(object : Callback<IdealzOneWishListAPIResponse> {
            override fun onResponse(
                call: Call<IdealzOneWishListAPIResponse>,
                response: Response<IdealzOneWishListAPIResponse>
            ) {
                if (response.isSuccessful) {
                    val wishList = response.body()!!

                    // An empty list triggers creation through a listener bound to this presenter.
                    // Otherwise only data[0]'s id is kept, so with three lists the other two are
                    // ignored.
                    if (wishList.data.isEmpty()) {
                        userProfilePresenter.createUserWishList(WishListCreateRegisterListener(this@IdealzOneRegisterPresenter))
                    } else {
                        AppSharedPreferences.saveCustomerWishListId(wishList.data[0].id)
                        // Both arguments are passed as zero when an existing wish list is found.
                        registerView.onRegistrationCompletedSuccessfully(0, 0)
                    }
                } else {
                    // Same fallback as in registerGuestUser: a missing error body is passed on as
                    // an empty string.
                    val jsonExceptionMessage = response.errorBody()?.string() ?: ""
                    val message =
                        SFCCPresenter().getFailureException(jsonExceptionMessage, context)
                    registerView.onRegistrationFailed(message)
                }
            }

            override fun onFailure(call: Call<IdealzOneWishListAPIResponse>, t: Throwable) {
                registerView.onRegistrationFailed(t.localizedMessage ?: t.toString())
            }
        })
    }
}
