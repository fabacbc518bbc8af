package app.payment.detail

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

class ResultHandlerLambda(
        private val fragment: PaymentDetailBottomSheetDialogFragment
) : (Result<Any?>) -> Unit {

    override fun invoke(taskResult: Result<Any?>) {
        fragment.let {
            // The purchase runs in the fragment's lifecycle scope, so it is cancelled once that
            // lifecycle is destroyed.
            it.lifecycle.coroutineScope.launch {
                it.run {
                    paymentViewModel.run {
                        runPurchase(taskResult)
                    }
                }
            }
        }
    }

}
