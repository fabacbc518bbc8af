package calnoto

import android.content.Context

import app.payment.detail.OneClickFlowManager

import com.calvator.oneclicksdk.startup.OneClickButtonInterface
import com.calvator.oneclicksdk.startup.TransactionState
import com.calvator.oneclicksdk.utils.PaymentEnvironment

import di.providers.injectCheckout

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class CalnoTo(
    val oneClickButtonInterface: OneClickButtonInterface,
    val clientId: String,
    val activity: Context,
    val environment: PaymentEnvironment,
    val redirectUrl: String
) {

    @Inject
    lateinit var flowManager: OneClickFlowManager

    init {
        // Fills flowManager during construction. It is therefore set once the constructor
        // returns.
        injectCheckout()
    }

    /**
     * Waits until the checkout reports an outcome other than in progress, then hands it to the
     * merchant with the invoice id.
     */
    suspend fun awaitPaymentResult(invoiceId: String) {
        val result = flowManager.transactionState.first {
            it != null && it != TransactionState.TransactionProgress
        }
        oneClickButtonInterface.onCompletePayment(result!!, invoiceId)
    }
}
