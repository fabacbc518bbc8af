package app.android.idealz.com.helpers.custom

import android.content.Context
import android.view.View

/**
 * Focus styling shared by the forms: the field being edited stays fully visible while every other
 * field of the form fades back.
 */
object TextInputHelper {

    private const val FADED_ALPHA = 0.4f
    private const val FADE_DURATION_MS = 200L

    fun fadeoutOtherTextInputFields(focusedView: View, allViews: List<View>, context: Context) {
        focusedView.animate().alpha(1f).setDuration(FADE_DURATION_MS)
        for (view in allViews) {
            if (view != focusedView) {
                view.animate().alpha(FADED_ALPHA).setDuration(FADE_DURATION_MS)
            }
        }
    }
}
