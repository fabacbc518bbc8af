package app.payment.detail

import com.calvator.oneclicksdk.payment.network.model.response.AddCardResult

/**
 * Retry action for the verification-failed screen: it resets the card result to loading, which
 * AddCardContentLambda renders as the ordinary payment details.
 */
class VerificationFailRef(
        private val receiver: PaymentDetailBottomSheetDialogFragment
) : () -> Unit {

    override fun invoke() {
        receiver.cardViewModel.run {
            result.value = AddCardResult.AddCardLoading
        }
    }
}
