// Stand-in for VGS Collect's input fields (com.verygoodsecurity:vgscollect): plain text fields
// that check their own content and report a FieldState on every change of text or focus.
package com.verygoodsecurity.vgscollect.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import java.util.Calendar

/**
 * Unlike the library's fields, this extends an EditText, so the app can read the typed card data
 * through getText. Its posted name comes from the view id, whereas the library takes it from the
 * fieldName XML attribute.
 */
abstract class InputFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    internal var onStateChange: ((FieldState) -> Unit)? = null

    /** The key this field's value is posted under: the view id's name. */
    val fieldName: String
        get() = if (id != View.NO_ID) resources.getResourceEntryName(id) else javaClass.simpleName

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onStateChange?.invoke(state)
            }
        })
        setOnFocusChangeListener { _, _ -> onStateChange?.invoke(state) }
    }

    protected val digits: String
        get() = text?.toString().orEmpty().filter { it.isDigit() }

    abstract val state: FieldState
}

class VGSCardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {

    override val state: FieldState
        get() {
            val number = digits
            val valid = number.length in 13..19 && luhn(number)
            return FieldState.CardNumberState(
                fieldName, valid, number.isEmpty(), hasFocus(),
                bin = if (number.length >= 6) number.take(6) else null,
                last = if (number.length >= 10) number.takeLast(4) else null,
                cardBrand = brandOf(number)
            )
        }

    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0

    private fun brandOf(number: String): String? {
        val two = number.take(2).toIntOrNull() ?: return null
        val four = number.take(4).toIntOrNull() ?: 0
        return when {
            number.startsWith("4") -> "VISA"
            two in 51..55 || four in 2221..2720 -> "MASTERCARD"
            two == 34 || two == 37 -> "AMERICAN_EXPRESS"
            two == 50 || two in 56..69 -> "MAESTRO"
            else -> "UNKNOWN"
        }
    }
}

class ExpirationDateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
    }

    /** MM/YY, not in the past. */
    override val state: FieldState
        get() {
            val value = digits
            val month = value.take(2).toIntOrNull()
            val year = value.drop(2).toIntOrNull()
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR) % 100
            val valid = value.length == 4 && month != null && year != null && month in 1..12 &&
                (year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1))
            return FieldState.CardExpirationDateState(fieldName, valid, value.isEmpty(), hasFocus())
        }
}

class CardVerificationCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {

    override val state: FieldState
        get() {
            val value = digits
            return FieldState.CVCState(fieldName, value.length in 3..4, value.isEmpty(), hasFocus())
        }
}
