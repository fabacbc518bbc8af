/*
 * Drives the account menu and the screens it leads to as a user does, against the replacement
 * server, mostly by clicking views and waiting with AccountFlows.waitFor. Every test starts signed
 * out with a fresh email. Tests that need an account register one through AccountFlows, and the
 * wallet tests add credit and a card through the payment presenters before opening a screen.
 * Results are checked in the views, in AppSharedPreferences and, for credit, in the server's
 * saved-cards answer.
 */
package app.android.idealz.com.screens

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.launch.AppDriver
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse
import app.android.idealz.com.screens.AccountFlows.waitFor
import app.android.idealz.com.screens.account_menu.AccountMenuActivity
import app.android.idealz.com.screens.account_menu.fragments.LoginAccountFragment
import app.android.idealz.com.screens.countries_listing.CountriesListingActivity
import app.android.idealz.com.screens.payment_options.PaymentOptionsPresenter
import app.android.idealz.com.screens.payment_options.PaymentOptionsView
import app.android.idealz.com.screens.profile.ProfileActivity
import app.android.idealz.com.screens.wallet.WalletActivity
import app.android.idealz.com.screens.wallet_payment.WalletNewCardActivity
import app.android.idealz.com.screens.wallet_payment.WalletPaymentActivity
import app.android.idealz.com.screens.wallet_payment.WalletPaymentPresenter
import app.android.idealz.com.screens.wallet_payment.WalletPaymentView
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account menu and the screens it opens, driven as a user does against the replacement server:
 * host and lock overlay (J23), sign in (J24), dashboard (J25), profile picture (J26), register
 * (J27), country picker (J30), edit profile (J33), wallet (J36) and top-up (J37).
 */
@RunWith(AppTestRunner::class)
class AccountMenuScreensTest {

    /**
     * This is read anew on each access instead of being captured when the test class is built.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var email: String

    @Before
    fun setUp() {
        // Clearing the token signs out whatever customer an earlier test left, and the fresh email
        // keeps registrations from colliding.
        AppSharedPreferences.saveUserToken("")
        email = AccountFlows.uniqueEmail()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun accountMenu(openRegister: Boolean = false): AccountMenuActivity {
        // With open_register true the menu opens on its register page, as the first test checks.
        val intent = Intent(context, AccountMenuActivity::class.java).putExtra("open_register", openRegister)
        val activity = Robolectric.buildActivity(AccountMenuActivity::class.java, intent).setup().get()
        // The idle runs work the activity posted during setup, so its pages and visibility are
        // settled before a test looks.
        idle()
        return activity
    }

    /**
     * The id names a wrapper layout; the editable text is its child with id edit_text.
     */
    private fun field(activity: android.app.Activity, id: Int) =
        activity.findViewById<View>(id).findViewById<EditText>(R.id.edit_text)

    /**
     * This is null when no dialog has been shown or the latest one has no alertDialogTextView,
     * which is how the tests tell whether an alert appeared.
     */
    private fun alertText() =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertDialogTextView)?.text?.toString()

    private fun confirmDialog() {
        // This clicks OK on the latest dialog; the idle lets the confirmed action's posted work
        // run.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.cartRemoveDialogOkTextView).performClick()
        idle()
    }

    /**
     * The password is fixed as Secret123, so a test can sign in again with it.
     */
    private fun signedInCustomer() =
        AccountFlows.registerNewCustomer(context, email, "Secret123", AccountFlows.uniquePhone())

    @Test
    fun accountMenuOpensOnRegisterAndShowsTheLockOverlay() {
        val activity = accountMenu(openRegister = true)
        // Page 1 of the pager is the register page when open_register is true.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.account_menu_view_pager).currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_login_register_tab_linear_layout).visibility)

        // The lock event travels through RxBus; the idle delivers it on the main looper before the
        // overlay is checked.
        RxBus.publish(RxEvents.LockAppAccount())
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_locked_relative_layout).visibility)
        // While the overlay shows, the dream big button is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dream_big_button).visibility)

        activity.findViewById<View>(R.id.app_lock_close_icon).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_locked_relative_layout).visibility)
    }

    @Test
    fun signInRefusesAWrongPasswordThenSignsIn() {
        signedInCustomer()
        // The account now exists but the app is signed out, so the form below signs in to a known
        // customer.
        AppSharedPreferences.saveUserToken("")
        val activity = accountMenu()
        val signIn = activity.findViewById<View>(R.id.sign_in_button)

        field(activity, R.id.fragment_account_sign_in_email).setText(email)
        // The sign-in button stays hidden until both email and password hold text.
        assertEquals(View.GONE, signIn.visibility)
        field(activity, R.id.fragment_account_sign_in_password).setText("Wrong1234")
        assertEquals(View.VISIBLE, signIn.visibility)
        signIn.performClick()
        // The refusal arrives as an alert dialog once the server answers.
        waitFor { alertText() != null }
        assertEquals("The email or password is incorrect.", alertText())

        field(activity, R.id.fragment_account_sign_in_password).setText("Secret123")
        signIn.performClick()
        // A successful sign-in finishes the menu, and the saved token then carries the Bearer
        // scheme.
        waitFor { activity.isFinishing }
        assertTrue(AppSharedPreferences.userToken!!.startsWith("Bearer "))
    }

    @Test
    fun dashboardShowsTheCustomerSwitchesLanguageAndLogsOut() {
        signedInCustomer()
        val activity = accountMenu()
        assertEquals("Test Customer", activity.findViewById<TextView>(R.id.nav_drawer_logged_in_username_text_view).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_login_register_tab_linear_layout).visibility)

        val menu = activity.findViewById<RecyclerView>(R.id.fragment_account_recycler_view)
        // The list is measured and laid out by hand, large enough for row 7 to get a view holder;
        // without a layout findViewHolderForAdapterPosition returns null.
        menu.measure(0, 0)
        menu.layout(0, 0, 1000, 10000)
        // Row 7 is expected to be the language switch, and clicking it from English must store ar.
        menu.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        assertEquals("ar", AppSharedPreferences.userLanguage)
        // This puts the locale back to English before the logout steps.
        app.android.idealz.com.helpers.LocaleHelper.setNewLocale(activity, "en")

        activity.findViewById<View>(R.id.fragment_account_logout_linear_layout).performClick()
        // Logging out asks for confirmation first; after it the token is empty and the signed-out
        // header and tabs return.
        confirmDialog()
        assertEquals("", AppSharedPreferences.userToken)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_drawer_top_header_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_login_register_tab_linear_layout).visibility)
    }

    @Test
    fun deactivatingSignsTheCustomerOut() {
        signedInCustomer()
        val activity = accountMenu()

        activity.findViewById<View>(R.id.menu_deactivate_account_text_view).performClick()
        // Deactivation also goes through the confirm dialog and ends with the customer signed out
        // and its menu entry hidden.
        confirmDialog()

        assertEquals("", AppSharedPreferences.userToken)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.menu_deactivate_account_text_view).visibility)
    }

    @Test
    fun croppedProfilePictureIsUploaded() {
        signedInCustomer()
        val activity = accountMenu()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginAccountFragment>().first()
        var uploaded: String? = null
        // The subscription is made before the upload so the event carrying the URL is not missed,
        // and it is disposed afterwards so it does not outlive the test.
        val subscription = RxBus.listen(RxEvents.ProfilePictureUploaded::class.java).subscribe { uploaded = it.url }
        // The cropped file holds three bytes; the test checks only that an upload URL comes back
        // and is saved.
        val cropped = File(context.cacheDir, "cropped_profile_picture.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        fragment.uploadProfilePicture(Uri.fromFile(cropped))
        waitFor { uploaded != null }
        subscription.dispose()

        // The URL the event reported must equal the one stored as the customer's profile picture.
        assertEquals(uploaded, AppSharedPreferences.userProfilePicURL)
    }

    @Test
    fun registerFormPicksADialCodeAndCreatesTheAccount() {
        val activity = accountMenu(openRegister = true)
        field(activity, R.id.register_first_name).setText("New")
        field(activity, R.id.register_last_name).setText("Member")
        field(activity, R.id.register_email).setText(email)
        field(activity, R.id.register_password).setText("Secret123")
        field(activity, R.id.register_mobile_num).setText(AccountFlows.uniquePhone())
        // With the dial code still empty and the terms unticked, the register button stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.register_button).visibility)

        // The dial code comes from the country picker.
        field(activity, R.id.register_country_code).performClick()
        // Clicking the dial code field started CountriesListingActivity; its intent is taken from
        // the shadow and the picker is built with it.
        val picker = Robolectric.buildActivity(CountriesListingActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val countries = picker.findViewById<RecyclerView>(R.id.select_country_countries_recycler_view)
        countries.measure(0, 0)
        // The list is laid out by hand so row 0 has a view holder to click.
        countries.layout(0, 0, 1000, 2000)
        val first = countries.findViewHolderForAdapterPosition(0)!!.itemView
        val dialCode = first.findViewById<TextView>(R.id.select_country_country_code_text_view).text.toString()
        first.performClick()
        // The idle lets the picker's result reach the register form before the dial code is
        // compared.
        idle()
        assertTrue(picker.isFinishing)
        assertEquals(dialCode, field(activity, R.id.register_country_code).text.toString())

        // Ticking the terms is the last condition, and the register button appears.
        activity.findViewById<ToggleButton>(R.id.register_terms_conditions_toggle_button).isChecked = true
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.register_button).visibility)
        activity.findViewById<View>(R.id.register_button).performClick()
        // A successful registration finishes the menu and stores the entered email and first name.
        waitFor { activity.isFinishing }

        assertEquals(email, AppSharedPreferences.userEmail)
        assertEquals("New", AppSharedPreferences.userName)
    }

    @Test
    fun profileEditShowsMissingFieldsAndSavesTheName() {
        signedInCustomer()
        // registerParams sends no date of birth, so one is stored before the profile screen is
        // built.
        AppSharedPreferences.saveUserDateOfBirth("1990-05-05")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

        field(activity, R.id.profile_last_name).setText("")
        // Clearing the last name swaps in the disabled update button; clicking it marks the field
        // with an error of a single space.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.disabled_update_button).visibility)
        activity.findViewById<View>(R.id.disabled_update_button).performClick()
        assertEquals(" ", activity.findViewById<View>(R.id.profile_last_name)
            .findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input).error.toString())

        field(activity, R.id.profile_last_name).setText("Customer")
        field(activity, R.id.profile_first_name).setText("Changed")
        activity.findViewById<View>(R.id.update_button).performClick()
        // The form's scroll view hides once the server accepts the update, and the updated message
        // shows instead.
        waitFor { activity.findViewById<View>(R.id.profile_parent_scroll_view).visibility == View.GONE }

        assertEquals("Changed", AppSharedPreferences.userName)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.profile_updated_linear_layout).visibility)
    }

    /** Tops the wallet up once with a new card that is kept, and answers the saved card. */
    private fun savedCardAfterATopUp(): SavedCardsAPIResponse.Data {
        var credited = false
        // Only onTopUpProcessed matters here; the other callbacks do nothing, so a failed top-up
        // shows only as a timeout.
        WalletPaymentPresenter(object : WalletPaymentView {
            override fun onWalletConfigFetched(walletConfig: WalletConfigAPIResponse) {}
            override fun onTopUpProcessed(amount: Double) { credited = true }
            override fun onTopUpFailed(message: String) {}
            override fun onRedirectUrl(url: String) {}
            override fun initiateBinancePayment(prepayId: String) {}
        }).topUpWallet(100.0, "credit_card", hashMapOf("c_cardNumber" to "4111111111111111", "c_expirationMonth" to 12,
            "c_expirationYear" to 2030, "c_securityCode" to "123", "c_cardOwner" to "Test Customer", "c_saveCard" to true))
        // c_saveCard true keeps the card, so the saved-cards fetch below has it to return.
        waitFor { credited }
        var cards: List<SavedCardsAPIResponse.Data>? = null
        PaymentOptionsPresenter(object : PaymentOptionsView {
            override fun onSavedCardsFetched(cards1: List<SavedCardsAPIResponse.Data>) { cards = cards1 }
            override fun onFetchingSavedCardsFailed() {}
            override fun onSavedCardRemoved() {}
            override fun onRemovingSavedCardFailed() {}
        }).fetchSavedCards()
        waitFor { cards != null }
        // This takes the new customer's first saved instrument to be the card just kept.
        return cards!!.first()
    }

    @Test
    fun walletShowsTheBalance() {
        signedInCustomer()
        savedCardAfterATopUp()
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()

        // 5.0 is the sign-up credit, so waiting for more shows that the top-up's credit has
        // reached the preferences.
        waitFor { AppSharedPreferences.customerIdealzCredits > 5.0 }
        // After this idle the label must read 5 + 100 + 5 bonus = 110, formatted by PriceHelper.
        idle()
        // The sign-up credit and the top-up of 100 with its 5 % bonus.
        assertEquals(PriceHelper.getFormattedPrice(110.0),
            activity.findViewById<TextView>(R.id.activity_wallet_amount_text_view).text.toString())
    }

    @Test
    fun topUpWithASavedCardCreditsTheWallet() {
        signedInCustomer()
        val card = savedCardAfterATopUp()
        // A stored card is paid with its security code, payment_instrument_id and card type
        // instead of a card number.
        val params = hashMapOf<String, Any>("c_securityCode" to "123", "c_storedPaymentUUID" to card.payment_instrument_id,
            "card_type" to card.payment_card.card_type)
        // The payment method and the params, as JSON, travel in the intent that the payment screen
        // reads.
        val intent = Intent(context, WalletPaymentActivity::class.java)
            .putExtra("payment_method", "credit_card")
            .putExtra("payment_params", Gson().toJson(params))
        val activity = Robolectric.buildActivity(WalletPaymentActivity::class.java, intent).setup().get()
        val amounts = activity.findViewById<RecyclerView>(R.id.fund_amounts_recycler_view)
        waitFor { amounts.adapter != null }

        amounts.measure(0, 0)
        // The list is laid out by hand so the first offered amount has a view holder to click.
        amounts.layout(0, 0, 2000, 500)
        amounts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Choosing an amount reveals the pay-with-card button.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wallet_payment_pay_with_card_button).visibility)
        activity.findViewById<View>(R.id.wallet_payment_pay_with_card_button).performClick()
        waitFor { activity.isFinishing }

        // The sign-up credit, and each offered 100 with its 5 % bonus.
        val credits = 5.0 + 105.0 + 105.0
        // The balance comes from the saved-cards answer: the credit instrument, matched by method
        // id ignoring case, carries it in c_credit.
        var balance = 0.0
        app.android.idealz.com.presenters.UserProfilePresenter().getUserSavedCards(object :
            app.android.idealz.com.presenters.UserProfilePresenter.UserSavedCardsFetchListener {
            override fun onSavedCardsFetched(data: ArrayList<SavedCardsAPIResponse.Data>) {
                balance = data.first { it.payment_method_id.equals("Idealz-ae_credits", true) }.c_credit
            }
        })
        waitFor { balance > 0.0 }
        // The sign-up credit plus two top-ups of 100, each with a 5 bonus, gives 5 + 105 + 105 =
        // 215, compared within 0.01.
        assertEquals(credits, balance, 0.01)
    }

    @Test
    fun binanceTopUpFromTheWalletEndsCancelledWithNoCredit() {
        signedInCustomer()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The test waits for the crypto section to show, then clicks its inner layout.
        waitFor { wallet.findViewById<View>(R.id.wallet_crypto_relative_layout).visibility == View.VISIBLE }
        wallet.findViewById<View>(R.id.wallet_crypto_linear_layout).performClick()
        // next fails unless the click started WalletPaymentActivity, and opens it.
        val topUp = AppDriver.next(wallet, WalletPaymentActivity::class.java)
        AccountFlows.payFirstTopUpAmount(topUp)

        // The Binance Pay app is handed the server's prepay id and answers cancelled: no alert, the screen stays.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // No alert text means the cancelled payment raised no error dialog; the screen staying
        // open means it did not succeed either.
        assertEquals(null, alertText())
        assertTrue(!topUp.isFinishing)
        // This is checked on the server directly: the credit instrument still holds only the 5.0
        // sign-up credit.
        val instruments = RestClient.adapterNonCached.getSavedCards(AppSharedPreferences.customerId!!, true, "AED").execute().body()!!
        assertEquals(5.0, instruments.data.first { it.payment_method_id == "Idealz-ae_credits" }.c_credit, 0.01)
    }

    @Test
    fun walletCardOptionOpensTheNewCardScreenWhenNoCardIsSaved() {
        signedInCustomer()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The screen shows once the credit, the saved cards and the methods are in.
        waitFor { wallet.findViewById<View>(R.id.activity_wallet_parent_nested_scroll_view).visibility == View.VISIBLE }
        // The customer holds the sign-up credit but no card.
        wallet.findViewById<View>(R.id.wallet_credit_cards_linear_layout).performClick()
        // next checks that the click opened WalletNewCardActivity and fails otherwise.
        AppDriver.next(wallet, WalletNewCardActivity::class.java)
    }
}
