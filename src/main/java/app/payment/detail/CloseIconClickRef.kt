/*
 * Wraps the fragment's handleCloseIconClick as a (Boolean) -> Unit callback and passes the flag
 * through unchanged.
 */
package app.payment.detail

class CloseIconClickRef(
        private val receiver: PaymentDetailBottomSheetDialogFragment

) : (Boolean) -> Unit {

    /**
     * invoke function for callable reference
     */
    override fun invoke(value: Boolean) {
        receiver.handleCloseIconClick(value)
    }

}
