/*
 * Gathers Activity-level UI helpers: padding views around a display cutout, switching system bars
 * to full-screen or notch layouts, showing dialogs and product drop-down popups, and hiding the
 * soft keyboard. Its one piece of shared state is showingDialog. showProgressDialog fills it and
 * hideProgressDialog later dismisses it. The cutout helpers read the decor view's root window
 * insets. If those aren't available yet, or the API is missing, the error is caught and the view
 * or result is left unchanged. The two popup methods report the tapped list item through their
 * listener interface and then close the popup themselves.
 */
package app.android.idealz.com.helpers.idealz_basics

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.helpers.idealz_basics.adapters.DropDownAdapter
import app.android.idealz.com.helpers.idealz_basics.adapters.DropDownColorsAdapter
import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse

import com.squareup.picasso.Picasso

object IBUIHelper {

    /**
     * One slot only: each showProgressDialog call dismisses a dialog still showing from an
     * earlier call before it replaces the reference, so only one is open at a time.
     */
    private lateinit var showingDialog: AlertDialog

    /**
     * displaySizesPopupWindow calls this with the tapped list entry just before it dismisses the
     * popup.
     */
    interface SizesDropDownItemSelectListener {
        fun onSizeItemSelect(value: GetProductDetailsAPIResponse.Value)
    }

    /**
     * displayColorsPopupWindow calls this with the tapped list entry just before it dismisses the
     * popup.
     */
    interface ColorsDropDownItemSelectListener {
        fun onColorItemSelect(value: GetProductDetailsAPIResponse.Value)
    }

    /**
     * Clips drawing to the view's outline, for example a rounded background, so list rows don't
     * paint past its corners.
     */
    fun clipToOutline(view: View) {
        view.clipToOutline = true
    }

    /**
     * Uses the system display density and truncates toward zero, for example 30 dp at density 2.75
     * gives 82.5, which becomes 82 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Sets top padding to the first cutout rectangle's height plus 30 dp, or just 30 dp when there
     * is no cutout. For example, a 80 px rect at density 3 gives 80 + 90 = 170 px. Left and right
     * padding become 0, and bottom padding is kept.
     */
    fun setViewForNotchSupportHome(view: View, activity: Activity) {
        try {
            try {
                // rootWindowInsets is null until the view is attached. Reading displayCutout then
                // throws NullPointerException, and an empty boundingRects throws on get(0). The
                // outer catch swallows both, so no padding is applied.
                val cutout: DisplayCutout? = activity.window.decorView.rootWindowInsets.displayCutout
                if (cutout != null) {
                    view.setPadding(0, cutout.boundingRects.get(0).height() + dpToPx(30), 0, view.paddingBottom)
                } else {
                    view.setPadding(0, dpToPx(30), 0, view.paddingBottom)
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
                return
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Unlike the Home variant, this adds no extra 30 dp and leaves the padding untouched when no
     * cutout is reported.
     */
    fun setViewForNotchSupport(view: View, activity: Activity) {
        try {
            try {
                val cutout: DisplayCutout? = activity.window.decorView.rootWindowInsets.displayCutout
                if (cutout != null) {
                    view.setPadding(0, cutout.boundingRects.get(0).height(), 0, view.paddingBottom)
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
                return
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returns 0 when there is no cutout, the insets aren't ready, or the API is missing, so
     * callers can add the result without checking.
     */
    fun getNotchHeight(activity: Activity): Int {
        var notchHeightInPx = 0
        try {
            try {
                val cutout = activity.window.decorView.rootWindowInsets.displayCutout
                if (cutout != null) {
                    notchHeightInPx = cutout.boundingRects.get(0).height()
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            }
        } catch (_: Exception) {
        }
        return notchHeightInPx
    }

    /**
     * Builds a non-cancelable, full-width, transparent-background dialog showing msg. The dialog
     * is tracked so a later hideProgressDialog or showProgressDialog can close it.
     */
    fun showProgressDialog(msg: String, activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        val inflater = LayoutInflater.from(activity)
        val dialogView: View = inflater.inflate(R.layout.progress_dialog_layout_i_b, null)

        val msgTextView = dialogView.findViewById<TextView>(R.id.msg_text_view)
        msgTextView.text = msg

        builder.setView(dialogView)
        val dialog = builder.create()
        // Must run before the dialog is shown, because window features can't be requested once
        // content is set up.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Closes any dialog from an earlier call before the reference is overwritten. Otherwise
        // that dialog would stay on screen with nothing able to dismiss it.
        hideProgressDialog()
        showingDialog = dialog
        showingDialog.show()
        // The attributes were copied before show and are applied after it, so the MATCH_PARENT
        // width is set on the displayed window.
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Cancelable by the user and not stored in showingDialog, so hideProgressDialog never closes
     * it. Picasso fills the image asynchronously, so the dialog may appear before the picture
     * does.
     */
    fun showSizeGuideDialog(url: String, activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(true)
        val inflater = LayoutInflater.from(activity)
        val dialogView: View = inflater.inflate(R.layout.size_guide_dialog_layout, null)

        val imageView = dialogView.findViewById<ImageView>(R.id.size_guide_image_view)
        Picasso.get().load(url).into(imageView)

        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Does nothing if no progress dialog was ever shown or it is already gone. Failures from
     * dismiss are swallowed, and the old reference stays in place.
     */
    fun hideProgressDialog() {
        if (this::showingDialog.isInitialized) {
            if (showingDialog.isShowing) {
                try {
                    showingDialog.dismiss()
                    return
                } catch (e: Exception) {
                    return
                }
            }
        }
        return
    }

    /**
     * On API 30 and above, this hides both system bars through the insets controller, and a swipe
     * shows them briefly. Older versions use immersive-sticky and full-screen flags instead.
     * Either way, content may extend into the short-edge cutout area on API 28 and above.
     */
    fun setFullScreenMode(activity: Activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(false)
            activity.window.insetsController!!.hide(WindowInsets.Type.statusBars())
            activity.window.insetsController!!.hide(WindowInsets.Type.navigationBars())
            activity.window.insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        }
    }

    /**
     * Hides only the status bar and keeps a light-styled navigation bar visible, coloured with
     * colorPrimaryIB. Content may extend into the short-edge cutout area.
     */
    fun setNotchMode(activity: Activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(false)
            activity.window.insetsController!!.hide(WindowInsets.Type.statusBars())
            activity.window.insetsController!!.show(WindowInsets.Type.navigationBars())
            activity.window.insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            activity.window.decorView.windowInsetsController!!.setSystemBarsAppearance(WindowInsetsController
                .APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)

        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // This assignment replaces the one just above. On Android O and above the flags
                // end up as light navigation bar plus full-screen.
                activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                        View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }

        activity.window.navigationBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryIB)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a 140 dp wide, content-high list of size values below anchorView. Being focusable and
     * outside-touchable, it closes on an outside tap or the back key. The transparent background
     * drawable lets the clipped, rounded layout show its own corners.
     */
    fun displaySizesPopupWindow(anchorView: View, context: Activity, list: List<GetProductDetailsAPIResponse.Value>,
                                itemSelectListener: SizesDropDownItemSelectListener) {
        val popup = PopupWindow(context)
        val layout: View = context.layoutInflater.inflate(R.layout.dropdown_list_layout, null)
        val lstView = layout.findViewById<ListView>(R.id.drop_down_list)
        val adapter = DropDownAdapter(context, R.layout.dropdown_item, list)
        lstView.adapter = adapter
        // Positions index the same list that backs the adapter, so list[position] is the row that
        // was tapped.
        lstView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            itemSelectListener.onSizeItemSelect(list[position])
            popup.dismiss()
        }

        IBUIHelper.clipToOutline(layout)

        popup.contentView = layout
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.width = IBUIHelper.dpToPx(140)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.showAsDropDown(anchorView)
    }

    /**
     * Same flow as displaySizesPopupWindow, but it uses the colour adapter and item layout and
     * does not clip the layout to its outline.
     */
    fun displayColorsPopupWindow(anchorView: View, context: Activity, list: List<GetProductDetailsAPIResponse.Value>,
                                itemSelectListener: ColorsDropDownItemSelectListener) {
        val popup = PopupWindow(context)
        val layout: View = context.layoutInflater.inflate(R.layout.dropdown_list_layout, null)
        val lstView = layout.findViewById<ListView>(R.id.drop_down_list)
        val adapter = DropDownColorsAdapter(context, R.layout.dropdown_color_item, list)
        lstView.adapter = adapter
        lstView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            itemSelectListener.onColorItemSelect(list[position])
            popup.dismiss()
        }

        popup.contentView = layout
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.width = IBUIHelper.dpToPx(140)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.showAsDropDown(anchorView)
    }

    /**
     * Hides the keyboard through the currently focused view's window token. If no view has focus,
     * nothing happens.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()!!.windowToken, 0)
        }
    }
}
