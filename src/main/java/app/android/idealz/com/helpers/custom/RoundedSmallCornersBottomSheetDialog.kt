package app.android.idealz.com.helpers.custom

import app.android.idealz.com.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the rounded-top sheet theme of the app.
 */
open class RoundedSmallCornersBottomSheetDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
