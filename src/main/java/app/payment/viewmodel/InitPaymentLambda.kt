/*
 * Loads the invoice's payment instruments and, only after they are handled, selects the given
 * card.
 */
package app.payment.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Initialize payment data and select card
internal suspend fun OneClickViewModel.InitPaymentLambda(cardId: String) {
    coroutineScope {
        async { onInstrumentsLoaded(oneClickRepo.getPaymentInstruments(invoiceId)) }.await()
        selectCard(cardId)
    }
}
