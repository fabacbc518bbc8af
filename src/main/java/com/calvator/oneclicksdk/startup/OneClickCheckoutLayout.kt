/*
 * A FrameLayout that hosts a checkout button and runs one checkout attempt per tap.
 * configureButton styles the button, builds the Dagger component stored in
 * oneClickCheckoutComponent and installs the click listener; until it is called, taps do nothing.
 * A tap shows progress, asks the caller's interface for an invoice id in the activity's
 * lifecycleScope, then either reports InvalidInvoice or hands off to handleAppInstallOrNot. That
 * method starts AuthenticationActivity with the invoice details and suspends on the payment
 * result. Both coroutine launches cast context to ComponentActivity, so the view must sit in such
 * an activity.
 */
package com.calvator.oneclicksdk.startup

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.login.views.AuthenticationActivity
import com.calvator.oneclicksdk.utils.CalvatorButtonColor
import com.calvator.oneclicksdk.utils.CalvatorButtonStyle
import com.calvator.oneclicksdk.utils.OneClickUtils
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import di.providers.ContextModule
import di.providers.DaggerOneClickCheckoutComponent
import di.providers.PaymentEnvironmentModule
import di.providers.oneClickCheckoutComponent
import kotlinx.coroutines.launch
import calnoto.CheckoutButtonState
import calnoto.CalnoTo
import calnoto.ThemedBottomSheetDialog
import ui.daltenex.CheckoutLayoutBinding

class OneClickCheckoutLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the checkout layout a child of this FrameLayout as
     * soon as the view is constructed.
     */
    private val binding: CheckoutLayoutBinding =
        CheckoutLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun configureButton(
        oneClickButtonInterface: OneClickButtonInterface,
        clientId: String,
        environment: PaymentEnvironment,
        redirectUrl: String,
        style: CalvatorButtonStyle = CalvatorButtonStyle(CalvatorButtonColor.MidNightBlue)
    ) {

        binding.checkoutButton.setButtonStyle(style)

        val paymentEnvironment = PaymentEnvironmentModule(environment)
        val contextModule = ContextModule(context)
        // Each call replaces the component held in oneClickCheckoutComponent, so the most recent
        // environment passed here wins.
        oneClickCheckoutComponent =
            DaggerOneClickCheckoutComponent.builder().contextModule(contextModule)
                .paymentEnvironmentModule(paymentEnvironment).build()

        // The listener captures this call's arguments; calling configureButton again replaces both
        // the listener and the values it uses.
        binding.checkoutButton.setOnClickListener {
            onCheckoutClick(style, oneClickButtonInterface, clientId, environment, redirectUrl, it)
        }
    }

    private fun handleAppInstallOrNot(
        oneClickButtonInterface: OneClickButtonInterface,
        clientId: String,
        environment: PaymentEnvironment,
        redirectUrl: String,
        invoiceId: String
    ) {
        // Only LIVE checks whether the Calvator app is installed. Other environments always take the
        // login path.
        val isCalvatorAppInstalled =
            if (environment == PaymentEnvironment.LIVE) OneClickUtils.isCalvatorAppInstalled(
                context
            ) else true
        // Outside LIVE this is always true, so the bottom sheet branch is reachable only in LIVE
        // without the app.
        if (isCalvatorAppInstalled) {
            val calnoTo = CalnoTo(
                oneClickButtonInterface = oneClickButtonInterface,
                clientId = clientId,
                activity = context,
                environment = environment,
                redirectUrl = redirectUrl
            )
            // Open the login screen for this invoice
            val intent = Intent(context, AuthenticationActivity::class.java)
            // Extras are keyed by string literals, and the environment travels as its enum name,
            // for example "LIVE".
            intent.putExtra("CLIENT_ID", clientId)
            intent.putExtra("ENVIRONMENT", environment.name)
            intent.putExtra("INVOICE_ID", invoiceId)
            intent.putExtra("REDIRECT_URI", redirectUrl)
            context.startActivity(intent)
            // The state moves to TransactionProgress right after the login screen is started,
            // before any result is awaited.
            calnoTo.flowManager.updateTransactionState(TransactionState.TransactionProgress)
            (context as ComponentActivity).lifecycleScope.launch {
                calnoTo.awaitPaymentResult(invoiceId)
            }
        } else {
            // Shown only when LIVE finds no Calvator app installed; no invoice flow is started.
            ThemedBottomSheetDialog(
                context,
                R.style.MyTransparentBottomSheetDialogTheme
            ).show()
        }
    }

    private fun onCheckoutClick(
        style: CalvatorButtonStyle,
        oneClickButtonInterface: OneClickButtonInterface,
        clientId: String,
        environment: PaymentEnvironment,
        redirectUrl: String,
        view: View
    ) {
        // The button stays IN_PROGRESS while getInvoiceId runs inside the coroutine below.
        binding.checkoutButton.setState(CheckoutButtonState.IN_PROGRESS, style)

        (context as ComponentActivity).lifecycleScope.launch {
            val invoiceId = oneClickButtonInterface.getInvoiceId()
            if (invoiceId != null) {
                // The button returns to IDLE before the hand-off, so it can be tapped again.
                binding.checkoutButton.setState(CheckoutButtonState.IDLE, style)
                handleAppInstallOrNot(
                    oneClickButtonInterface,
                    clientId,
                    environment,
                    redirectUrl,
                    invoiceId
                )
            } else {
                // A null invoice id leaves the button DISABLED, and nothing here re-enables it;
                // the caller receives InvalidInvoice with empty transaction data.
                binding.checkoutButton.setState(CheckoutButtonState.DISABLED, style)
                oneClickButtonInterface.onCompletePayment(
                    transactionState = TransactionState.InvalidInvoice,
                    transactionData = ""
                )
            }
        }
    }

    companion object
}
