/*
 * Exercises wallet top-ups and saved cards through WalletPaymentPresenter, WalletPresenter and
 * PaymentOptionsPresenter, with every result captured by recording views. Before each test, setUp
 * registers a new customer with a unique email and phone, so balances and cards start from that
 * customer's state. The topUp helper clears the three outcome fields, calls the presenter and
 * waits until one of them is filled; each test then asserts whichever outcome the card, amount or
 * code should produce. The balances helper reads credits through a separate WalletPresenter.
 */
package app.android.idealz.com.screens.wallet_payment

import android.app.Application
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse
import app.android.idealz.com.screens.AccountFlows
import app.android.idealz.com.screens.AccountFlows.waitFor
import app.android.idealz.com.screens.payment_options.PaymentOptionsPresenter
import app.android.idealz.com.screens.payment_options.PaymentOptionsView
import app.android.idealz.com.screens.wallet.WalletPresenter
import app.android.idealz.com.screens.wallet.WalletView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Wallet balance (J36), top-up (J37) and saved cards (J35) against the replacement server.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WalletTopUpTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Records the wallet callbacks; an outcome is a processed amount, a failure message or a
     * redirect URL.
     */
    private class RecordingView : WalletPaymentView {
        var config: WalletConfigAPIResponse? = null
        var processed: Double? = null
        var failure: String? = null
        var redirect: String? = null
        override fun onWalletConfigFetched(walletConfig: WalletConfigAPIResponse) { config = walletConfig }
        override fun onTopUpProcessed(amount: Double) { processed = amount }
        override fun onTopUpFailed(message: String) { failure = message }
        override fun onRedirectUrl(url: String) { redirect = url }
        override fun initiateBinancePayment(prepayId: String) {}
        // True once any of the three top-up outcomes has arrived; the wait in topUp relies on
        // this.
        fun done() = processed != null || failure != null || redirect != null
    }

    /**
     * JUnit makes a new test instance for each test, so every test gets its own view and
     * presenter.
     */
    private val view = RecordingView()
    private val presenter = WalletPaymentPresenter(view)

    @Before
    fun setUp() {
        AppSharedPreferences.init(context)
        AccountFlows.registerNewCustomer(context, AccountFlows.uniqueEmail(), "Secret123", AccountFlows.uniquePhone())
    }

    /**
     * The three outcome fields are cleared first, so done() cannot be satisfied by an answer to an
     * earlier top-up in the same test.
     */
    private fun topUp(amount: Double, method: String, params: HashMap<String, Any>) {
        view.processed = null
        view.failure = null
        view.redirect = null
        presenter.topUpWallet(amount, method, params)
        waitFor { view.done() }
    }

    /**
     * Card fields for a new card that is to be saved; only the number varies between calls.
     */
    private fun newCard(number: String) = hashMapOf<String, Any>("c_cardNumber" to number, "c_expirationMonth" to 12,
        "c_expirationYear" to 2030, "c_securityCode" to "123", "c_cardOwner" to "Test Customer", "c_saveCard" to true)

    /**
     * Fetches the saved-card list, which also carries the credit balances, through a one-off
     * WalletPresenter and returns it once its callback has fired.
     */
    private fun balances(): ArrayList<SavedCardsAPIResponse.Data> {
        var data: ArrayList<SavedCardsAPIResponse.Data>? = null
        WalletPresenter(object : WalletView {
            override fun onUserSavedCardsFetched(data1: ArrayList<SavedCardsAPIResponse.Data>) { data = data1 }
            override fun onPaymentMethodsFetched(data: ArrayList<GetWalletMethodsAPIResponse.ApplicablePaymentMethod>) {}
        }).callSavedCardsAPI()
        waitFor { data != null }
        return data!!
    }

    @Test
    fun topUpByCardCreditsTheWalletAndSavesTheCard() {
        presenter.getWalletConfig("credit_card")
        waitFor { view.config != null }
        // The first predefined amount: the customer pays its buyValue and the wallet is expected
        // to gain its getValue.
        val offered = view.config!!.c_predefinedAmountForWallet[0]

        topUp(offered.buyValue, "credit_card", newCard("4111111111111111"))

        assertEquals(offered.getValue, view.processed!!, 0.01)
        // The credits entry is matched on its payment method id, ignoring case.
        val credits = balances().first { it.payment_method_id.equals("Idealz-ae_credits", true) }
        // Beside the sign-up credit of 5.
        assertEquals(5.0 + offered.getValue, credits.c_credit, 0.01)

        var cards: List<SavedCardsAPIResponse.Data>? = null
        var removed = false
        val paymentOptions = PaymentOptionsPresenter(object : PaymentOptionsView {
            override fun onSavedCardsFetched(cards1: List<SavedCardsAPIResponse.Data>) { cards = cards1 }
            override fun onFetchingSavedCardsFailed() {}
            override fun onSavedCardRemoved() { removed = true }
            override fun onRemovingSavedCardFailed() {}
        })
        paymentOptions.fetchSavedCards()
        waitFor { cards != null }
        // The saved card must appear once and show the last four digits of the number used for the
        // top-up.
        assertEquals(listOf("1111"), cards!!.map { it.payment_card.number_last_digits })

        paymentOptions.removeCard(cards!![0].payment_instrument_id)
        waitFor { removed }
        // The list is cleared so the wait below ends only on the refetch after removal.
        cards = null
        paymentOptions.fetchSavedCards()
        waitFor { cards != null }
        assertTrue(cards!!.isEmpty())
    }

    @Test
    fun declinedCardsOutOfRangeAmountsAndVerificationTakeTheirOwnPaths() {
        // Each top-up clears the earlier outcome, so each assertion reads the answer to its own
        // call.
        topUp(100.0, "credit_card", newCard("4000000000000002"))
        assertEquals("Your card was declined.", view.failure)

        topUp(1.0, "credit_card", newCard("4111111111111111"))
        // An amount of 1.0 is expected to fall outside the wallet limits and be refused before any
        // card charge.
        assertEquals("The amount must be between the wallet limits.", view.failure)

        topUp(100.0, "credit_card", newCard("4000000000003220"))
        // This card is expected to need verification, so the outcome is a redirect rather than a
        // credit.
        assertTrue(view.redirect!!.contains("/payment/3ds"))
    }

    @Test
    fun creditCodeIsWorthItsValueOnce() {
        // A credit code carries its own value, so the amount passed is 0.0 and 50.0 is expected
        // back.
        topUp(0.0, "credit_code", hashMapOf("c_code" to "GIFT50"))
        assertEquals(50.0, view.processed!!, 0.01)

        topUp(0.0, "credit_code", hashMapOf("c_code" to "GIFT50"))
        // A second use of the same code is refused.
        assertEquals("The credit code is not valid or was already used.", view.failure)
    }
}
