package app.android.idealz.com.helpers.interfaces

/**
 * Called when the user closes an alert with its cancel button.
 */
interface CancelDialogListener {
    fun onCancelClicked()
}
