/*
 * Completes adding a card after 3-D Secure by sending paRes for a card token. It then reports the
 * response status and an AddCardOutcome through the callback.
 */
package tracker

import analytics.SecondaryTracker
import app.payment.viewmodel.AddCardOutcome
import java.util.UUID
import service.PaymentService

class SecondaryTrackerFactory(private val service: PaymentService) : SecondaryTracker {
    /**
     * SUCCESSFUL gives the new card, any other status an error with its code, and a failed call a
     * server error.
     */
    override suspend fun execute(cardToken: String, paRes: String, onComplete: (String, AddCardOutcome) -> Unit) {
        // Every call gets a new random UUID, and paRes travels in a map under the key "paRes".
        service.addCardApi.completeAddCard(
            UUID.randomUUID().toString(),
            cardToken,
            mapOf("paRes" to paRes)
        ).onSuccess {
            onComplete(
                it.status,
                if (it.status == "SUCCESSFUL") {
                    // A missing paymentInformationId is passed on as -1.
                    AddCardOutcome.AddCardOutcomeSuccess(it.transactionReference, it.paymentInformationId ?: -1)
                } else {
                    // A missing error code is passed on as an empty string, so the outcome is
                    // never built with null.
                    AddCardOutcome.AddCardOutcomeError(it.errorTypeCode ?: "")
                }
            )
        }.onFailure {
            // With no response to read, the status given to the callback is an empty string.
            onComplete("", AddCardOutcome.AddCardOutcomeServerError)
        }
    }
}
