/*
 * Drives the one-click view model's purchase handling against a fake invoice service, so no
 * network is used. The view model's repository gets one working invoice fake, and every other API
 * is a proxy that throws if it is called. Each answer is fed straight into the purchase handler,
 * and the resulting payment state is compared. For the card-processing status the test advances
 * the main looper's clock and counts invoice fetches, which shows how many times the view model
 * polls and when it gives up.
 */
package com.calvator.oneclicksdk

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.android.idealz.com.AppTestRunner
import app.daltenex.Secure3dTransactionApi
import app.payment.detail.PaymentState
import app.payment.viewmodel.OneClickViewModel
import checkout.api.InvoiceApi
import checkout.api.OneClickApi
import checkout.api.PurchaseGateway
import checkout.api.WalletGateway
import com.calvator.oneclicksdk.payment.network.model.response.CardTransaction
import com.calvator.oneclicksdk.payment.network.model.response.InvoiceResponse
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseResponse
import com.calvator.oneclicksdk.payment.network.model.response.ScreenRecommendation
import com.calvator.oneclicksdk.payment.network.model.response.Total
import com.calvator.oneclicksdk.payment.network.model.response.UserConfiguration
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.oneclick.PaymentRepository

/** How the checkout turns the server's purchase answers into screens, and how long it waits for a processing card. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PurchaseRulesTest {

    /**
     * A single total instance is shared by every fake answer and every expected state, so
     * data-class equality compares like with like.
     */
    private val total = Total(12_500, "AED", 2)
    /**
     * Each polling test replaces the queue before it starts; the mapping test never fetches, so
     * the queue can stay empty.
     */
    private var invoiceStatuses = ArrayDeque<String>()
    /**
     * This counts every invoice request and is the only measure the polling tests use.
     */
    private var fetches = 0

    /**
     * A dynamic proxy for the interface whose every method throws with the method's name, so any
     * call the tested path was not expected to make fails loudly.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private val invoices = object : InvoiceApi {
        override suspend fun fetchInvoice(invoiceId: String): Result<InvoiceResponse> {
            fetches++
            val status = if (invoiceStatuses.size > 1) invoiceStatuses.removeFirst() else invoiceStatuses.first()
            return Result.success(InvoiceResponse("2026-01-01", invoiceId, null, null, "Shop", null, listOf("PAYMENT"), status, total, null))
        }

        override suspend fun fetchUserConfiguration(invoiceId: String): Result<UserConfiguration> = throw UnsupportedOperationException()

        override suspend fun cancelInvoice(idempotencyKey: String, invoiceId: String): Result<Unit> = throw UnsupportedOperationException()
    }

    /**
     * Only the invoice API is real; invoiceId "inv-1" matches the id in the fake answers and is
     * the id that polling requests.
     */
    private val viewModel = OneClickViewModel(
        PaymentRepository(unused<OneClickApi>(), invoices, unused<WalletGateway>(), unused<PurchaseGateway>(), unused<Secure3dTransactionApi>())
    ).apply { invoiceId = "inv-1" }

    /**
     * Every answer has the same purchase id "pur-1" and total; only the status, the 3-D Secure
     * challenge and the error vary.
     */
    private fun answer(status: String, cardTransaction: CardTransaction? = null, error: PurchaseError? = null) =
        PurchaseResponse(cardTransaction, "2026-01-01", 0, "pur-1", "inv-1", listOf("PAYMENT"), "ONE_CLICK", status, null, total, null, error)

    /**
     * The state is reset to loading first, so an unchanged state from the previous call cannot
     * pass for this call's result.
     */
    private fun stateAfter(result: Result<PurchaseResponse>): PaymentState {
        viewModel.purchaseState.value = PaymentState.LoadingState
        runBlocking { viewModel.handlePurchaseResponse(result) }
        return viewModel.purchaseState.value
    }

    @Test
    fun purchaseAnswersMapToTheirScreens() {
        // Both "Paid" and "Amount_on_hold" count as success and carry the purchase id from the
        // answer.
        assertEquals(PaymentState.SuccessState(total, "pur-1", null), stateAfter(Result.success(answer("Paid"))))
        assertEquals(PaymentState.SuccessState(total, "pur-1", null), stateAfter(Result.success(answer("Amount_on_hold"))))

        val challenge = CardTransaction("https://acs.example/acs", "PAREQ", "MD")
        // A pending answer with card-transaction data becomes the OTP state, which carries the
        // purchase id, the challenge and the invoice id.
        assertEquals(PaymentState.OtpState("pur-1", challenge, "inv-1"), stateAfter(Result.success(answer("Pending", challenge))))
        // Without a challenge, a pending answer cannot continue; the cast fails the test if the
        // state is not a failure.
        val pendingWithoutChallenge = stateAfter(Result.success(answer("Pending"))) as PaymentState.FailureState
        assertFalse(pendingWithoutChallenge.retryable)

        val declined = PurchaseError("CARD_DECLINED", "Your card was declined.", "Payment declined", ScreenRecommendation.USE_DIFF_PAYMENT)
        // On a plain failure the server's error, including its screen recommendation, is passed to
        // the state unchanged and the state is not retryable.
        assertEquals(PaymentState.FailureState(declined, null, false), stateAfter(Result.success(answer("Failure", error = declined))))
        // A retryable failure with no error body gets a default error that recommends trying again
        // and sets retryable to true.
        assertEquals(
            PaymentState.FailureState(PurchaseError(screenRecommendation = ScreenRecommendation.TRY_AGAIN), null, true),
            stateAfter(Result.success(answer("Failure_retryable")))
        )
        // An unlisted status such as "Refunded" and a failed result both fall back to the default
        // error, which is not retryable.
        assertEquals(PaymentState.FailureState(PurchaseError(), null, false), stateAfter(Result.success(answer("Refunded"))))
        assertEquals(PaymentState.FailureState(PurchaseError(), null, false), stateAfter(Result.failure(RuntimeException("offline"))))
    }

    /**
     * The handler runs in the view model's scope on the main looper. Forty 5-second idles advance
     * the looper's clock by 200 seconds, which runs any delays between polls without real waiting.
     */
    private fun runProcessingPurchase() {
        viewModel.viewModelScope.launch { viewModel.handlePurchaseResponse(Result.success(answer("Card_Processing_In_Progress"))) }
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }
    }

    @Test
    fun processingCardIsPolledUntilTheInvoiceSettles() {
        // Trace: fetch 1 and fetch 2 return processing, and fetch 3 returns "Paid", so polling
        // stops at 3; the success state then carries the invoice id "inv-1" rather than the
        // purchase id.
        invoiceStatuses = ArrayDeque(listOf("Card_Processing_In_Progress", "Card_Processing_In_Progress", "Paid"))
        runProcessingPurchase()
        assertEquals(3, fetches)
        assertEquals(PaymentState.SuccessState(total, "inv-1", null), viewModel.purchaseState.value)
    }

    @Test
    fun pollingStopsAfter34RequestsForTheWholeCheckout() {
        // With one queued status every fetch reports processing, so only the view model's own
        // limit ends the polling within the 200 seconds the looper is advanced.
        invoiceStatuses = ArrayDeque(listOf("Card_Processing_In_Progress"))
        runProcessingPurchase()
        assertEquals(34, fetches)
        assertTrue(viewModel.purchaseState.value is PaymentState.FailureState)

        // The budget is spent: a later processing answer fails at once, without asking again.
        viewModel.purchaseState.value = PaymentState.LoadingState
        // The same view model instance is reused, so the count staying at 34 shows the limit
        // belongs to the view model and not to one purchase.
        runProcessingPurchase()
        assertEquals(34, fetches)
        assertTrue(viewModel.purchaseState.value is PaymentState.FailureState)
    }
}
