package analytics

import app.payment.viewmodel.AddCardOutcome

/**
 * Completes adding a card after 3-D Secure.
 */
interface SecondaryTracker {
    suspend fun execute(cardToken: String, paRes: String, onComplete: (String, AddCardOutcome) -> Unit)
}
