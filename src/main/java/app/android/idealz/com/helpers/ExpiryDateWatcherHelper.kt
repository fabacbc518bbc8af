/*
 * Rewrites the field on every edit from its digits alone, keeping at most four, so other typed or
 * pasted characters are dropped. isFormatting stops the replace call from re-entering
 * afterTextChanged. isDeleting is set before each change and keeps a backspace from re-adding the
 * slash.
 */
package app.android.idealz.com.helpers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a card expiry field as "MM/YY" while it is typed and tells the screen once both parts
 * are in.
 */
class ExpiryDateWatcherHelper(private val onExpiryDateLimitListener: OnExpiryDateLimitListener) : TextWatcher {

    interface OnExpiryDateLimitListener {
        fun onExpiryDateLimitReached()
    }

    private var isFormatting = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // An edit counts as a deletion when it removes more characters than it inserts.
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return
        isFormatting = true

        val digits = s.toString().filter { it.isDigit() }.take(4)
        val formatted = when {
            digits.length > 2 -> digits.substring(0, 2) + "/" + digits.substring(2)
            // Without the isDeleting check, deleting the slash from "12/" would leave "12" and add
            // the slash straight back.
            digits.length == 2 && !isDeleting -> "$digits/"
            else -> digits
        }
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        isFormatting = false

        // Fires on every edit that leaves four digits, not only the first. Typing "1225" gives
        // "12/25" and calls the listener.
        if (digits.length == 4) {
            onExpiryDateLimitListener.onExpiryDateLimitReached()
        }
    }
}
