/*
 * Callback for the verification-failed screen's customer care action. It starts the customer care
 * activity with an explicit intent built from the fragment's host activity and launched through
 * the fragment.
 */
package app.payment.detail

import android.content.Intent
import com.calvator.oneclicksdk.customercare.views.OneclickCustomerCareActivity

class OpenCustomerCareRef(
        private val receiver: PaymentDetailBottomSheetDialogFragment
) : () -> Unit {

    /**
     * Invoke function for callable reference
     */
    override fun invoke() {
        val intent = Intent(receiver.activity, OneclickCustomerCareActivity::class.java)
        receiver.startActivity(intent)
    }

}
