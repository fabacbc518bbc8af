/*
 * Back-click callback for the card step: it only clears the payment view model's isCardLoading
 * flag.
 */
package app.payment.detail

class CardBackClickRef(
        private val receiver: PaymentDetailBottomSheetDialogFragment
) : () -> Unit {

    /**
     * invoke function for callable reference
     */
    override fun invoke() {
        receiver.paymentViewModel.run {
            isCardLoading.value = false
        }
    }

}
