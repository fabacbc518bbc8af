/*
 * Wraps text in a SpannableString and marks chosen substrings. The two font overloads load a
 * typeface from a font resource, while the colour-only variant skips it. All three hand off to
 * styleParts, which sets a TypefaceSpan and/or a ForegroundColorSpan over each part's first match.
 */
package app.android.idealz.com.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

import androidx.core.content.res.ResourcesCompat

/**
 * Builds texts in which the listed parts stand out: drawn in another font and/or colour. Each
 * part is styled where it first occurs; parts that do not occur are skipped.
 */
object AttributedTextHelper {

    fun getAttributedString(text: String, parts: Array<String>, fontRes: Int, context: Context): SpannableString {
        // No colour is passed, so parts only change font.
        val typeface = ResourcesCompat.getFont(context, fontRes)
        return styleParts(text, parts, typeface, null)
    }

    fun getAttributedString(text: String, parts: Array<String>, fontRes: Int, color: Int, context: Context): SpannableString {
        val typeface = ResourcesCompat.getFont(context, fontRes)
        return styleParts(text, parts, typeface, color)
    }

    fun getAttributedStringWithColor(text: String, parts: Array<String>, color: Int): SpannableString =
        styleParts(text, parts, null, color)

    private fun styleParts(text: String, parts: Array<String>, typeface: Typeface?, color: Int?): SpannableString {
        val spannable = SpannableString(text)
        for (part in parts) {
            val start = text.indexOf(part)
            // Empty parts are skipped because indexOf("") is 0 and would give a zero-length span.
            // For text "Win 5 cars" and part "5", start is 4 and end is 5. A repeated part styles
            // only its first match.
            if (part.isEmpty() || start < 0) continue
            val end = start + part.length
            if (typeface != null) {
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (color != null) {
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
