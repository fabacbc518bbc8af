/*
 * Hosts a full-screen dialog that runs an issuer 3-D Secure authorization inside a PayD3sView and
 * reports the outcome through callbacks that the caller assigns. onCreate resolves the callback
 * URL provider, onCreateView builds the binding, and onViewCreated starts the authorization using
 * the ThreeDsAuthData parcelled into the arguments. The view reports back through the
 * AuthorizationListener methods: success hands a ThreeDsResult to onSuccess and closes the dialog,
 * while errors reach onError and leave it open. The flags transactionFailed and isCancelled decide
 * what back navigation does, from both the toolbar and the system back key.
 */
package daltenex.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import authorization.AuthorizationListener
import threeds.ThreeDsCallbackUrlProvider
import com.calvator.oneclicksdk.daltenex.ThreeDsAuthData
import com.calvator.oneclicksdk.daltenex.widget.PayD3sView
import dagger.internal.Preconditions
import ui.daltenex.ThreeDsPaymentBinding
import di.providers.ConsumerApiUrlProvider
import di.providers.oneClickCheckoutComponent
import javax.inject.Inject
import model.ThreeDsResult

internal class ThreeDsDialogFragment : DialogFragment(), AuthorizationListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * These callbacks must be assigned before the dialog reports anything, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSuccess: (ThreeDsResult) -> Unit
    lateinit var onError: (Int, String, String, Boolean, Exception) -> Unit
    lateinit var onCancelTransaction: () -> Unit
    var isAddCard = false

    internal lateinit var binding: ThreeDsPaymentBinding
    private var isCancelled = false

    /**
     * Read on first use in onViewCreated; the !! throws if the arguments lack a THREE_DS_DATA
     * parcelable.
     */
    private val authData by lazy {
        arguments?.getParcelable<ThreeDsAuthData>(
            "THREE_DS_DATA"
        )!!
    }

    @Inject
    lateinit var threeDsCallbackUrlProvider: ThreeDsCallbackUrlProvider

    private var transactionFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, com.calvator.oneclicksdk.R.style.PayAppTheme
        )

        // Resolves the callback URL provider from the checkout component's configuration
        val activity = requireActivity()
        ThreeDsFlowController(activity)
        val component = oneClickCheckoutComponent
        val url = ConsumerApiUrlProvider.resolveConsumerApiUrl(component.environmentModule)
        // The injected field is filled by hand here; checkNotNullFromProvides throws a
        // NullPointerException if given null.
        threeDsCallbackUrlProvider =
            Preconditions.checkNotNullFromProvides(ThreeDsCallbackUrlProvider(url))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(com.calvator.oneclicksdk.R.layout.dialog_3ds1, container, false)
        // Id of the child view being looked up, reported if it is missing
        var viewId = com.calvator.oneclicksdk.R.id.progress_bar
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, viewId)
        if (progressBar != null) {
            viewId = com.calvator.oneclicksdk.R.id.three_ds_view
            val threeDsView = ViewBindings.findChildViewById<PayD3sView>(view, viewId)
            if (threeDsView != null) {
                viewId = com.calvator.oneclicksdk.R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, viewId)
                if (toolbar != null) {
                    // The cast requires the layout's root to be a ConstraintLayout, otherwise it
                    // throws ClassCastException.
                    binding = ThreeDsPaymentBinding(
                        view as ConstraintLayout,
                        progressBar,
                        threeDsView,
                        toolbar
                    )
                    return binding.root
                }
            }
        }
        // viewId still holds the id of the first lookup that failed, so if only the toolbar is
        // missing the message names the toolbar id.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is wired before the authorization starts.
        initViews()
        binding.payView.apply {
            // The listener is set before submitting, so callbacks raised by the submission reach
            // this fragment.
            authorizationListener = this@ThreeDsDialogFragment
            submitAuthorization(
                transactionId = authData.ThreeDSTransactionId,
                merchantId = authData.paymentTransactionId,
                invoiceId = authData.invoiceId,
                url = authData.issuerUrl,
                md = authData.md,
                paReq = authData.paRequest,
                postbackUrl = threeDsCallbackUrlProvider.callbackUrl()
            )
        }
    }

    /**
     * With the defaults, the report counts as successful with a GENERIC_3DS_ERROR exception and
     * closes the dialog; dismissAllowingStateLoss closes it even after state was saved.
     */
    private fun reportError(
        code: Int = -1,
        message: String = "",
        failingUrl: String = "",
        transactionSuccessful: Boolean = true,
        exception: Exception = Exception("GENERIC_3DS_ERROR"),
        dismiss: Boolean = true
    ) {
        onError(code, message, failingUrl, transactionSuccessful, exception)
        if (dismiss) {
            dismissAllowingStateLoss()
        }
    }

    override fun onAuthorized(md: String, paRes: String) {
        // The issuer URL from the auth data is used as the result's reference.
        val result = ThreeDsResult(
            reference = authData.issuerUrl,
            paRes = paRes,
            md = md
        )
        onSuccess(result)
        dismissAllowingStateLoss()
    }

    /**
     * After a postback timeout without cancellation, onCancelTransaction runs and the dialog stays
     * open. After onCancelled, VERIFICATION_CANCELLED is reported and the dialog closes. In any
     * other state the press does nothing.
     */
    private fun onBackClicked(view: View) {
        if (transactionFailed && !isCancelled) {
            onCancelTransaction()
        } else if (isCancelled) {
            reportError(
                exception = Exception("VERIFICATION_CANCELLED"),
                dismiss = true,
            )
        }
    }

    override fun onAuthorizationStarted() {
    }

    override fun onPageLoaded() {
        // The spinner stays visible until the first page load is reported.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A null description or failing URL is reported as an empty string, and the dialog is left
     * open.
     */
    override fun onError(errorCode: Int, description: String?, failingUrl: String?) {
        reportError(
            code = errorCode,
            message = description.orEmpty(),
            failingUrl = failingUrl.orEmpty(),
            transactionSuccessful = false,
            dismiss = false
        )
    }

    /**
     * Only sets the flag, so the next back press triggers onCancelTransaction.
     */
    override fun onPostbackTimeout() {
        transactionFailed = true
    }

    fun onCancelled() {
        // The flag makes the next back press report VERIFICATION_CANCELLED and close; this report
        // leaves the dialog open.
        isCancelled = true
        reportError(
            transactionSuccessful = false,
            dismiss = false
        )
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        // With cancelable off, back and outside touches do not dismiss by default; back is handled
        // by the dialog created below.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme set in onCreate is applied, and onBackPressed is overridden to follow the same
        // rules as the toolbar button.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (transactionFailed && !isCancelled) {
                    onCancelTransaction()
                } else if (isCancelled) {
                    reportError(
                        exception = Exception("VERIFICATION_CANCELLED"),
                        dismiss = true,
                    )
                }
            }
        }
    }
}
