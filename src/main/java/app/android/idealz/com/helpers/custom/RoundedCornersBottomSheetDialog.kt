package app.android.idealz.com.helpers.custom

import app.android.idealz.com.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: a transparent sheet theme, so the content's own rounded
 * background shows.
 */
open class RoundedCornersBottomSheetDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.MyTransparentBottomSheetDialogTheme
}
