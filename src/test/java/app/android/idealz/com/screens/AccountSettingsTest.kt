/*
 * Calls the account-setting presenters directly. Each test passes an inline view object whose
 * callbacks set local variables, then waits with waitFor until a callback has run. setUp
 * initialises AppSharedPreferences and registers a fresh customer with the password Secret123, so
 * each test runs signed in as a new account. Results are read both from the callbacks and from
 * what the presenters stored in AppSharedPreferences, and the password change is checked by
 * signing in again through SignInPresenter. A plain Application is configured in place of the
 * app's own application class.
 */
package app.android.idealz.com.screens

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.models.Currency
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.network.models.request.UserProfileParamsNoPhone
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.screens.AccountFlows.waitFor
import app.android.idealz.com.screens.account_menu.AccountPresenter
import app.android.idealz.com.screens.account_menu.AccountView
import app.android.idealz.com.screens.account_menu.SignInPresenter
import app.android.idealz.com.screens.account_menu.SignInView
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyPresenter
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyView
import app.android.idealz.com.screens.forgot_password.ForgotPasswordPresenter
import app.android.idealz.com.screens.forgot_password.ForgotPasswordView
import app.android.idealz.com.screens.notifications_preference.NotificationsPreferencePresenter
import app.android.idealz.com.screens.profile.ProfilePresenter
import app.android.idealz.com.screens.profile.ProfileView
import app.android.idealz.com.screens.update_password.UpdatePasswordPresenter
import app.android.idealz.com.screens.update_password.UpdatePasswordView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The signed-in account's settings against the replacement server: password reset and change,
 * profile, currency, notification opt-ins and the profile picture.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AccountSettingsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var email: String

    @Before
    fun setUp() {
        // With a plain Application configured, preferences are set up here before registration
        // writes the session into them.
        AppSharedPreferences.init(context)
        email = AccountFlows.uniqueEmail()
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())
    }

    @Test
    fun forgotPasswordMailsKnownAddressesOnly() {
        var sent = false
        var failure: String? = null
        val presenter = ForgotPasswordPresenter(object : ForgotPasswordView {
            override fun onResetRequestSentSuccessfully() { sent = true }
            override fun onSendingResetRequestFailed(msg: String) { failure = msg }
        })

        // nanoTime in the address gives an email that no account uses.
        presenter.resetPassword("nobody-${System.nanoTime()}@example.com")
        // The failure is awaited before the second request, so each callback can be tied to its
        // own request.
        waitFor { failure != null }
        presenter.resetPassword(email)
        waitFor { sent }

        // The unknown address produced this message; the known one only set sent.
        assertEquals("No account uses this email.", failure)
    }

    @Test
    fun changedPasswordSignsInAndTheOldOneNoLonger() {
        var updated = false
        var failure: String? = null
        val presenter = UpdatePasswordPresenter(object : UpdatePasswordView {
            override fun onPasswordUpdatedSuccessfully() { updated = true }
            override fun onPasswordUpdateFailed(message: String) { failure = message }
        })

        presenter.updateUserPassword(UpdatePasswordParams().apply { current_password = "Wrong1234"; password = "Newer1234" })
        waitFor { failure != null }
        // A wrong current password is refused with the server's message, and the password stays
        // unchanged.
        assertEquals("The current password is incorrect.", failure)

        presenter.updateUserPassword(UpdatePasswordParams().apply { current_password = "Secret123"; password = "Newer1234" })
        waitFor { updated }

        // signIn returns null on success, so the old password must now give a message and the new
        // one must give none.
        assertTrue(signIn("Secret123") != null)
        assertNull(signIn("Newer1234"))
    }

    /** Null when signed in, else the failure message. */
    private fun signIn(password: String): String? {
        var done = false
        var failure: String? = null
        SignInPresenter(object : SignInView {
            override fun onSignedInSuccessfully() { done = true }
            override fun onSignInFailed(message: String, isLockedOut: Boolean) { failure = message }
        }, context).signInUser(email, password, context)
        // Waits for either outcome, so a refused sign-in ends the wait as well as a successful
        // one.
        waitFor { done || failure != null }
        return failure
    }

    @Test
    fun profileUpdateIsStoredAndAMobileChangeNeedsACode() {
        var updated = false
        var pinId: String? = null
        val presenter = ProfilePresenter(object : ProfileView {
            override fun onUserProfileUpdatedSuccessfully() { updated = true }
            override fun onUpdateUserProfileFailed(msg: String) {}
            override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) { pinId = apiResponse.c_pinID }
            override fun onOTPFailed(message: String) {}
        }, context)

        presenter.updateUser(UserProfileParamsNoPhone().apply {
            first_name = "Renamed"
            last_name = "Person"
            // Gender is sent as the number 2 and read back from preferences as "female".
            gender = 2
            c_countryOfResidence = "IND"
            c_nationality = "IND"
            birthday = "1991-02-03"
        }, context)
        waitFor { updated }
        // Updating the profile also stores the new first name locally.
        assertEquals("Renamed", AppSharedPreferences.userName)
        assertEquals("female", AppSharedPreferences.userGender)

        // The new mobile number carries the +971 prefix, and the same prefix goes in as the second
        // argument.
        presenter.sendOTP("+971${AccountFlows.uniquePhone()}", "+971")
        waitFor { pinId != null }
        // A non-empty pin id shows that a code was issued for the new mobile number.
        assertTrue(pinId!!.isNotEmpty())
    }

    @Test
    fun currencyListAndBasketCurrency() {
        var currencies: ArrayList<Currency>? = null
        var updated = false
        val presenter = SelectCurrencyPresenter(context, object : SelectCurrencyView {
            override fun onCurrenciesFetchedSuccessfully(apiResponse: ArrayList<Currency>) { currencies = apiResponse }
            override fun onCurrencyUpdatedSuccessfully() { updated = true }
            override fun onFetchCurrenciesFailed() {}
        })
        presenter.fetchCurrencies()
        waitFor { currencies != null }
        // The fetched list must include USD.
        assertTrue(currencies!!.any { it.currencyCode == "USD" })

        // USD is saved before the update so the basket update runs with USD; AED is saved again
        // once the update has been confirmed.
        AppSharedPreferences.saveUserCurrency("USD")
        presenter.updateUserCurrency()
        waitFor { updated }
        AppSharedPreferences.saveUserCurrency("AED")
    }

    @Test
    fun notificationOptInsAreSentAndStored() {
        NotificationsPreferencePresenter().updatePreferences(false, true, false, true, context)
        // Waits for the email opt-in to turn off in the stored profile, then checks the SMS and
        // WhatsApp flags stored by the same update.
        waitFor { !AppSharedPreferences.userProfileInfo.c_allow_emails }

        assertTrue(AppSharedPreferences.userProfileInfo.c_allow_sms)
        assertFalse(AppSharedPreferences.userProfileInfo.c_allow_whatsapp)
    }

    @Test
    fun profilePictureUploadAnswersItsAddress() {
        var url: String? = null
        val part = MultipartBody.Part.createFormData("profilePic", "cropped_profile_picture.jpg",
            byteArrayOf(1, 2, 3).toRequestBody("image/*".toMediaType()))
        AccountPresenter(object : AccountView {
            override fun onProfilePicUploadSuccess(imgUrl: String) { url = imgUrl }
            override fun onProfilePicUploadFailed(msg: String) {}
        }).uploadProfilePic(part)
        waitFor { url != null }

        // The server answers with an image address ending in .jpg.
        assertTrue(url!!.endsWith(".jpg"))
    }
}
