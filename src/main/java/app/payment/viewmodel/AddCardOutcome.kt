package app.payment.viewmodel

/**
 * Outcome of finishing 3-D Secure for a new card.
 */
sealed class AddCardOutcome {
    class AddCardOutcomeSuccess(val cardId: String, val walletId: Long) : AddCardOutcome()

    class AddCardOutcomeError(val message: String) : AddCardOutcome()

    object AddCardOutcomeServerError : AddCardOutcome()
}
