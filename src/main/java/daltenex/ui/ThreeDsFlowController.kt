/*
 * Drives the 3-D Secure step of a one-click payment from an activity: it shows a
 * ThreeDsDialogFragment, hands the dialog's result to an add-card or purchase continuation, and
 * reports outcomes through three callbacks the host must assign. Dependencies are injected when
 * the controller is built, and the OneClickViewModel is scoped to the activity. Cancelling goes
 * through a confirmation alert, then watches the view model's processing state and updates the
 * dialog found by its fragment tag.
 */
package daltenex.ui

import analytics.PaymentTracker
import analytics.SecondaryTracker
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.daltenex.ThreeDsAuthData
import com.calvator.oneclicksdk.daltenex.service.model.Secure3dTransactionResponse
import di.providers.PayViewModelFactory
import di.providers.injectGateways
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.viewmodel.AddCardOutcome
import resource.Resource
import resource.Resource.ResourceLoading
import resource.Resource.ResourceSuccess
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.cancelPurchase

internal class ThreeDsFlowController(private val activity: FragmentActivity) {

    /**
     * Resolved lazily on first use, so viewModelFactory must already be injected; the injection in
     * init ensures this.
     */
    private val viewModel: OneClickViewModel by activity.viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: PayViewModelFactory

    @Inject
    lateinit var paymentTracker: PaymentTracker

    @Inject
    lateinit var secondaryTracker: SecondaryTracker

    /**
     * These callbacks must be assigned before any dialog result or cancellation arrives, or
     * reading the unset property throws.
     */
    lateinit var on3dsAddCardComplete: (transactionId: String, outcome: AddCardOutcome) -> Unit
    lateinit var on3dsPurchaseTransactionComplete: (result: Result<Secure3dTransactionResponse>) -> Unit
    lateinit var on3dsPurchaseTransactionCancelled: () -> Unit

    init {
        injectGateways()
    }

    /**
     * Reattaches to a dialog that is still showing, for example after the activity is recreated.
     * Existing observers are removed first so each state change is handled once rather than once
     * per call.
     */
    internal fun observeExistingDialog(activity: FragmentActivity) {
        val dialog = activity.supportFragmentManager
            .findFragmentByTag("Dialog3DS1") as ThreeDsDialogFragment?
        if (dialog != null) {
            viewModel.processingLiveData.removeObservers(activity)
            viewModel.processingLiveData.observe(activity) {
                handleTransactionState(dialog, this, it)
            }
        }
    }

    internal fun show3dsDialog(data: ThreeDsAuthData, isAddCard: Boolean) {
        // Only the first and fourth components, the order id and the amount, are kept.
        val (orderId, _, _, amount) = data
        val fragmentManager = activity.supportFragmentManager

        val dialog = ThreeDsDialogFragment()
        // Each continuation runs in the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed.
        dialog.onSuccess = { threeDsResponse ->
            val (reference, paRes, md) = threeDsResponse
            if (isAddCard) {
                activity.lifecycleScope.launch {
                    AddCardContinuation(this@ThreeDsFlowController, orderId, md, reference, paRes).execute()
                }
            } else {
                activity.lifecycleScope.launch {
                    PurchaseContinuation(this@ThreeDsFlowController, orderId, md, reference, paRes, amount).execute()
                }
            }
        }
        // Add-card errors collapse to a server-error outcome, while purchase errors pass the
        // throwable through as a failed Result.
        dialog.onError = { _, _, _, _, throwable ->
            if (isAddCard) {
                on3dsAddCardComplete(orderId, AddCardOutcome.AddCardOutcomeServerError)
            } else {
                on3dsPurchaseTransactionComplete(Result.failure(throwable))
            }
        }
        dialog.isAddCard = isAddCard
        dialog.onCancelTransaction = {
            showCancelPaymentDialog(orderId)
        }
        dialog.arguments = Bundle().apply {
            putParcelable("THREE_DS_DATA", data)
        }
        // This tag must match the one observeExistingDialog looks up.
        dialog.show(fragmentManager, "Dialog3DS1")
    }

    private fun showGeneralErrorDialog() {
        val alertDialog = AlertDialog.Builder(activity).apply {
            setMessage(activity.getString(R.string.general_error_text))
            setCancelable(false)
            setPositiveButton(activity.getString(R.string.ok)) { dialog, _ ->
                dialog?.dismiss()
            }
        }.create()
        alertDialog.show()
    }

    private fun showCancelPaymentDialog(transactionId: String) {
        val alertDialog = AlertDialog.Builder(activity).apply {
            setTitle(activity.getString(R.string.cancel_payment_title))
            setMessage(activity.getString(R.string.cancel_payment_description))
            setCancelable(false)
            setPositiveButton(activity.getString(R.string.yes_cancel)) { dialog, _ ->
                dialog?.dismiss()
                // The observer is attached before cancelPurchase so the loading and result states
                // it produces reach the dialog.
                activity.lifecycleScope.launch {
                    observeExistingDialog(activity)
                    viewModel.cancelPurchase(transactionId)
                }
            }
            setNegativeButton(activity.getString(R.string.no)) { dialog, _ ->
                dialog?.dismiss()
            }
        }.create().also {
            it.show()
            // getButton can only return the buttons after show() has run.
            it.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            it.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        }
    }

    /**
     * A successful state means the cancellation completed: the dialog is dismissed allowing state
     * loss, since this may run after the activity saved its state. Any state that is neither
     * success nor loading is treated as an error.
     */
    private fun handleTransactionState(dialog: ThreeDsDialogFragment, controller: ThreeDsFlowController, state: Resource<*>) {
        when (state) {
            is ResourceSuccess -> {
                dialog.binding.progressBar.visibility = View.GONE
                dialog.dismissAllowingStateLoss()
                controller.on3dsPurchaseTransactionCancelled()
            }
            is ResourceLoading -> {
                dialog.binding.progressBar.visibility = View.VISIBLE
            }
            else -> {
                dialog.binding.progressBar.visibility = View.GONE
                controller.showGeneralErrorDialog()
            }
        }
    }
}
