/*
 * Renders the add-card part of the payment sheet as a composable, with the branch chosen by the
 * card view model's current result. Success starts payment with the new card, and loading only
 * refreshes the payment details. Failures show the verification-failed screen wired to fragment
 * callbacks. A 3-D Secure result opens the challenge dialog, whose completion comes back through
 * AddCardCompleteLambda and posts a new result.
 */
package app.payment.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.payment.viewmodel.InitPaymentLambda
import androidx.lifecycle.viewModelScope
import com.calvator.oneclicksdk.payment.network.model.response.AddCardResult
import com.calvator.oneclicksdk.daltenex.ThreeDsAuthData
import kotlinx.coroutines.launch
import daltenex.ui.ThreeDsFlowController
import payment.ui.screens.showVerificationFailedErrorUI

class AddCardContentLambda(
        private val fragment: PaymentDetailBottomSheetDialogFragment
) {

    @Composable
    operator fun invoke() {

        // The result is read once into a local val so the smart casts below hold for the whole
        // branch, for example addCardResult.cardId in the success case.
        val addCardResult = fragment.cardViewModel.result.value

        when (addCardResult) {

            is AddCardResult.AddCardSuccess -> {

                fragment.let { it ->

                    it.run {

                        paymentViewModel.run {
                            // The launch runs in the payment view model's scope rather than this
                            // composition's, so the work is tied to that view model's lifetime.
                            viewModelScope.launch { InitPaymentLambda(addCardResult.cardId) }
                        }

                        UpdatePaymentDetailOnUI()
                    }
                }
            }
            is AddCardResult.AddCardFailure,
            AddCardResult.AddCardServerError -> {

                fragment

                        .run {
                            // Each callback is a small class that holds the fragment. Retry sets
                            // the card result back to loading, close forwards the flag to
                            // handleCloseIconClick, and customer care opens the support activity.
                            showVerificationFailedErrorUI(
                                    handleVerificationFail = VerificationFailRef(
                                            receiver = this
                                    ),
                                    handleCloseClick = CloseIconClickRef(
                                            receiver = this
                                    ),
                                    openCustomerCareScreen = OpenCustomerCareRef(
                                            receiver = this
                                    )
                            )
                        }
            }

            is AddCardResult.AddCardLoading -> {

                // Loading gives the same details refresh as success but starts no payment, which
                // is where VerificationFailRef sends the user after a failed verification.
                fragment.run {

                    UpdatePaymentDetailOnUI()

                }
            }
            is AddCardResult.AddCardThreeDS -> LaunchedEffect(addCardResult) {
                // LaunchedEffect keyed on the result runs this block once for each distinct 3-D
                // Secure result, not on every recomposition.
                fragment.run {
                    // The controller is created only once and kept on the fragment, and its cancel
                    // handler dismisses the whole sheet. Later 3-D Secure results reuse it and
                    // only replace the completion handler.
                    if (threeDsHandler == null) {
                        threeDsHandler = ThreeDsFlowController(requireActivity())
                        threeDsHandler?.on3dsPurchaseTransactionCancelled = DismissSheetLambda(this)
                    }
                    // The three empty strings fill positional fields that this flow does not
                    // supply. Only the transaction reference, issuer URL, request data and message
                    // digest come from the result.
                    val data = ThreeDsAuthData(
                        addCardResult.transactionReference,
                        "",
                        "",
                        "",
                        addCardResult.redirectionInfo.issuerUrl,
                        addCardResult.redirectionInfo.data.requestData,
                        addCardResult.redirectionInfo.data.messageDigest
                    )
                    threeDsHandler?.apply {
                        // The completion handler is set before show3dsDialog, so the dialog's
                        // outcome goes to AddCardCompleteLambda for this fragment.
                        on3dsAddCardComplete = AddCardCompleteLambda(fragment)
                        show3dsDialog(data = data, isAddCard = true)
                    }
                }
            }
            else -> {}
        }
    }

}
