package invoice

/**
 * A saved card as the checkout shows it. display reads like "Visa ****1234".
 */
data class CardItem(
    val id: String,
    val display: String,
    val type: String,
    val title: String,
    val cardType: String,
    val is3DSChargeEnabled: Boolean,
    val bin: Int
) {
    /** The brand is named at the start of display. */
    val brand: String
        get() = display.substringBefore('*').trim()

    /** A card charged without 3-D Secure is confirmed with its CVV instead. */
    val isCvvRequired: Boolean
        get() = !is3DSChargeEnabled
}
