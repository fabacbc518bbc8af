package com.calvator.oneclicksdk.payment.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.payment.detail.PaymentDetailBottomSheetDialogFragment

/**
 * Transparent host of the payment sheet, started after sign-in with the invoice to pay.
 */
class PaymentDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            PaymentDetailBottomSheetDialogFragment().apply {
                arguments = bundleOf("INVOICEID" to intent.getStringExtra("INVOICEID"))
            }.show(supportFragmentManager, "PaymentDetail")
        }
    }
}
