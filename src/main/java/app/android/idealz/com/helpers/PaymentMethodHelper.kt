package app.android.idealz.com.helpers

/**
 * Card scheme from the first two digits of a card number (spaces ignored).
 */
object PaymentMethodHelper {

    /**
     * "Visa" (4x), "Master Card" (51-55, 22-27), "Amex" (34, 37), "DinersClub" (30, 36, 38), or ""
     * when the prefix matches none of these or fewer than two digits are typed.
     */
    fun getCardTypeUsingFirstTwo(cardNumber: String): String {
        val digits = cardNumber.replace(" ", "")
        if (digits.startsWith("4")) return "Visa"
        if (digits.length < 2) return ""
        val firstTwo = digits.substring(0, 2).toIntOrNull() ?: return ""
        return when (firstTwo) {
            in 51..55, in 22..27 -> "Master Card"
            34, 37 -> "Amex"
            30, 36, 38 -> "DinersClub"
            else -> ""
        }
    }
}
