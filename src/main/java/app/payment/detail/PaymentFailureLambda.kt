/*
 * Turns a cancelled transaction into a retryable failure on the payment view model. It launches on
 * the fragment's lifecycle scope and marks the purchase as cancelled. It then builds a
 * PurchaseError from the cancel-transaction strings and publishes it through purchaseState, with a
 * matching status string set first.
 */
package app.payment.detail

import androidx.lifecycle.coroutineScope
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError
import com.calvator.oneclicksdk.payment.network.model.response.ScreenRecommendation
import kotlinx.coroutines.launch

class PaymentFailureLambda(
        private val fragment: PaymentDetailBottomSheetDialogFragment
) : () -> Unit {

    override fun invoke() {

        fragment.let {

            // Lifecycle.coroutineScope is cancelled when the fragment's lifecycle is destroyed, so
            // the update is skipped if the sheet goes away before the coroutine runs.
            it.lifecycle.coroutineScope.launch {

                it.run {

                    paymentViewModel.run {
                        // isCancelled records that this failure came from a cancellation, as
                        // opposed to a failure reported by the purchase itself.
                        isCancelled = true
                        val errorTitle: String = getString(R.string.cancel_transaction_title)
                        val errorSubTitle: String = getString(R.string.cancel_transaction_description)
                        // The cancel title is the screen title and the description its message.
                        // The recommendation asks the user to try again with a different payment
                        // method.
                        val purchaseError = PurchaseError(
                                screenTitle = errorTitle,
                                message = errorSubTitle,
                                screenRecommendation = ScreenRecommendation.TRY_AGAIN_USE_DIFF_PAYMENT
                        )

                        // No transaction id exists at this point, so it is null. The retryable
                        // flag agrees with the "Failure_retryable" status written next.
                        val failurePaymentState = PaymentState.FailureState(
                                error = purchaseError,
                                transactionId = null,
                                retryable = true
                        )

                        // lastStatus is written before purchaseState changes, so anything that
                        // reacts to the new state and reads lastStatus sees the matching string.
                        lastStatus = "Failure_retryable"
                        purchaseState.value = failurePaymentState
                    }
                }
            }
        }
    }
}
