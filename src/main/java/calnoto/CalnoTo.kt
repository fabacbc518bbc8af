package calnoto

import android.content.Context

import app.payment.detail.OneClickFlowManager

import com.calvator.oneclicksdk.startup.OneClickButtonInterface
import com.calvator.oneclicksdk.utils.PaymentEnvironment

import di.providers.injectCheckout

import javax.inject.Inject

class CalnoTo(
    val oneClickButtonInterface: OneClickButtonInterface,
    val clientId: String,
    val activity: Context,
    val environment: PaymentEnvironment,
    val redirectUrl: String
) {

    @Inject
    lateinit var sdkComponent: OneClickFlowManager

    init {
        // Fills sdkComponent during construction. It is therefore set once the constructor
        // returns.
        injectCheckout(this)
    }
}
