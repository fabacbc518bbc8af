/*
 * Passes a 3-D Secure transaction result, success or failure alike, straight to the payment view
 * model's runPurchase. The call is launched in a coroutine on the fragment's lifecycle scope, so
 * it is dropped if that lifecycle ends first.
 */
package app.payment.detail

import androidx.lifecycle.coroutineScope
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dTransactionResponse
import kotlinx.coroutines.launch

class ResultHandlerLambda(
        private val fragment: PaymentDetailBottomSheetDialogFragment
) : (Result<Secure3dTransactionResponse>) -> Unit {

    override fun invoke(taskResult: Result<Secure3dTransactionResponse>) {
        fragment.let {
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
