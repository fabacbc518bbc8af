/*
 * Turns the result of the add-card 3-D Secure step into an AddCardResult and posts it to the
 * fragment's card view model. AddCardContentLambda installs it as the controller's
 * on3dsAddCardComplete handler just before it shows the add-card dialog.
 */
package app.payment.detail

import app.payment.viewmodel.AddCardOutcome
import app.payment.viewmodel.AddCardViewModel
import com.calvator.oneclicksdk.payment.network.model.response.AddCardErrorBucket
import com.calvator.oneclicksdk.payment.network.model.response.AddCardResult

class AddCardCompleteLambda(
        private val fragment: PaymentDetailBottomSheetDialogFragment

) : (String, AddCardOutcome) -> Unit {

    /**
     * normalizedStatus is ignored, so only the outcome's type picks the result. Error outcomes
     * pass their message to anotherCardFailure, the server-error case passes the literal "500",
     * and any other outcome becomes an AddCardFailure with a Retry("SERVER") bucket.
     */
    override fun invoke(
            normalizedStatus: String,
            outcome: AddCardOutcome
    ) {

        // Mapping: auth outcome -> AddCardResult
        fragment.cardViewModel.postResult(
                when (outcome) {
                    is AddCardOutcome.AddCardOutcomeSuccess ->
                        AddCardResult.AddCardSuccess(outcome.cardId, outcome.walletId)
                    is AddCardOutcome.AddCardOutcomeError ->
                        AddCardViewModel.anotherCardFailure(outcome.message)
                    is AddCardOutcome.AddCardOutcomeServerError         ->
                        AddCardViewModel.anotherCardFailure("500")
                    else -> AddCardResult.AddCardFailure(AddCardErrorBucket.Retry("SERVER"))
                }
        )
    }

}
