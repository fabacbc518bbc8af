/*
 * Builds the whole dialog in its init block. It sets the layout first so the two findViewById
 * lookups can find the buttons, then wires them: one only closes the sheet, the other closes it
 * and opens the wallet app's store listing.
 */
package calnoto

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.calvator.oneclicksdk.R
import com.calvator.oneclicksdk.utils.OneClickUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Tells the user the wallet app is needed, with a button to its store page.
 */
class ThemedBottomSheetDialog(context: Context, themeRes: Int) : BottomSheetDialog(context, themeRes) {

    init {
        setContentView(R.layout.error_dialog_calvator_app_not_installed)
        // findViewById returns null when the layout lacks an id, so a missing button simply gets
        // no listener.
        findViewById<View>(R.id.button2)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.button)?.setOnClickListener {
            dismiss()
            val pkg = OneClickUtils.CALVATOR_APP_PACKAGE
            // The market: link is tried first; with no app to handle it, startActivity throws
            // ActivityNotFoundException and the web store page is opened instead.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                )
            }
        }
    }
}
