/*
 * Shows a one-click checkout in a non-draggable bottom sheet whose Compose content is picked from
 * OneClickViewModel state: the address picker, the card picker, or a screen for the current
 * PaymentState. onCreate builds the ThreeDsConfig and VGSCollect instance, resolves dependencies
 * and starts loading the invoice and wallet. onCreateView then binds the layout, and onViewCreated
 * sets the Compose content. UI callbacks change view-model flags and purchaseState, and
 * recomposition turns that into a different screen. Outcomes go to
 * oneClickFlowManager.onTransactionResult before the host activity finishes, an OtpState hands off
 * to ThreeDsFlowController, and card data is submitted through VGSCollect.
 */
package app.payment.detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.customercare.views.OneclickCustomerCareActivity
import com.calvator.oneclicksdk.payment.network.model.CardDataModel
import com.calvator.oneclicksdk.daltenex.ThreeDsAuthData
import com.calvator.oneclicksdk.startup.TransactionState
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import app.payment.detail.PaymentState.FailureState
import app.payment.detail.PaymentState.IdleState
import app.payment.detail.PaymentState.InitialState
import app.payment.detail.PaymentState.LoadingState
import app.payment.detail.PaymentState.OtpState
import app.payment.detail.PaymentState.SuccessState
import threeds.ThreeDsCallbackUrlProvider
import di.providers.ConsumerApiUrlProvider
import di.providers.PayViewModelFactory
import di.providers.oneClickCheckoutComponent
import invoice.CardItem
import invoice.PaymentDetails
import invoice.ShippingAddressDetails
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.AuthCallbackProxy
import login.LoginLauncher
import payment.config.ThreeDsConfig
import payment.ui.screens.AddAndShowCardUI
import payment.ui.screens.AddAndShowShippingAddress
import payment.ui.screens.emailRegex
import payment.ui.screens.PaymentDetailScreen
import payment.ui.screens.ShowProgress
import payment.ui.screens.showPurchaseErrorUI
import payment.ui.screens.showPurchaseRetryErrorUI
import payment.ui.screens.ShowPurchaseSuccess
import resource.Resource
import daltenex.ui.ThreeDsFlowController
import ui.daltenex.ComposeBinding
import app.payment.viewmodel.AddCardViewModel
import app.payment.viewmodel.fetchLocations
import app.payment.viewmodel.fetchPaymentInstruments
import app.payment.viewmodel.loadInvoice
import app.payment.viewmodel.LoadUserDetailsLambda
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.purchaseWithSelectedCard
import app.payment.viewmodel.requestInvoiceCancel
import app.payment.viewmodel.WalletIdLambda

/**
 * Dependencies are resolved by hand in onCreate, so the injected fields below are usable only
 * after onCreate has run.
 */
class PaymentDetailBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; configureBottomSheet and handleResourceChange read it, so touching
     * it before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeBinding
    /**
     * Written only by handleWhenNOCardPresent, just before the card data is submitted.
     */
    internal lateinit var cardDataModel: CardDataModel
    /**
     * Created on the first OtpState and reused for later ones, so its callbacks are reassigned
     * each time a 3DS dialog is shown.
     */
    internal var threeDsHandler : ThreeDsFlowController?= null

    /**
     * Read on first access, which happens in onCreate through updateViewModelInvoice, so a missing
     * "INVOICEID" argument fails while the fragment is being created.
     */
    private val invoiceToPay: String by lazy {
        arguments?.getString("INVOICEID") ?: throw IllegalStateException("No Invoice id found")
    }


    /**
     * Overwritten in onCreate with an environment-specific config before VGSCollect is built from
     * it.
     */
    @Inject
    lateinit var vgsInfo: ThreeDsConfig

    /**
     * Both view-model delegates read viewModelFactory when first accessed, so that access must
     * come after initDependencies assigns the factory.
     */
    internal val paymentViewModel by viewModels<OneClickViewModel>() {
        viewModelFactory
    }

    internal val cardViewModel by viewModels<AddCardViewModel>() {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: PayViewModelFactory

    /**
     * Built in onCreate; the same instance is passed to PaymentDetailScreen and AddAndShowCardUI
     * and used to submit card data.
     */
    private lateinit var vgs: VGSCollect

    @Inject
    lateinit var oneClickFlowManager: OneClickFlowManager

    /**
     * Replaced in onCreate by a LoginLauncher built on the application context; logoutUser uses
     * its loginManager.
     */
    @Inject
    lateinit var paymentLoginManager: LoginLauncher
    /**
     * Registered on the sheet's BottomSheetBehavior by configureBottomSheet once the dialog is
     * shown.
     */
    private inner class BottomSheetStateListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

            // Check for the collapsed or hidden state
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                // A collapsed or hidden sheet dismisses the whole fragment, so the sheet is never
                // left partly visible.
                dismiss() // Dismiss the BottomSheetDialogFragment
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // No action needed here
        }
    }

    /**
     * Recomposes whenever purchaseState changes. InitialState gets the full payment screen,
     * LoadingState a progress view, FailureState one of two error screens, SuccessState the
     * success screen, and OtpState starts the 3DS dialog without drawing anything.
     */
    @Composable
    private fun ShowPaymentDetails(paymentState: PaymentState) {
        when (paymentState) {

            is InitialState -> {
                PaymentDetailScreen(
                    paymentViewModel,
                    ::handleCloseIconClick,
                    ::handleTryAgain,
                    ::handleCheckoutClick,
                    ::handleForwardArrowClick,
                    vgs,
                    ::handleWhenNOCardPresent,
                    ::handleShippingAddressClick,
                    ::logoutUser,
                    ::openCustomerCareScreen
                )
            }

            is LoadingState -> {
                ShowProgress(::handleCloseIconClick)
            }

            is FailureState -> {
                // A retryable failure offers retry and use-different-card actions; a non-retryable
                // one only lets the user close or report the status to the merchant.
                if (paymentState.retryable) {
                    showPurchaseRetryErrorUI(
                        paymentState.error,
                        ::handleRetryAction,
                        ::handleUseDifferentCardAction,
                        ::handleCloseIconClick,
                        ::openCustomerCareScreen
                    )
                } else {
                    showPurchaseErrorUI(
                        paymentViewModel.merchantName,
                        paymentState.error,
                        ::handleCloseIconClick,
                        ::updateMerchantWithTransactionStatus,
                        ::openCustomerCareScreen
                    )
                }
            }


            is SuccessState -> {
                ShowPurchaseSuccess(
                    paymentViewModel.merchantName,
                    ::handleCloseIconClick,
                    ::updateMerchantWithTransactionStatus
                )
            }

            is OtpState -> LaunchedEffect(paymentState) {
                // The LaunchedEffect is keyed on paymentState, so this block runs once for each
                // distinct OtpState and not on every recomposition.
                if (threeDsHandler == null) {
                    threeDsHandler = ThreeDsFlowController(requireActivity())
                }

                threeDsHandler?.let {
                    // The 3DS transaction id comes from the state, the issuer URL, paRequest and
                    // md come from its request, and the invoice id is the fragment argument.
                    val authData = ThreeDsAuthData(
                        ThreeDSTransactionId = paymentState.transactionId,
                        paymentTransactionId = "",
                        invoiceId = invoiceToPay,
                        amount = paymentViewModel.merchantName,
                        issuerUrl = paymentState.request.issuerUrl,
                        paRequest = paymentState.request.paRequest,
                        md = paymentState.request.md
                    )
                    // Both callbacks are set before show3dsDialog, so completion and cancellation
                    // reach this fragment through the two lambdas.
                    it.on3dsPurchaseTransactionComplete = ResultHandlerLambda(this@PaymentDetailBottomSheetDialogFragment)
                    it.on3dsPurchaseTransactionCancelled = PaymentFailureLambda(this@PaymentDetailBottomSheetDialogFragment)
                    it.show3dsDialog(authData, false)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Maps the state onto a merchant result. SuccessState reports success, FailureState reports
     * failure and IdleState reports cancelled. Every other state (Initial, Loading, Otp) reports
     * TransactionProgress. For example, closing during LoadingState reports progress unless the
     * caller first sets IdleState.
     */
    private fun updateMerchantWithTransactionStatus() {
        when (paymentViewModel.purchaseState.value) {
            is SuccessState -> {
                oneClickFlowManager.onTransactionResult(TransactionState.TransactionSuccess)
            }

            is FailureState -> {
                oneClickFlowManager.onTransactionResult(TransactionState.TransactionFailure)
            }

            is IdleState -> {
                oneClickFlowManager.onTransactionResult(TransactionState.TransactionCancelled)
            }

            else -> {
                oneClickFlowManager.onTransactionResult(TransactionState.TransactionProgress)
            }
        }

        // Finishing here means every caller ends the checkout, whatever result was reported.
        requireActivity().finish()
    }

    /**
     * Precedence is the location flag, then the card flag, then purchaseState; with both flags
     * true the address screen wins.
     */
    @Composable
    internal fun UpdatePaymentDetailOnUI() {
        if (paymentViewModel.isLocationSelected.value) {
            val addressesState = paymentViewModel.addressesState.value

            // While addresses are not yet loaded successfully, this branch renders nothing.
            if (addressesState is Resource.ResourceSuccess<ShippingAddressDetails>) {
                AddAndShowShippingAddress(
                    { addCardHandle() },
                    ::addressBackClickHandler, addressesState.data.locations,
                    paymentViewModel, { index -> index }
                )
            }
        } else if (paymentViewModel.isCardLoading.value) {
            // The cast requires paymentDetailsState to hold ResourceSuccess whenever isCardLoading
            // is true; any other state throws ClassCastException here.
            AddAndShowCardUI(
                vgs,
                ::handleCloseIconClick,
                ::cardBackClickHandler,
                (paymentViewModel.paymentDetailsState.value as Resource.ResourceSuccess<PaymentDetails>).data,
                ::cardSelectedHandler,
                ::cardRemovedHandler
            )
        } else {
            ShowPaymentDetails(paymentViewModel.purchaseState.value)
        }
    }


    /**
     * Clearing the flag returns UpdatePaymentDetailOnUI to the card or payment screen on the next
     * recomposition.
     */
    private fun addressBackClickHandler() {
        paymentViewModel.isLocationSelected.value = false
    }

    /**
     * Selection only updates the view model; the user returns to the payment screen through
     * cardBackClickHandler.
     */
    private fun cardSelectedHandler(card: CardItem) {
        paymentViewModel.selectCard(card.id)
    }

    private fun cardBackClickHandler() {
        paymentViewModel.isCardLoading.value = false

    }

    /**
     * Forwards the card data to the same storage and VGS submission path used by
     * handleWhenNOCardPresent.
     */
    private fun cardRemovedHandler(cardData: CardDataModel) {
        handleWhenNOCardPresent(cardData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, so composeView is available.
        binding.composeView.setContent {
            AddCardContentLambda(this)()
        }
    }

    private fun addCardHandle() {
        paymentViewModel.isLocationSelected.value = true
    }

    private fun getContentType(contentType: Int?) {
    }


    /**
     * Replaces the injected factory and flow manager with instances from
     * oneClickCheckoutComponent; it must run before paymentViewModel or cardViewModel is first
     * read.
     */
    private fun initDependencies() {
        viewModelFactory = oneClickCheckoutComponent.createViewModelFactory()
        oneClickFlowManager = oneClickCheckoutComponent.flowManagerProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before onCreateDialog passes it to
        // BottomSheetDialogImpl.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        val component = oneClickCheckoutComponent
        val context = component.appModule.context.applicationContext
        val authStorage = component.authStateStorageProvider.get()
        val callback = AuthCallbackProxy()

        // Uses the application context, so the launcher does not hold a reference to this
        // fragment's activity.
        paymentLoginManager = LoginLauncher(
            context = context,
            authStorage = authStorage,
            callbackProxy = callback
        )

        // Vault id and host depend on the payment environment
        vgsInfo = ThreeDsConfig(
            vaultId = when (component.environmentModule.environment) {
                // The when has no else branch, so it compiles only while STAGING and LIVE cover
                // every PaymentEnvironment value.
                PaymentEnvironment.STAGING -> "YOUR_STAGING_VAULT_ID"
                PaymentEnvironment.LIVE -> "YOUR_PRODUCTION_VAULT_ID"
            },
            host = when (component.environmentModule.environment) {
                PaymentEnvironment.STAGING -> "https://vgs-staging.example/"
                PaymentEnvironment.LIVE -> "https://vgs-production.example/"
            },
            providerAccessKey = "YOUR_PROVIDER_ACCESS_KEY",
            accessToken = component.authStateStorageProvider.get().state?.accessToken,
            callbackUrlProvider = ThreeDsCallbackUrlProvider(
                ConsumerApiUrlProvider.resolveConsumerApiUrl(
                    component.environmentModule
                )
            )
        )
        // Runs after vgsInfo is built and before updateViewModelInvoice first touches
        // paymentViewModel.
        initDependencies()
        val vgsBuilder = VGSCollect.Builder(requireContext(), vgsInfo.vaultId)
        // The VGSCollect instance targets the vault id and host chosen for the current
        // environment.
        vgs = vgsBuilder.setHostname(vgsInfo.host).create()
        // Results of every asyncSubmit on this instance reach PaymentResponseListener, which holds
        // this fragment.
        vgs.addOnResponseListeners(PaymentResponseListener(this))
        // Back presses cannot dismiss the sheet, so closing always goes through the handlers that
        // report a result.
        isCancelable = false

        // Storing the id in the view model lets handleTryAgain reload the invoice later from
        // paymentViewModel.invoiceId.
        updateViewModelInvoice(invoiceToPay)
        paymentViewModel.apply {
            // viewModelScope ties the load to the ViewModel's lifetime, not to this fragment's
            // view.
            viewModelScope.launch { loadInvoice(invoiceToPay) }
        }
        cardViewModel.apply {
            // Runs WalletIdLambda on cardViewModel in that view model's own scope.
            viewModelScope.launch { WalletIdLambda(cardViewModel).run() }
        }
    }
    

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view itself.
        val rootView: View = LayoutInflater.from(context)
            .inflate(R.layout.payment_detail_layout, container, false)
        // Bind the required child views; a missing one is reported by its resource name
        var missingId = R.id.composeContainer
        val composeView = ViewBindings.findChildViewById<ComposeView>(rootView, missingId)
        if (composeView != null) {
            // missingId is updated before each lookup, so the error names the first view that is
            // absent; with composeContainer present and progress_bar absent, it names
            // progress_bar.
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, missingId)
            if (progressBar != null) {
                // The root of payment_detail_layout must be a ConstraintLayout, or this cast
                // throws.
                binding = ComposeBinding(rootView as ConstraintLayout, composeView, progressBar)
                return binding.rootView
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    private fun observeViewModel(owner: FragmentActivity) {

        // The observer is tied to this fragment's view lifecycle and registered only once.
        paymentViewModel.navigationLiveData.removeObservers(viewLifecycleOwner)
        paymentViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            handleResourceChange(it)
        }

    }

    /**
     * Success only hides the progress bar, and an error or null result shows the general error
     * dialog. A loading result reports TransactionCancelled, because purchaseState is set to
     * IdleState before updateMerchantWithTransactionStatus runs.
     */
    private fun handleResourceChange(resource: Resource<*>?) {
        when (resource) {
            is Resource.ResourceSuccess -> binding.progressBar.visibility = View.GONE

            is Resource.ResourceLoading -> {
                binding.progressBar.visibility = View.VISIBLE
                // These resets run before dismiss so the status reported next reflects IdleState.
                paymentViewModel.isCancelled = false
                paymentViewModel.apply {
                    lastStatus = "Failure_retryable"
                    purchaseState.value = IdleState
                }
                dismiss()
                updateMerchantWithTransactionStatus()
                requireActivity().finish()
            }

            else -> {
                binding.progressBar.visibility = View.GONE
                showGeneralErrorDialog()
            }


        }
    }

    /**
     * An exact match on the "Failure_retryable" status routes closing to the cancel-invoice
     * dialog, and nothing is reported to the merchant on that path.
     */
    internal fun handleCloseIconClick(isExit: Boolean) {
        if (paymentViewModel.lastStatus == "Failure_retryable") {
            showCancelInvoiceDialog(invoiceToPay)
        } else {

            /**
             * This code block handles the closing action:
             * - If `isExit` is true, it forces the closure of the fragment.
             * - If the purchase state is not already `SuccessState` or `FailureState`, it sets the state to `IdleState` before closing.
             * `updateMerchantWithTransactionStatus()` is always called.
             */
            if (isExit) {

                // Check if the current purchase state is neither SuccessState nor FailureState
                if (paymentViewModel.purchaseState.value !is SuccessState &&
                    paymentViewModel.purchaseState.value !is FailureState
                ) {
                    // Set the purchase state to IdleState as it's not in a final state
                    paymentViewModel.purchaseState.value = IdleState
                }

                // Dismiss the dialog and close the activity
                dismiss()
                // The safe call skips finishing when the fragment is already detached.
                activity?.finish()
            }

            // Report the current transaction state to the merchant
            updateMerchantWithTransactionStatus()
        }
    }


    /**
     * Returns to PaymentDetailScreen with the data already loaded; nothing is refetched.
     */
    private fun handleRetryAction() {
        paymentViewModel.apply {
            purchaseState.value = InitialState
        }
    }

    /**
     * Setting isCardLoading as well opens the card picker first, since that flag outranks
     * purchaseState in UpdatePaymentDetailOnUI.
     */
    private fun handleUseDifferentCardAction() {
        paymentViewModel.apply {
            purchaseState.value = InitialState
            isCardLoading.value = true
        }
    }

    /**
     * The sheet stays open underneath the customer-care activity.
     */
    private fun openCustomerCareScreen() {
        startActivity(Intent(activity, OneclickCustomerCareActivity::class.java))

    }

    /**
     * Each of the four resources is reloaded only if it currently holds an error. If only the
     * invoice and the addresses failed, those two are refetched and the other two are left as they
     * are.
     */
    private fun handleTryAgain() {
        paymentViewModel.apply {
            if (paymentDetailsState.value is Resource.ResourceError<PaymentDetails>) {
                setHasError(false)
                // Setting ResourceLoading before launching the fetch makes the screen show loading
                // at once, and clearing the error flag first keeps the error view from staying up.
                paymentDetailsState.value = Resource.ResourceLoading(null)
                viewModelScope.launch { fetchPaymentInstruments() }
            }
            if (paymentOptionsState.value is Resource.ResourceError) {
                setHasError(false)
                paymentOptionsState.value = Resource.ResourceLoading(null)
                viewModelScope.launch { LoadUserDetailsLambda() }
                viewModelScope.launch { LoadUserDetailsLambda() }
            }
            if (addressesState.value is Resource.ResourceError<ShippingAddressDetails>) {
                setHasError(false)
                addressesState.value = Resource.ResourceLoading(null)
                viewModelScope.launch { fetchLocations() }
            }
            if (invoiceState.value is Resource.ResourceError) {
                setHasError(false)
                invoiceState.value = Resource.ResourceLoading(null)
                // Reads the id stored in onCreate and writes it back before reloading the same
                // invoice.
                val invoiceId = paymentViewModel.invoiceId
                updateViewModelInvoice(invoiceId)
                viewModelScope.launch { loadInvoice(invoiceId) }
            }
        }
    }

    private fun updateViewModelInvoice(invoiceId: String) {
        paymentViewModel.invoiceId = invoiceId
    }
    private fun getInstrument() = paymentViewModel.selectedOption

    private fun handleCheckoutClick(cvv : String) {
        paymentViewModel.apply {
            isCancelled = false
            // A missing instrument or null userName counts as having no name.
            val hasName = getInstrument()?.userName?.isNotEmpty() ?: false
            val validEmail = if (hasName) {
                true
            } else {
                getInstrument()?.userEmail?.let { it.isNotEmpty() && emailRegex.matches(it) } ?: false
            }
            // An invalid email only blocks checkout while isEmailRequired is set; otherwise the
            // purchase proceeds. A non-empty name skips the email check. Example: name "" with a
            // null email gives validEmail = false.
            if (!validEmail && paymentViewModel.isEmailRequired) {
                val instrument = getInstrument()
                // The error carries the selected instrument and leaves purchaseState unchanged, so
                // the payment screen stays up and no purchase starts.
                paymentOptionsState.value =
                    Resource.ResourceError(Exception("UserEmail missing"), instrument)
            } else {

                // LoadingState is set before the coroutine starts, so ShowProgress appears
                // immediately.
                purchaseState.value = LoadingState
                viewModelScope.launch { purchaseWithSelectedCard(cvv) }
            }
        }
    }

    private fun handleForwardArrowClick() {
        paymentViewModel.isCardLoading.value = true
    }

    private fun handleShippingAddressClick() {
        paymentViewModel.isLocationSelected.value = true
    }


    /**
     * The card data is kept in cardDataModel before it is submitted.
     */
    private fun handleWhenNOCardPresent(cardData: CardDataModel) {
        cardDataModel = cardData
        handleWhenNoCardPresentCardData(cardData)
    }

    private fun handleWhenNoCardPresentCardData(cardData: CardDataModel) {
        cardViewModel.apply {
            cardData.run {
                // The callback URL, access token and provider key come from cardViewModel.vgsInfo,
                // not from this fragment's vgsInfo.
                val vgsData = mapOf(
                    "lastFourDigits" to last4Digits,
                    "cardBin" to bin,
                    "is3DSTwoSupported" to false,
                    "callbackUrl" to cardViewModel.vgsInfo.callbackUrlProvider.callbackUrl()
                )
                val vgsHeaders = mapOf(
                    "Authorization" to "Bearer ${cardViewModel.vgsInfo.accessToken}",
                    "Provider-Access-Key" to cardViewModel.vgsInfo.providerAccessKey,
                    "X-Idempotency-Key" to UUID.randomUUID().toString(),
                    "channel" to "Android",
                    "X-3DS-Checkout-Supported" to "TRUE"
                )

                // The path embeds the wallet id; a walletId of "w1" gives "v1/wallets/w1/cards".
                val request =
                    VGSRequest.VGSRequestBuilder().setCustomHeader(vgsHeaders)
                        .setCustomData(vgsData)
                        .setPath("v1/wallets/" + cardViewModel.walletId + "/cards").build()
                // The submission is asynchronous; its response arrives through the
                // PaymentResponseListener registered in onCreate.
                vgs.asyncSubmit(request)
            }
        }
    }



    /**
     * The dialog cannot be cancelled by touch or back press. "Yes" starts the cancellation and
     * "No" only closes the dialog.
     */
    private fun showCancelInvoiceDialog(invoiceId: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requireActivity().getString(R.string.cancel_payment_title))
        builder.setMessage(requireActivity().getString(R.string.cancel_payment_description))
        builder.setCancelable(false)
        builder.setPositiveButton(requireActivity().getString(R.string.yes_cancel)) { dialog, _ ->
            cancelInvoice(invoiceId,dialog)
        }
        builder.setNegativeButton(requireActivity().getString(R.string.no)) { dialog, _ ->
            dismissCancelDialog(dialog)
        }
        val dialog = builder.create()
        dialog.show()
        // getButton returns the buttons only after show, so the caps setting has to come after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }

    private fun cancelInvoice(invoiceId: String,dialog: DialogInterface?) {
        dialog?.dismiss()
        // The observer is registered before requestInvoiceCancel starts, so its navigation result
        // is received.
        viewLifecycleOwner.lifecycleScope.launch {
            observeViewModel(requireActivity())
            paymentViewModel.apply {
                // The request runs in viewModelScope while the observer is bound to the view
                // lifecycle, so its result is handled only while the view exists.
                viewModelScope.launch {
                    requestInvoiceCancel(invoiceId)
                }
            }
        }
    }



    private fun dismissCancelDialog(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    /**
     * Pressing OK only closes the dialog; no state changes and the sheet stays open.
     */
    private fun showGeneralErrorDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(requireActivity().getString(R.string.general_error_text))
        builder.setCancelable(false)
        builder.setPositiveButton(requireActivity().getString(R.string.ok)) { dialog, _ ->
            dismissErrorDialog(dialog)
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun dismissErrorDialog(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    /**
     * Reports TransactionCancelled whatever the purchase state is, then logs out and finishes the
     * activity.
     */
    private fun logoutUser() {
        oneClickFlowManager.onTransactionResult(TransactionState.TransactionCancelled)
        paymentLoginManager.loginManager.logout()
        requireActivity().finish()
    }

    /**
     * A plain subclass that takes the context and theme given by onCreateDialog.
     */
    class BottomSheetDialogImpl(context: Context, theme: Int) :
        BottomSheetDialog(context, theme)

    /**
     * The show listener configures the sheet only after the dialog is shown, and outside touches
     * are ignored together with isCancelable = false.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialogImpl(requireContext(), theme)
        dialog.setOnShowListener { configureBottomSheet(it) }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The parent of the bound root is the sheet container that carries the BottomSheetBehavior. If
     * there is no parent yet, nothing is configured.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val parent = binding.rootView.parent
        if (parent != null) {
            val view = parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(view)
            bottomSheetBehavior.isDraggable = false
            bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateListener())
            val displayMetrics = resources.displayMetrics
            // The peek height is 90% of the screen height; a 2000-pixel screen gives 1800.
            bottomSheetBehavior.peekHeight = (displayMetrics.heightPixels * 0.9).toInt()
            // WRAP_CONTENT lets the sheet shrink to its content, up to the peek height set above.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
