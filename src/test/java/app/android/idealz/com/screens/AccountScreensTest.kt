/*
 * Drives the account screens through Robolectric activities and a dialog fragment, with StubServer
 * answering every request and exposing its last OTP code and an event log for checks. setUp clears
 * the saved user token and draws a fresh email, then each test either registers a customer through
 * AccountFlows or calls startApp before it builds a screen. Typing goes through the field helper
 * and clicks through performClick. Because the presenters answer asynchronously, each outcome is
 * awaited with waitFor before it is asserted. Alerts are read from the latest shadow dialog, and
 * the currency test listens on RxBus for a CurrencyChanged event, then saves AED again at its end.
 */
package app.android.idealz.com.screens

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.screens.AccountFlows.waitFor
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.screens.account_menu.RegisterPresenter
import app.android.idealz.com.screens.account_menu.select_currency.SelectCurrencyFragment
import app.android.idealz.com.screens.account_menu.select_currency.adapters.SelectCurrencyRecyclerAdapter
import app.android.idealz.com.screens.forgot_password.ForgotPasswordActivity
import app.android.idealz.com.screens.notifications_preference.NotificationsPreferenceActivity
import app.android.idealz.com.screens.otp.OTPActivity
import app.android.idealz.com.screens.payment_options.PaymentOptionsActivity
import app.android.idealz.com.screens.update_password.UpdatePasswordActivity
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.screens.browse.startApp
import app.android.idealz.com.screens.wallet_payment.WalletNewCardActivity
import app.android.idealz.com.screens.wallet_payment.WalletPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The account screens driven as a user does, in the app's application, against the replacement
 * server: OTP (J28) with registration success (J42), currency (J29), forgot password (J31), change password (J32), notification
 * opt-ins (J34) and saved cards (J35).
 */
@RunWith(AppTestRunner::class)
class AccountScreensTest {

    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one
     * from when the test class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Set fresh in setUp so each test registers its own address and no two tests compete for one
     * account on the server.
     */
    private lateinit var email: String

    @Before
    fun setUp() {
        // Starts every test signed out; the tests that need a customer register one themselves.
        AppSharedPreferences.saveUserToken("")
        email = AccountFlows.uniqueEmail()
    }

    /**
     * Form fields are compound views: the outer id finds the wrapper, and R.id.edit_text inside it
     * is the box that takes the text.
     */
    private fun field(view: View, id: Int) = view.findViewById<View>(id).findViewById<EditText>(R.id.edit_text)

    /**
     * Null until a dialog holding R.id.alertDialogTextView has been shown, so waiting for a
     * non-null value waits for the alert itself.
     */
    private fun alertText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertDialogTextView)?.text?.toString()

    @Test
    fun otpScreenRegistersWithTheCodeSentAndResetsOnAWrongOne() {
        // The prize text is handed over with a %s slot; the success screen check at the end only
        // looks for the formatted 5.0 price inside the shown text.
        startApp("you_have_won_a_small_prize_of_aed5" to "You have won %s")
        val phone = AccountFlows.uniquePhone()
        val registerView = AccountFlows.RecordingRegisterView()
        val registerPresenter = RegisterPresenter(registerView, context)
        // OTPActivity needs the guest token from this call, so the test waits for it before asking
        // for the code.
        registerPresenter.registerGuestUser(email, "Secret123")
        waitFor { registerView.guestToken != null }
        registerPresenter.sendOTP(phone, email, "sms")
        waitFor { registerView.otp != null }
        val params = AccountFlows.registerParams(email, "Secret123", phone)
        // The pin id from the sent OTP links the later code check to this request; the !! fails
        // the test at once if the server returned none.
        params.customer.c_pinID = registerView.otp!!.pinID!!
        params.customer.c_mode = "sms"
        val intent = Intent(context, OTPActivity::class.java)
            .putExtra("register_user_intent_key", params)
            .putExtra("guest_user_token_intent_key", registerView.guestToken)
        val activity = Robolectric.buildActivity(OTPActivity::class.java, intent).setup().get()
        val digits = listOf(R.id.otp_edit_text_1, R.id.otp_edit_text_2, R.id.otp_edit_text_3, R.id.otp_edit_text_4)
            .map { activity.findViewById<EditText>(it) }
        // Read after sendOTP, so this is the code StubServer issued for this request.
        val code = StubServer.lastOtpCode()

        // Picks a code certain to differ from the real one: a real code of 0000 gives 1111 as the
        // wrong one, any other real code gives 0000.
        val wrong = if (code == "0000") "1111" else "0000"
        // No button is pressed: filling the fourth box is enough for the screen to check the code.
        wrong.forEachIndexed { i, c -> digits[i].setText(c.toString()) }
        waitFor { alertText() != null }
        assertEquals("The verification code is not valid.", alertText())
        // A rejected code empties all four boxes, so the user starts the entry again.
        assertTrue(digits.all { it.text.isEmpty() })

        code.forEachIndexed { i, c -> digits[i].setText(c.toString()) }
        // A right code finishes OTPActivity and starts the next screen, which the shadow
        // application records as the next started activity.
        waitFor { activity.isFinishing }
        val started = shadowOf(context).nextStartedActivity
        assertEquals(RegistrationSuccessActivity::class.java.name, started.component!!.className)
        assertEquals(email, AppSharedPreferences.userEmail)

        // The success screen (J42) shows the new account's sign-up credit as its prize.
        val success = Robolectric.buildActivity(RegistrationSuccessActivity::class.java, started).setup().get()
        assertTrue(success.findViewById<TextView>(R.id.you_have_won_prize_text_view).text.contains(PriceHelper.getFormattedPrice(5.0)))
        // Tapping start shopping only closes the success screen.
        success.findViewById<View>(R.id.registration_success_start_shopping).performClick()
        assertTrue(success.isFinishing)
    }

    @Test
    fun forgotPasswordScreenSendsTheMailForAKnownAddress() {
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val root = activity.window.decorView

        // An invalid address keeps the disabled submit button showing; the valid address below
        // swaps in the enabled one.
        field(root, R.id.forgot_password_email).setText("not-an-address")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forgot_password_submit_button_disabled).visibility)

        field(root, R.id.forgot_password_email).setText(email)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forgot_password_submit_button).visibility)
        activity.findViewById<View>(R.id.forgot_password_submit_button).performClick()
        // The email field is hidden once the request succeeds, which marks the point at which the
        // server log can be read.
        waitFor { activity.findViewById<View>(R.id.forgot_password_email).visibility == View.GONE }

        // StubServer logs each reset mail as "password-reset-email <address>", so this shows the
        // mail went to the registered address.
        assertTrue(StubServer.eventLog().contains("password-reset-email $email"))
    }

    @Test
    fun changePasswordScreenShowsTheServersRefusalThenChangesIt() {
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        val root = activity.window.decorView
        val update = activity.findViewById<View>(R.id.update_password_button)

        field(root, R.id.existing_password).setText("Wrong1234")
        field(root, R.id.new_password).setText("Newer1234")
        field(root, R.id.confirm_new_password).setText("Newer12345")
        // The button stays hidden while the new password and its confirmation differ: "Newer1234"
        // against "Newer12345".
        assertEquals(View.GONE, update.visibility)

        field(root, R.id.confirm_new_password).setText("Newer1234")
        assertEquals(View.VISIBLE, update.visibility)
        update.performClick()
        waitFor { alertText() != null }
        // The mismatch is gone, so the click reaches the server, which refuses the wrong current
        // password with an alert.
        assertEquals("The current password is incorrect.", alertText())

        // Only the current password changes; the new and confirmation fields still hold Newer1234
        // from before.
        field(root, R.id.existing_password).setText("Secret123")
        update.performClick()
        // On success the form layout is hidden and the profile-updated layout takes its place.
        waitFor { activity.findViewById<View>(R.id.update_password_main_linear_layout).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.update_password_profile_updated_linear_layout).visibility)
    }

    @Test
    fun notificationsScreenSendsEachOptIn() {
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())
        val activity = Robolectric.buildActivity(NotificationsPreferenceActivity::class.java).setup().get()
        // Restoring the switches sends nothing; only the tap below sends an update.
        val settled = System.currentTimeMillis() + 2_000
        // Waits two seconds of wall time before tapping, so any work from restoring the switches
        // has finished first.
        waitFor { System.currentTimeMillis() > settled }

        activity.findViewById<View>(R.id.sms_linear_layout).performClick()
        // The tap turns the SMS opt-in off, and the test waits until the stored profile shows it
        // off.
        waitFor { !AppSharedPreferences.userProfileInfo.c_allow_sms }

        // The email opt-in stays on, so the tap changed SMS alone.
        assertTrue(AppSharedPreferences.userProfileInfo.c_allow_emails)
    }

    @Test
    fun savedCardsScreenListsTheCardAndRemovesIt() {
        startApp()
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())
        // A top-up with a new card, kept with the settings' save-card box.
        val newCard = Robolectric.buildActivity(WalletNewCardActivity::class.java).setup().get()
        field(newCard.window.decorView, R.id.new_card_credit_debit_card_num).setText("5555555555554444")
        field(newCard.window.decorView, R.id.new_card_expiry_date).setText("11/31")
        field(newCard.window.decorView, R.id.new_card_cvv).setText("123")
        // Ticking the save-card box before continuing keeps the card after the top-up is paid.
        newCard.findViewById<CheckBox>(R.id.new_card_save_card_checkbox).isChecked = true
        // checkedPerformClick throws when the view cannot be clicked, so this also shows that the
        // card form accepted the filled fields.
        shadowOf(newCard.findViewById<View>(R.id.new_card_cont_button)).checkedPerformClick()
        val topUp = AppDriver.next(newCard, WalletPaymentActivity::class.java)
        AccountFlows.payFirstTopUpAmount(topUp)
        waitFor { topUp.isFinishing }

        val activity = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.payment_options_recycler_view)
        waitFor { list.adapter != null }
        // Exactly one saved card: the one kept from this top-up.
        assertEquals(1, list.adapter!!.itemCount)

        // Robolectric does not lay out the list on its own; without a measure and layout no rows
        // are bound, and findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)
        assertNotNull(row)
        row!!.itemView.findViewById<View>(R.id.payment_option_recycler_card_remove_linear_layout).performClick()
        // Removing the card hides the card list layout and shows the card-removed layout.
        waitFor { activity.findViewById<View>(R.id.payment_options_parent_linear_layout).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.payment_options_card_removed_linear_layout).visibility)
    }

    @Test
    fun currencySheetSwitchesAGuestsCurrency() {
        // Starting from AED makes the switch to USD visible and gives AED as the previous currency
        // checked at the end.
        AppSharedPreferences.saveUserCurrency("AED")
        var changed = false
        // Set by any CurrencyChanged event on RxBus; waitFor below blocks until one arrives after
        // the done tap.
        val subscription = RxBus.listen(RxEvents.CurrencyChanged::class.java).subscribe { changed = true }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = SelectCurrencyFragment()
        sheet.setOnDismissListener(object : SelectCurrencyFragment.OnDismissListener {
            override fun onCurrencyDismiss() {}
        })
        sheet.show(host.supportFragmentManager, "currency")
        // Runs the pending main-looper tasks so the fragment transaction commits and sheet.dialog
        // exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = sheet.dialog!!
        // The progress bar is hidden once the currency list has loaded, so the adapter below holds
        // data.
        waitFor { dialog.findViewById<View>(R.id.currency_dialog_progress_bar).visibility == View.GONE }

        val list = dialog.findViewById<RecyclerView>(R.id.currency_dialog_recycler_view)
        val adapter = list.adapter as SelectCurrencyRecyclerAdapter
        // The saved currency, AED, is marked selected when the sheet opens.
        assertTrue(adapter.mDataSet.first { it.currencyCode == "AED" }.isSelected)
        list.measure(0, 0)
        // A tall layout, so the USD row is bound whatever its position in the list.
        list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(adapter.mDataSet.indexOfFirst { it.currencyCode == "USD" })!!.itemView.performClick()
        dialog.findViewById<View>(R.id.currency_dialog_done_text_view).performClick()
        waitFor { changed }
        // Disposed so the subscription does not outlive this test.
        subscription.dispose()

        assertEquals("USD", AppSharedPreferences.userCurrency)
        // The switch keeps the old code as the previous currency: AED before, USD after.
        assertEquals("AED", AppSharedPreferences.userPreviousCurrency)
        // Saves AED again once the checks are done.
        AppSharedPreferences.saveUserCurrency("AED")
    }
}
