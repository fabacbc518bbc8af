package app.android.idealz.com.helpers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a card number field as it is typed: groups of 4-4-4-4 digits, or 4-6-5 for Amex and
 * 4-6-4 for Diners Club, separated by spaces. It tells the screen to refresh the card icon on every
 * change (to hide it while the field is empty) and when the number is complete for its scheme.
 */
class CardNumberWatcherHelper(
    private val onCardNumberLimitListener: OnCardNumberLimitListener,
    private val cardIconListener: CardIconListener
) : TextWatcher {

    interface OnCardNumberLimitListener {
        fun onCardNumberLimitReached()
    }

    interface CardIconListener {
        fun updateCardIcon()

        fun hideCardIcon()
    }

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return
        isFormatting = true

        val digits = s.toString().filter { it.isDigit() }
        val groups = when (PaymentMethodHelper.getCardTypeUsingFirstTwo(digits)) {
            "Amex" -> intArrayOf(4, 6, 5)
            "DinersClub" -> intArrayOf(4, 6, 4)
            else -> intArrayOf(4, 4, 4, 4)
        }
        val maxDigits = groups.sum()
        val trimmed = digits.take(maxDigits)

        val formatted = StringBuilder()
        var index = 0
        for (group in groups) {
            if (index >= trimmed.length) break
            if (formatted.isNotEmpty()) formatted.append(' ')
            formatted.append(trimmed, index, minOf(index + group, trimmed.length))
            index += group
        }

        if (formatted.toString() != s.toString()) {
            s.replace(0, s.length, formatted.toString())
        }
        isFormatting = false

        if (trimmed.isEmpty()) cardIconListener.hideCardIcon() else cardIconListener.updateCardIcon()
        if (trimmed.length == maxDigits) {
            onCardNumberLimitListener.onCardNumberLimitReached()
        }
    }
}
