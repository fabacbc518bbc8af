/*
 * Gives the account tests a signed-in customer without going through the screens.
 * RegisterPresenter is driven directly, a recording view captures its callbacks, and waitFor polls
 * until the replacement server's answer has arrived. A counter shared by the email and phone
 * generators keeps each registered customer distinct within a run.
 */
package app.android.idealz.com.screens

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.screens.account_menu.RegisterPresenter
import app.android.idealz.com.screens.account_menu.RegisterView
import app.android.idealz.com.screens.browse.rowAt
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the account screens: waiting for the replacement server's answers (Retrofit
 * calls back on the main looper) and a fresh customer registered through the app's presenter.
 */
object AccountFlows {

    fun waitFor(condition: () -> Boolean) {
        // This waits up to 20 seconds. It then idles the main looper once more, so callbacks
        // posted alongside the awaited answer also run before the caller goes on.
        AppDriver.waitFor("an answer from the replacement server", 20_000, condition)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The email doubles as the login; the mobile number is sent with the +971 suffix and English
     * as the preferred language.
     */
    fun registerParams(email: String, password: String, phone: String) = RegisterUserParams().apply {
        customer.email = email
        customer.login = email
        customer.first_name = "Test"
        customer.last_name = "Customer"
        customer.gender = 1
        customer.suffix = "+971"
        customer.phone_mobile = phone
        customer.c_preferredLanguage = "en"
        this.password = password
    }

    /** Records what RegisterPresenter reports. */
    class RecordingRegisterView : RegisterView {
        var guestToken: String? = null
        var otp: SendOTPResponse? = null
        var exists: Boolean? = null
        var completed = false
        /**
         * All three failure callbacks write here, so only the latest failure message is kept.
         */
        var failure: String? = null
        override fun onGuestUserRegisteredSuccessfully(guestAuthToken: String) { guestToken = guestAuthToken }
        override fun onGuestUserRegistrationFailed(message: String) { failure = message }
        override fun onOTPSentSuccessfully(apiResponse: SendOTPResponse) { otp = apiResponse }
        override fun onOTPFailed(message: String) { failure = message }
        override fun profileExists(exists: Boolean) { this.exists = exists }
        override fun onRegistrationCompletedSuccessfully(itemsWishlisted: Int, activeTickets: Int) { completed = true }
        override fun onRegistrationFailed(message: String) { failure = message }
    }

    /** Registers a new customer without OTP and leaves them signed in. */
    fun registerNewCustomer(context: Context, email: String, password: String, phone: String) {
        val view = RecordingRegisterView()
        val presenter = RegisterPresenter(view, context)
        // Guest registration comes first because registerUser needs the guest token it yields.
        presenter.registerGuestUser(email, password)
        waitFor { view.guestToken != null }
        presenter.registerUser(view.guestToken!!, registerParams(email, password, phone), context, "sms")
        // The wait ends on either outcome, so a refused registration fails at once with the
        // server's message instead of timing out.
        waitFor { view.completed || view.failure != null }
        if (!view.completed) fail("registration failed: ${view.failure}")
        // Completion alone is not enough: the caller expects a signed-in customer, so a missing
        // session token fails too.
        if (AppSharedPreferences.userToken.isNullOrEmpty()) fail("no session after registration")
    }

    /**
     * The counter is seeded from the clock so values differ between runs. Each use increments it
     * first, so no two calls in a run share a value.
     */
    private var counter = System.nanoTime() % 100_000

    /** On the wallet's top-up screen, picks the first amount offered and pays. */
    fun payFirstTopUpAmount(topUp: Activity) {
        val amounts = topUp.findViewById<RecyclerView>(R.id.fund_amounts_recycler_view)
        // The adapter is set once the offered amounts arrive; rowAt then clicks the first row.
        waitFor { amounts.adapter != null }
        rowAt(amounts, 0).itemView.performClick()
        topUp.findViewById<View>(R.id.wallet_payment_pay_with_card_button).performClick()
    }

    /** A unique email and mobile number for each new customer. */
    fun uniqueEmail() = "user${++counter}@example.com"
    /**
     * For example, counter 41236 gives 41236 % 10000000 = 41236, padded to 0041236, so the number
     * is 550041236. Larger counters wrap modulo ten million, which keeps the part after 55 at
     * seven digits.
     */
    fun uniquePhone() = "55" + (++counter % 10_000_000).toString().padStart(7, '0')
}
