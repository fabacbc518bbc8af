/*
 * Closes the payment sheet with dismissAllowingStateLoss, so the call does not fail if the
 * fragment's state has already been saved.
 */
package app.payment.detail

class DismissSheetLambda(
        private val fragment: PaymentDetailBottomSheetDialogFragment


) : () -> Unit {

    override fun invoke() {
        /**
         * Cancel/dismiss payment bottom sheet
         */
        fragment.dismissAllowingStateLoss()
    }

}
