/*
 * Drives customer registration and one-time-code checks through RegisterPresenter and
 * OTPPresenter, reading results from recording views that capture each callback into plain fields.
 * Each test calls a presenter and then waits on the field that its callback fills. Registration
 * needs a fixed order: an existence check, a guest sign-up for a guest token, an OTP send whose
 * pin id and service type go into the register params, and then registerUser with the code
 * StubServer last issued. The third test changes the mobile of a freshly registered customer, and
 * that change needs a pin id and its code.
 */
package app.android.idealz.com.screens.otp

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.screens.AccountFlows
import app.android.idealz.com.screens.AccountFlows.waitFor
import app.android.idealz.com.screens.account_menu.RegisterPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Register (J27) and OTP (J28) through RegisterPresenter and OTPPresenter against the replacement
 * server.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RegisterWithOtpTest {

    /**
     * A getter, so each use reads the current Robolectric application and never holds one from an
     * earlier test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Stands in for the OTP screen: each callback only stores what it received, so the tests can
     * wait on and assert these fields.
     */
    private class RecordingOtpView : OTPView {
        var completed = false
        // Shared by every failure callback, so whichever failure fires last leaves its message
        // here.
        var failure: String? = null
        var updated = false
        var pinId: String? = null
        override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) { pinId = apiResponse.pinID }
        // The phone-verification response names its pin id c_pinID; this overload stores it in the
        // same field as the plain send response.
        override fun onOTPSentSuccessfully(apiResponse: VerifyPhoneAPIResponse) { pinId = apiResponse.c_pinID }
        override fun onOTPFailed(message: String) { failure = message }
        override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) { completed = true }
        override fun onRegistrationFailed(message: String) { failure = message }
        override fun onUpdateUserProfileFailed(msg: String) { failure = msg }
        override fun onUserProfileUpdatedSuccessfully() { updated = true }
    }

    @Before
    fun setUp() {
        AppSharedPreferences.init(context)
        // Every test starts signed out; the wrong-code step later checks that the token is still
        // this same empty value.
        AppSharedPreferences.saveUserToken("")
    }

    @Test
    fun newCustomerRegistersWithTheCodeTheServerSent() {
        val email = AccountFlows.uniqueEmail()
        val phone = AccountFlows.uniquePhone()
        val registerView = AccountFlows.RecordingRegisterView()
        val registerPresenter = RegisterPresenter(registerView, context)

        // A fresh unique email must come back as not registered before the sign-up can go on.
        registerPresenter.checkProfileExists(email)
        waitFor { registerView.exists != null }
        assertFalse(registerView.exists!!)

        // The guest token from this call authorises the OTP send and the final registerUser.
        registerPresenter.registerGuestUser(email, "Secret123")
        waitFor { registerView.guestToken != null }
        registerPresenter.sendOTP(phone, email, "sms")
        // A failure also ends the wait, so a refused send fails at otp!! instead of waiting on a
        // pin id that never arrives.
        waitFor { registerView.otp != null || registerView.failure != null }
        assertTrue(registerView.otp!!.status)

        val params = AccountFlows.registerParams(email, "Secret123", phone)
        // The pin id and service type from the send response tie the verification code to this
        // send.
        params.customer.c_pinID = registerView.otp!!.pinID!!
        params.customer.c_serviceType = registerView.otp!!.serviceType!!
        val otpView = RecordingOtpView()
        val otpPresenter = OTPPresenter(otpView, context)

        // A wrong code is refused and nothing is stored.
        params.customer.c_verificationCode = if (StubServer.lastOtpCode() == "0000") "1111" else "0000"
        otpPresenter.registerUser(registerView.guestToken!!, params, context)
        waitFor { otpView.failure != null }
        assertEquals("The verification code is not valid.", otpView.failure)
        // A refused code must store no session.
        assertEquals("", AppSharedPreferences.userToken)

        // The correct code is the one StubServer recorded for the send above.
        params.customer.c_verificationCode = StubServer.lastOtpCode()
        otpPresenter.registerUser(registerView.guestToken!!, params, context)
        // The failure field still holds the earlier refusal, so only completed can show that this
        // second attempt succeeded.
        waitFor { otpView.completed }
        assertEquals(email, AppSharedPreferences.userEmail)
        assertTrue(AppSharedPreferences.geCustomerBasketId()!!.isNotEmpty())
        assertTrue(AppSharedPreferences.geCustomerWishListId()!!.isNotEmpty())
    }

    @Test
    fun anEmailAlreadyRegisteredIsFoundAndRefused() {
        val registerView = AccountFlows.RecordingRegisterView()
        val registerPresenter = RegisterPresenter(registerView, context)

        // This address is expected to exist on the server already, so the check must answer true.
        registerPresenter.checkProfileExists("demo@example.com")
        waitFor { registerView.exists != null }
        assertTrue(registerView.exists!!)

        registerPresenter.registerGuestUser("demo@example.com", "Secret123")
        waitFor { registerView.guestToken != null }
        // Registration is attempted anyway with a fresh phone, so the refusal can only come from
        // the email.
        registerPresenter.registerUser(registerView.guestToken!!,
            AccountFlows.registerParams("demo@example.com", "Secret123", AccountFlows.uniquePhone()), context, "sms")
        waitFor { registerView.failure != null }
        assertEquals("The email demo@example.com is already registered.", registerView.failure)
        assertFalse(registerView.completed)
    }

    @Test
    fun aChangedMobileIsSavedOnlyWithItsCode() {
        // A registered customer is needed before a profile update can be made.
        AccountFlows.registerNewCustomer(context, AccountFlows.uniqueEmail(), "Secret123", AccountFlows.uniquePhone())
        val newPhone = AccountFlows.uniquePhone()
        val otpView = RecordingOtpView()
        val otpPresenter = OTPPresenter(otpView, context)
        // The number already carries the +971 prefix, and the prefix is also passed separately.
        otpPresenter.sendOTP("+971$newPhone", "+971")
        waitFor { otpView.pinId != null }

        // The update sends the bare number with suffix "+971", and it carries the pin id and code
        // of the send above.
        val params = app.android.idealz.com.network.models.request.UserProfileParams().apply {
            first_name = "Test"
            last_name = "Customer"
            gender = 1
            suffix = "+971"
            phone_mobile = newPhone
            c_preferredLanguage = "en"
            c_pinID = otpView.pinId!!
            c_verificationCode = StubServer.lastOtpCode()
        }
        otpPresenter.updateUser(params, context)
        waitFor { otpView.updated || otpView.failure != null }

        // Both the absence of a failure and the success flag are asserted, since the wait ends on
        // either one.
        assertNull(otpView.failure)
        assertTrue(otpView.updated)
    }
}
