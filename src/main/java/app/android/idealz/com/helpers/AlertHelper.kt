/*
 * Shows modal alerts built from layout bindings. Each public method inflates its own layout and
 * fills or wires it, then goes through show. show creates the AlertDialog with that view, clears
 * the window background and displays it. Message alerts set their text and dismiss on OK.
 * Confirmation alerts pass their root and two button views to confirm, which attaches the click
 * handlers once the dialog exists, so each handler can dismiss it.
 */
package app.android.idealz.com.helpers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import app.android.idealz.com.databinding.AlertDialogAccountDeactivateBinding
import app.android.idealz.com.databinding.AlertDialogCartRemoveLayoutBinding
import app.android.idealz.com.databinding.AlertDialogEnableNotificationsLayoutBinding
import app.android.idealz.com.databinding.AlertDialogLayoutBinding
import app.android.idealz.com.databinding.AlertDialogLogoutLayoutBinding
import app.android.idealz.com.helpers.interfaces.CancelDialogListener
import app.android.idealz.com.helpers.interfaces.OkDialogListener

/**
 * The app's alerts, each drawn from its own layout on a transparent dialog window. Message
 * alerts close on OK; confirmation alerts close on either button and call the listener of the
 * button tapped.
 */
object AlertHelper {

    /**
     * Returns the dialog already showing, so callers can wire buttons that close it.
     */
    private fun show(context: Context, view: View): AlertDialog {
        val dialog = AlertDialog.Builder(context).setView(view).create()
        // A transparent window background keeps the default dialog frame from drawing behind the
        // custom layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    fun showAlert(context: Context, message: String) {
        val binding = AlertDialogLayoutBinding.inflate(LayoutInflater.from(context))
        binding.alertDialogTextView.text = message
        val dialog = show(context, binding.root)
        binding.alertDialogOkTextView.setOnClickListener { dialog.dismiss() }
    }

    fun showAlertWithOkListener(context: Context, message: String, okDialogListener: OkDialogListener) {
        val binding = AlertDialogLayoutBinding.inflate(LayoutInflater.from(context))
        binding.alertDialogTextView.text = message
        val dialog = show(context, binding.root)
        // Unlike showAlert, back and outside taps do nothing here, so the dialog closes only
        // through OK and the listener runs whenever it closes.
        dialog.setCancelable(false)
        binding.alertDialogOkTextView.setOnClickListener {
            // Dismissing before the callback means the dialog is already closing if the listener
            // opens another dialog or screen.
            dialog.dismiss()
            okDialogListener.onOKClicked()
        }
    }

    /**
     * Both buttons close the dialog and then call their own listener, if one is given.
     */
    private fun confirm(context: Context, root: View, ok: View, cancel: View,
                        okDialogListener: OkDialogListener, cancelDialogListener: CancelDialogListener? = null) {
        // These dialogs stay cancelable, so back or an outside tap closes them without calling
        // either listener.
        val dialog = show(context, root)
        ok.setOnClickListener {
            dialog.dismiss()
            okDialogListener.onOKClicked()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            cancelDialogListener?.onCancelClicked()
        }
    }

    fun showCartRemoveAlert(context: Context, okDialogListener: OkDialogListener) {
        val binding = AlertDialogCartRemoveLayoutBinding.inflate(LayoutInflater.from(context))
        // No cancel listener is passed, so Cancel only closes the dialog.
        confirm(context, binding.root, binding.cartRemoveDialogOkTextView, binding.cartRemoveDialogCancelTextView, okDialogListener)
    }

    fun showUserLogoutAlert(context: Context, okDialogListener: OkDialogListener) {
        val binding = AlertDialogLogoutLayoutBinding.inflate(LayoutInflater.from(context))
        confirm(context, binding.root, binding.cartRemoveDialogOkTextView, binding.cartRemoveDialogCancelTextView, okDialogListener)
    }

    fun showAccountDeleteAlert(context: Context, okDialogListener: OkDialogListener) {
        val binding = AlertDialogAccountDeactivateBinding.inflate(LayoutInflater.from(context))
        confirm(context, binding.root, binding.cartRemoveDialogOkTextView, binding.cartRemoveDialogCancelTextView, okDialogListener)
    }

    /**
     * The only confirmation here that reports a Cancel tap back to the caller.
     */
    fun showUserNotificationDialog(context: Context, okDialogListener: OkDialogListener, cancelDialogListener: CancelDialogListener) {
        val binding = AlertDialogEnableNotificationsLayoutBinding.inflate(LayoutInflater.from(context))
        confirm(context, binding.root, binding.cartRemoveDialogOkTextView, binding.cartRemoveDialogCancelTextView,
            okDialogListener, cancelDialogListener)
    }
}
