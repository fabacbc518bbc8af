/*
 * Back-click callback for the address step: it only clears the payment view model's
 * isLocationLoading flag.
 */
package app.payment.detail

class AddressBackClickRef(
        private val receiver: PaymentDetailBottomSheetDialogFragment
) : () -> Unit {

    /**
     * invoke function for callable reference
     */
    override fun invoke() {
        receiver.paymentViewModel.run {
            isLocationLoading.value = false
        }
    }

}
