/*
 * Drives the payment sheet against staging servers for card payments with and without 3-D Secure,
 * and for cancelling the invoice. Each test instance makes its own wallet token and shop invoice;
 * openSheet stores the token, rebuilds the shared component, and hosts the sheet. The 3-D Secure
 * step is played by hand: the test finds the dialog, posts its form to the bank, and feeds the
 * returned page to the web view's script bridge. Results are checked in three places: the view
 * model's purchase state, the flow manager's transaction state seen by the merchant, and the
 * invoice status read from the gateway with the same token.
 */
package com.calvator.oneclicksdk

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.android.idealz.com.AppTestRunner
import app.payment.detail.PaymentDetailBottomSheetDialogFragment
import app.payment.detail.PaymentState
import app.payment.ui.ButtonState
import authorization.AuthorizationListener
import com.calvator.oneclicksdk.CheckoutTestSupport.click
import com.calvator.oneclicksdk.CheckoutTestSupport.hasText
import com.calvator.oneclicksdk.CheckoutTestSupport.pump
import com.calvator.oneclicksdk.CheckoutTestSupport.typeIntoLastField
import com.calvator.oneclicksdk.CheckoutTestSupport.waitFor
import com.calvator.oneclicksdk.daltenex.ThreeDsAuthData
import com.calvator.oneclicksdk.daltenex.widget.PayD3sView
import com.calvator.oneclicksdk.payment.view.PaymentDetailActivity
import com.calvator.oneclicksdk.startup.TransactionState
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import daltenex.ui.ThreeDsDialogFragment
import di.providers.ContextModule
import di.providers.DaggerOneClickCheckoutComponent
import di.providers.PaymentEnvironmentModule
import di.providers.oneClickCheckoutComponent
import invoice.PaymentDetails
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import resource.Resource

/** Adding a card with 3-D Secure and paying with it; cancelling the invoice after a retryable failure, with and without 3-D Secure; a declined card. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ThreeDsCheckoutTest {

    /**
     * JUnit builds a new instance for each test, so every test has its own token and creates its
     * own invoice in the shop while the instance is being built.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val token = "wallet-" + System.nanoTime()
    private val invoiceId = CheckoutTestSupport.createInvoice()
    private lateinit var host: PaymentDetailActivity
    /**
     * Both are set only in openSheet, so any helper that touches them must run after it.
     */
    private lateinit var sheet: PaymentDetailBottomSheetDialogFragment
    /**
     * This is read again on every use, so lookups see the dialog's current views after the sheet
     * changes screens.
     */
    private val sheetView: View get() = sheet.requireDialog().window!!.decorView

    /** Opens the payment sheet for the invoice, signed in, and waits for the invoice and the saved cards. */
    private fun openSheet() {
        // Animations jump to their end, as with animations turned off in the developer settings.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The fixed token is stored here so that invoiceStatus can later query the gateway as the
        // same wallet user.
        CheckoutTestSupport.signIn(app, PaymentEnvironment.STAGING, token)
        // The shared component is rebuilt before the host is built, so the sheet and the flow
        // manager used by merchantResult come from this staging setup.
        oneClickCheckoutComponent = DaggerOneClickCheckoutComponent.builder().contextModule(ContextModule(app))
            .paymentEnvironmentModule(PaymentEnvironmentModule(PaymentEnvironment.STAGING)).build()
        // The host reads the invoice from the "INVOICEID" extra of the intent it is built with.
        host = Robolectric.buildActivity(
            PaymentDetailActivity::class.java, Intent(app, PaymentDetailActivity::class.java).putExtra("INVOICEID", invoiceId)
        ).setup().get()
        pump()
        sheet = host.supportFragmentManager.fragments.filterIsInstance<PaymentDetailBottomSheetDialogFragment>().single()
        val viewModel = sheet.paymentViewModel
        // Both conditions are needed: the invoice can arrive before the saved cards enable the pay
        // button.
        waitFor("the invoice and the saved cards", state = { viewModel.paymentDetailsState.value to viewModel.buttonState.value }) {
            viewModel.paymentDetailsState.value is Resource.ResourceSuccess && viewModel.buttonState.value == ButtonState.ButtonStateEnabled
        }
        pump()
    }

    /**
     * The cast fails if details are not loaded; the selected card can be null.
     */
    private fun selectedCard() = (sheet.paymentViewModel.paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data.selectedCard

    /**
     * This is the transaction result the flow manager reports to the merchant; the tests compare
     * it with cancelled or failure.
     */
    private fun merchantResult() = oneClickCheckoutComponent.flowManagerProvider.get().transactionState.value

    /** The 3-D Secure dialog once its bank page is being opened (a dialog other than the given one). */
    private fun threeDsDialog(other: ThreeDsDialogFragment? = null): ThreeDsDialogFragment {
        // The dialog is found by its fragment tag on every poll, since it appears only after the
        // purchase or card step asks for 3-D Secure.
        var dialog: ThreeDsDialogFragment? = null
        waitFor("the 3-D Secure dialog", state = { sheet.paymentViewModel.purchaseState.value }) {
            dialog = host.supportFragmentManager.findFragmentByTag("Dialog3DS1") as ThreeDsDialogFragment?
            dialog != null && dialog !== other && dialog!!.view != null
        }
        // The identity check against `other` lets a second payment wait for a new dialog instead
        // of returning the earlier one, and the view check ensures the web view binding exists.
        return dialog!!
    }

    /** Plays the web view's browser: posts MD, TermUrl and PaReq to the bank and hands its page to the view's script bridge. */
    private fun confirmAtTheBank(dialog: ThreeDsDialogFragment) {
        // The issuer URL, MD and PaReq come from the dialog's arguments, so this works only after
        // the dialog has been created with that data.
        val data = dialog.requireArguments().getParcelable<ThreeDsAuthData>("THREE_DS_DATA")!!
        // TermUrl is the dialog's own callback URL, so the bank's page points back to the address
        // the web view watches.
        val form = FormBody.Builder().add("MD", data.md).add("TermUrl", dialog.threeDsCallbackUrlProvider.callbackUrl())
            .add("PaReq", data.paRequest).build()
        // The bank's page is fetched with a plain client; it is not loaded in the web view, and
        // only its HTML is handed to the bridge.
        val page = OkHttpClient().newCall(Request.Builder().url(data.issuerUrl).post(form).build()).execute().use { it.body!!.string() }
        (shadowOf(dialog.binding.payView).getJavascriptInterface("D3SJS") as PayD3sView.HtmlBridge).processHTML(page)
    }

    private fun invoiceStatus(): String {
        val url = "https://one-click-checkout.core.gw.staging.team-staging.example/cpay/one-checkout/v2/users/invoices/$invoiceId"
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        // The gateway is queried with the same bearer token stored in openSheet; only the status
        // string is returned.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("status") }
    }

    /**
     * The cast fails if the latest dialog is not an AlertDialog; clicking the positive button
     * confirms the prompt it shows.
     */
    private fun confirmLatestAlert() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Charges the saved card ending in [last4], which needs no 3-D Secure, with its CVV. */
    private fun payWithSavedCard(last4: String) {
        val viewModel = sheet.paymentViewModel
        // `single` fails if no saved card, or more than one, ends in the given digits.
        val card = (viewModel.paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data.cards.single { it.display.endsWith(last4) }
        viewModel.selectCard(card.id)
        pump()
        // The CVV field appears after the card is selected, so the looper is pumped before typing
        // and again before clicking.
        typeIntoLastField(sheetView, "123")
        pump()
        click(sheetView, app.getString(R.string.checkout_with_calvator_pay))
    }

    private fun waitForRetryableFailure() {
        val viewModel = sheet.paymentViewModel
        // This waits for a failure marked retryable; a declined failure would not end the wait.
        waitFor("the retryable failure", state = { viewModel.purchaseState.value }) {
            (viewModel.purchaseState.value as? PaymentState.FailureState)?.retryable == true
        }
        // The gateway must agree with the screen, so the invoice itself must also be in the
        // retryable state.
        assertEquals("Failure_retryable", invoiceStatus())
        pump()
    }

    /** Closing the sheet asks to cancel the invoice; once confirmed, the merchant is told and the invoice is cancelled. */
    private fun closeAndCancelTheInvoice() {
        // "close icon" is matched against the node's content description, which the text helper
        // includes.
        click(sheetView, "close icon")
        pump()
        confirmLatestAlert()
        // The order matters: the cancel prompt must be confirmed before the merchant is told, and
        // only then is the invoice status checked.
        waitFor("the merchant to be told") { merchantResult() == TransactionState.TransactionCancelled }
        assertEquals("Cancelled", invoiceStatus())
        assertTrue(host.isFinishing)
    }

    @Test
    fun addACardThroughThreeDsAndPayWithIt() {
        openSheet()
        val viewModel = sheet.paymentViewModel
        // The ids known before the card is added let the wait below tell the new card from the
        // existing ones.
        val saved = (viewModel.paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data.cards.map { it.id }
        click(sheetView, app.getString(R.string.payment_method_text))
        pump()
        click(sheetView, app.getString(R.string.add_new_card))
        pump()
        // The card number, expiry and CVV are typed into the sheet's classic EditText fields; the
        // looper is pumped afterwards so the form can update before continuing.
        sheetView.findViewById<EditText>(R.id.cardNumber).setText("4000 0000 0000 3220")
        sheetView.findViewById<EditText>(R.id.expiryDate).setText("12/39")
        sheetView.findViewById<EditText>(R.id.cvv).setText("123")
        pump()
        click(sheetView, app.getString(R.string.add_card_continue))

        // Adding the card opens the first 3-D Secure dialog, and the bank's answer completes it.
        val addCard = threeDsDialog()
        confirmAtTheBank(addCard)
        // The new card counts as chosen only when the selected id is not one of the cards saved
        // before.
        waitFor("the new card to be chosen", state = { viewModel.paymentDetailsState.value }) {
            viewModel.paymentDetailsState.value is Resource.ResourceSuccess && selectedCard()?.id?.let { it !in saved } == true
        }
        // The added card must require 3-D Secure for charges, and card loading must be finished
        // before paying.
        assertTrue(selectedCard()!!.is3DSChargeEnabled && !viewModel.isCardLoading.value)
        pump()

        click(sheetView, app.getString(R.string.checkout_with_calvator_pay))
        // Paying with a 3-D Secure card opens a second dialog, so the add-card dialog is passed in
        // to be skipped.
        confirmAtTheBank(threeDsDialog(addCard))
        waitFor("the purchase", state = { viewModel.purchaseState.value }) { viewModel.purchaseState.value is PaymentState.SuccessState }
        assertEquals("Paid", invoiceStatus())
    }

    @Test
    fun cancellingThreeDsLeavesARetryableFailureAndClosingThenCancelsTheInvoice() {
        openSheet()
        val viewModel = sheet.paymentViewModel
        // `single` fails unless exactly one saved card needs 3-D Secure.
        val card = (viewModel.paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data.cards.single { it.is3DSChargeEnabled }
        viewModel.selectCard(card.id)
        pump()
        click(sheetView, app.getString(R.string.checkout_with_calvator_pay))
        val dialog = threeDsDialog()

        // The bank's answer never reaches the shop's return page; only then may the buyer go back and cancel.
        val payView = dialog.binding.payView
        // A load error is reported for the callback URL itself, before the bank's answer reaches
        // it; the back press and its confirmation then end the 3-D Secure step.
        shadowOf(payView).webViewClient.onReceivedError(payView, -8, "timeout", dialog.threeDsCallbackUrlProvider.callbackUrl())
        dialog.requireDialog().onBackPressed()
        pump()
        confirmLatestAlert()
        // After the cancelled 3-D Secure step, the purchase must be retryable on both the screen
        // and the invoice, and closing then cancels the invoice.
        waitForRetryableFailure()
        closeAndCancelTheInvoice()
    }

    @Test
    fun theBanksReturnPageStartedTwiceAuthorizesOnceWithItsSessionId() {
        // The shared component is set before the view is built, as in openSheet.
        oneClickCheckoutComponent = DaggerOneClickCheckoutComponent.builder().contextModule(ContextModule(app))
            .paymentEnvironmentModule(PaymentEnvironmentModule(PaymentEnvironment.STAGING)).build()
        val payView = PayD3sView(app)
        val sessions = ArrayList<String>()
        // Only authorization callbacks are recorded; the session id is stored through the paRes
        // argument.
        payView.authorizationListener = object : AuthorizationListener {
            override fun onAuthorizationStarted() {}
            override fun onAuthorized(md: String, paRes: String) { sessions.add(paRes) }
            override fun onPageLoaded() {}
            override fun onPostbackTimeout() {}
            override fun onError(errorCode: Int, description: String?, failingUrl: String?) {}
        }

        val returnUrl = payView.threeDsCallbackUrlProvider.callbackUrl() + "?cko-session-id=sid_1&lang=en"
        // The return URL with cko-session-id sid_1 is started twice, and the test expects exactly
        // one authorization carrying that id.
        repeat(2) { shadowOf(payView).webViewClient.onPageStarted(payView, returnUrl, null) }
        assertEquals(listOf("sid_1"), sessions)
    }

    @Test
    fun aRetryableFailureWithoutThreeDsThenCancelsTheInvoiceOnClosing() {
        openSheet()
        // The card ending in 0119 is expected to give a retryable failure, after which closing
        // cancels the invoice.
        payWithSavedCard("0119")
        waitForRetryableFailure()
        closeAndCancelTheInvoice()
    }

    @Test
    fun aDeclinedCardEndsOnTheFailureScreenWithTheServersReason() {
        openSheet()
        val viewModel = sheet.paymentViewModel
        // The card ending in 0002 is expected to be declined; the wait below requires a failure
        // that is not retryable.
        payWithSavedCard("0002")
        waitFor("the declined purchase", state = { viewModel.purchaseState.value }) {
            (viewModel.purchaseState.value as? PaymentState.FailureState)?.retryable == false
        }
        pump()
        // Both the server's title and its message must appear somewhere in the sheet's composed
        // text.
        assertTrue(hasText(sheetView, "Payment declined") && hasText(sheetView, "Your card was declined."))
        // The button text is the string resource formatted with the merchant name, so the match
        // needs the same name the view model holds.
        click(sheetView, app.getString(R.string.contiune_to_merchant_text, viewModel.merchantName))
        waitFor("the merchant to be told") { merchantResult() == TransactionState.TransactionFailure }
        // A declined purchase reports failure to the merchant, leaves the invoice in "Failure" and
        // finishes the host.
        assertEquals("Failure", invoiceStatus())
        assertTrue(host.isFinishing)
    }
}
