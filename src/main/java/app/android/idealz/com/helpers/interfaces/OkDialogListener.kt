package app.android.idealz.com.helpers.interfaces

/**
 * Called when the user confirms an alert with its OK button.
 */
interface OkDialogListener {
    fun onOKClicked()
}
