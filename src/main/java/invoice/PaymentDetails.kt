/*
 * Cards to show plus the selected card, which may be null.
 */
package invoice

data class PaymentDetails(
    val selectedCard: CardItem?,
    val cards: List<CardItem>
)
