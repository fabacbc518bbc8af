/*
 * Gathers Android UI utilities behind one singleton: unit conversion, keyboard control, screen and
 * notch measurement, system-bar modes, a dropdown popup, number formatting and notification
 * checks. One piece of state is shared. The last progress dialog opened by showProgressDialog is
 * kept so that hideProgressDialog can dismiss it later from anywhere. The two splash dialogs load
 * an image with Glide or Picasso. They reveal their action and close controls only from the
 * load-success callback, and they log analytics and may publish a scroll event on the RxBus.
 * isSplashAllowedForUser compares the user's stored groups with a JSON filter fetched through
 * ContentHelper. The window-mode methods come in pairs that set or undo full-screen and notch
 * layouts; each has an IdealzOne variant that uses that palette.
 */
package app.android.idealz.com.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.adapters.DropDownAdapter
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.helpers.interfaces.DropDownItemSelectListener
import app.android.idealz.com.models.SplashGuiderFilter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.sqrt

/**
 * Holds no per-call state except showingDialog, so every method can be called from any screen
 * without an instance.
 */
object UIHelper {
    /**
     * Stays uninitialized until the first showProgressDialog call; hideProgressDialog checks
     * isInitialized so it can be called safely before any dialog exists. The singleton keeps a
     * reference to the last dialog, and through it the dialog's activity, until the next dialog
     * replaces it.
     */
    private lateinit var showingDialog: AlertDialog

    /**
     * Clipping only has a visible effect when the view has an outline, normally the one given by a
     * shaped background such as rounded corners.
     */
    fun clipToOutline(view: View) {
        view.clipToOutline = true
    }

    /**
     * Pads a timer unit to two digits, e.g. 5 -> "05", 26 -> "26".
     */
    fun get2DigitsNumber(number: Int): String = String.format(Locale.ENGLISH, "%02d", number)

    /**
     * Divides by the system display density and truncates toward zero, e.g. 100 px at density 2.75
     * gives 36.36, returned as 36.
     */
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Truncates after scaling, e.g. 16 dp at density 2.0 gives 32 px and 15 dp at density 1.5
     * gives 22 px (22.5 truncated).
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Same conversion for fractional input, e.g. 0.5 dp at density 3.0 gives 1 px.
     */
    fun dpToPx(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
    /**
     * TypedValue applies the system font scale on top of density, so 14 sp with density 2.0 and
     * font scale 1.15 gives 32.2, returned as 32.
     */
    fun spToPx(sp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Returns the window height in pixels. On API 30+ the window bounds lose the system bar insets
     * even when the bars are hidden, e.g. bounds 2400, top inset 80 and bottom 48 give 2272. Older
     * versions use the display's reported height instead.
     */
    fun getScreenHeight(activity: Activity) : Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val windowMetric = activity.windowManager.currentWindowMetrics
            val insets: Insets = windowMetric.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetric.bounds.height() - insets.top - insets.bottom

        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Does nothing when no view has focus, because hideSoftInputFromWindow needs a window token
     * taken from the focused view.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (activity.currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Only acts when a view already has focus; the keyboard is requested for that view with no
     * flags.
     */
    fun showSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (activity.currentFocus != null) {
            inputMethodManager.showSoftInput(activity.currentFocus, 0)
        }
    }

    /**
     * Builds a non-cancelable, title-less alert dialog from progress_dialog_layout with msg as its
     * text, on a transparent background. It is sized full width and wrap-content.
     */
    fun showProgressDialog(msg: String, activity: Activity) {

        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setCancelable(false)
        val inflater = LayoutInflater.from(activity)
        val layout = inflater.inflate(R.layout.progress_dialog_layout, null)
        layout.findViewById<TextView>(R.id.progress_dialog_text_view).text = msg
        dialogBuilder.setView(layout)
        val dialog = dialogBuilder.create()
        // Must run before the dialog is shown, since window features cannot be requested after its
        // content is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies the current window attributes so that only width and height differ when they are
        // reapplied after show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Stored before show so hideProgressDialog can find it. A dialog still showing from an
        // earlier call is dismissed first, so only one is open at a time.
        hideProgressDialog()
        showingDialog = dialog
        dialog.show()
        // Applied after show(), once the dialog has built its window, so the full-width size is
        // not replaced by the dialog's own window setup.
        dialog.window!!.attributes = lp
    }

    /**
     * Shows a full-screen splash over a semi-transparent black backdrop. Images ending in .gif
     * load through Glide; any other non-empty path loads through Picasso. With an empty path no
     * image is requested, and the button and close icon are never made visible here.
     */
    fun showSplashDialog(imagePath : String, activity: Activity) {

        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.parseColor("#80000000"))
        )

        // Applies the enter/exit animations for the splash dialog; it is set before show so the
        // entry animation is used.
        dialog.window!!.attributes.windowAnimations = R.style.SplashDialogAnimation

        // Hides the status and navigation bars inside the dialog window; sticky immersive lets a
        // swipe reveal them briefly without leaving this mode.
        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        /**
         * The attribute layoutInDisplayCutoutMode may not be found on some devices, so setting it
         * inside [WindowManager.LayoutParams] may throw [java.lang.NoSuchFieldError].
         */

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                dialog.window!!.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } catch (noSuchFieldError : NoSuchFieldError) {
            noSuchFieldError.printStackTrace()
        }

        dialog.setContentView(R.layout.splash_dialog_layout)
        val splashDialogImageView = dialog.findViewById(R.id.splash_dialog_image_view) as ImageView
        clipToOutline(splashDialogImageView)
        val splashDialogButton = dialog.findViewById(R.id.splash_dialog_button) as MaterialButton
        val imageViewClose = dialog.findViewById(R.id.splash_dialog_close_image_view) as ImageView
        clipToOutline(splashDialogButton)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // Clears the button's foreground (API 23+), so no foreground drawable is drawn over
            // the button.
            splashDialogButton.foreground = null

        // The label is fetched by key through ContentHelper instead of being read from string
        // resources.
        splashDialogButton.text = ContentHelper.fetchString("ad_click_here", activity)

        // The close icon dismisses the dialog as soon as it is visible; visibility itself is only
        // set in the load-success callbacks.
        imageViewClose.setOnClickListener { dialog.dismiss() }

        if (imagePath.isNotEmpty()) {

            if (imagePath.endsWith(".gif")) {
                // Glide.with rejects a destroyed activity, so the GIF is skipped when the activity
                // is already gone and the dialog shows without an image.
                if (!activity.isDestroyed) {
                    Glide.with(activity)
                        .load(imagePath)
                        .listener(object : RequestListener<Drawable> {
                            @SuppressLint("CheckResult")
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                val campaignId = ContentHelper.fetchString("ad_campaign_id", activity)

                                if (!campaignId.startsWith("IO")) {

                                    // Requires AppDatabase.APP_DATABASE to be set, because of the
                                    // !! before any lookup happens.
                                    val campaigns =  AppDatabase.APP_DATABASE!!.campaignDao().findLiveCampaigns()
                                    if (campaigns != null && campaigns.isNotEmpty()) {
                                        // Looks up the first live campaign whose id equals the
                                        // configured ad_campaign_id; with no match the button
                                        // stays as the layout defines it.
                                        val campaign = campaigns.firstOrNull { it.mCampaignId == ContentHelper.fetchString("ad_campaign_id", activity) }

                                        if (campaign != null) {
                                            splashDialogButton.visibility = View.VISIBLE
                                            splashDialogButton.setOnClickListener {
                                                AnalyticsHelper.logGeneralEvents("engagement", "click", "Splash Dialog - View Details")
                                                // The position is the campaign's index in the live
                                                // list plus 2. For example, the third live campaign
                                                // (index 2) publishes ScrollRecyclerToPosition(4)
                                                // before the dialog closes.
                                                val pos = campaigns.indexOf(campaign)
                                                RxBus.publish(RxEvents.ScrollRecyclerToPosition(pos + 2))
                                                dialog.dismiss()
                                            }
                                        }

                                    }

                                } else {
                                    splashDialogButton.visibility = View.VISIBLE
                                    splashDialogButton.setOnClickListener {
                                        AnalyticsHelper.logGeneralEvents("engagement", "click", "Splash Dialog - View Details")
                                        dialog.dismiss()
                                    }
                                }
                                imageViewClose.visibility = View.VISIBLE

                                // Returning false lets Glide go on and put the drawable into the
                                // ImageView; true would mean the listener handled the display
                                // itself.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                // False lets Glide run its normal failure handling, so the button
                                // and close icon keep their layout visibility.
                                return false
                            }
                        })
                        .into(dialog.findViewById<ImageView>(R.id.splash_dialog_image_view))
                }

            } else {
                Picasso.get()
                    .load(imagePath)
                    .into(dialog.findViewById<ImageView>(R.id.splash_dialog_image_view),
                        object : Callback {
                            // Same campaign check and button wiring as the GIF path, run once
                            // Picasso has set the image.
                            override fun onSuccess() {
                                val campaignId = ContentHelper.fetchString("ad_campaign_id", activity)

                                if (!campaignId.startsWith("IO")) {

                                    val campaigns =  AppDatabase.APP_DATABASE!!.campaignDao().findLiveCampaigns()
                                    if (campaigns != null && campaigns.isNotEmpty()) {
                                        val campaign = campaigns.firstOrNull { it.mCampaignId == ContentHelper.fetchString("ad_campaign_id", activity) }

                                        if (campaign != null) {
                                            splashDialogButton.visibility = View.VISIBLE
                                            splashDialogButton.setOnClickListener {
                                                AnalyticsHelper.logGeneralEvents("engagement", "click", "Splash Dialog - View Details")
                                                val pos = campaigns.indexOf(campaign)
                                                RxBus.publish(RxEvents.ScrollRecyclerToPosition(pos + 2))
                                                dialog.dismiss()
                                            }
                                        }

                                    }

                                } else {
                                    splashDialogButton.visibility = View.VISIBLE
                                    splashDialogButton.setOnClickListener {
                                        AnalyticsHelper.logGeneralEvents("engagement", "click", "Splash Dialog - View Details")
                                        dialog.dismiss()
                                    }
                                }
                                imageViewClose.visibility = View.VISIBLE
                            }

                            // A failed load is ignored, so the dialog stays open with only what
                            // the layout shows by default.
                            override fun onError(e: Exception?) {}
                        })
            }

        }
        // The screen-view event is logged when the dialog is requested, before any image has
        // loaded, and whether or not show succeeds.
        AnalyticsHelper.logEventsScreenView(activity,"Splash Dialog")

        try {
            // Any exception while creating or showing, such as a window token that is no longer
            // valid because the activity is finishing, is dropped so the caller carries on.
            dialog.create()
            dialog.show()
        } catch (e : Exception) {
        }
    }

    /**
     * Returns true for logged-out users and for an empty filter list. Otherwise each user group
     * that has subgroups and a filter with the same key adds one case: whether any of its
     * subgroups appears in that filter. The result depends on splash_filter_and.
     */
    fun isSplashAllowedForUser(context: Context): Boolean {

        // A null token throws at the !! on the next line; only an empty token counts as logged
        // out.
        val userToken = AppSharedPreferences.userToken

        // if user is logged out...
        if (userToken!!.isEmpty()) {
            return true
        }

        // Parses the splash_filter content string into SplashGuiderFilter with Gson; the result is
        // used directly.
        val splashGuiderFilter = Gson().fromJson(ContentHelper.fetchString("splash_filter", context), SplashGuiderFilter::class.java)

        if (splashGuiderFilter.c_splashGuiderFilters.isEmpty()) // don't filter the user if splash guider filters is empty...
            return true

        // Holds one boolean per user group that has a matching filter key; groups with no selected
        // subgroup, or no filter for their key, add nothing.
        val filterCases = ArrayList<Boolean>() // case will depict True or false if user should be shown or not.

        // userGroups must be non-null here; every entry pairs a group key with the list of
        // subgroups selected for the user.
        AppSharedPreferences.userGroups!!
            .forEach { cIdealzOneGroup -> // loop through the user's groups.
                // check if any subgroup is selected for the group.
                if (cIdealzOneGroup.value.isNotEmpty()) {
                    // if any subgroup is selected...
                    // then check if the corresponding filter in splash contains that subgroup for the same group.
                    if (splashGuiderFilter.c_splashGuiderFilters.firstOrNull { it.key == cIdealzOneGroup.key } != null) { // if the group of the user matches any of the filter exist in splash.

                        // The single-subgroup branch and the loop below give the same result for
                        // one element; both record whether any user subgroup is listed in the
                        // filter for that key.
                        if (cIdealzOneGroup.value.size == 1) { // if only 1 subgroup is selected for the user.

                            // if splash filter contains the subgroup which is selected for user.
                            if (splashGuiderFilter.c_splashGuiderFilters
                                    .firstOrNull { it.key == cIdealzOneGroup.key }
                                    ?.value?.firstOrNull { it == cIdealzOneGroup.value[0] } == null) {
                                filterCases.add(false)
                            } else {
                                filterCases.add(true)
                            }


                        } else { // if more than 1 subgroup is selected for the user.
                            // Set to true once any selected subgroup is in the filter's list for
                            // this group; later misses do not reset it.
                            var found = false
                            cIdealzOneGroup.value.forEach { filterString ->
                                if (splashGuiderFilter.c_splashGuiderFilters
                                        .firstOrNull { it.key == cIdealzOneGroup.key }
                                        ?.value?.firstOrNull { it == filterString } != null) {

                                    found = true
                                }
                            }
                            filterCases.add(found)
                        }

                    }
                }
            }

        // With splash_filter_and equal to "true", in any case, every case must be true. Otherwise
        // one true is enough. For example, with user groups city=[A] and age=[B,C] and only a city
        // filter [A, D], filterCases is [true], so both modes return true. If no user group
        // matches any filter key, filterCases is empty: AND mode then returns true and OR mode
        // returns false.
        return if (ContentHelper.fetchString("splash_filter_and", context).equals("true", ignoreCase = true)) {
            !filterCases.contains(false)
        } else {
            filterCases.contains(true)
        }

    }

    /**
     * Same window setup as showSplashDialog, but it uses the IdealzOne button background and label
     * source. It loads every path through Picasso and has no campaign lookup, so after a
     * successful load the button only logs and dismisses.
     */
    fun showSplashDialogIdealzOne(imagePath : String, activity: Activity) {

        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)

        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.parseColor("#80000000"))
        )

        dialog.window!!.attributes.windowAnimations = R.style.SplashDialogAnimation

        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        /**
         * The attribute layoutInDisplayCutoutMode may not be found on some devices, so setting it
         * inside [WindowManager.LayoutParams] may throw [java.lang.NoSuchFieldError].
         */

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                dialog.window!!.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } catch (noSuchFieldError : NoSuchFieldError) {
            noSuchFieldError.printStackTrace()
        }

        dialog.setContentView(R.layout.splash_dialog_layout)
        val splashDialogImageView = dialog.findViewById(R.id.splash_dialog_image_view) as ImageView
        clipToOutline(splashDialogImageView)
        val splashDialogButton = dialog.findViewById(R.id.splash_dialog_button) as MaterialButton
        // Replaces the button background with the IdealzOne drawable before outline clipping, so
        // the clip follows the new background's outline.
        splashDialogButton.background = ContextCompat.getDrawable(activity, R.drawable.button_bg_idealz_one)
        val imageViewClose = dialog.findViewById(R.id.splash_dialog_close_image_view) as ImageView
        clipToOutline(splashDialogButton)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            splashDialogButton.foreground = null

        splashDialogButton.text = ContentHelperIdealzOne.fetchString("ad_click_here", activity)

        imageViewClose.setOnClickListener { dialog.dismiss() }

        if (imagePath.isNotEmpty()) {
            Picasso.get()
                .load(imagePath)
                .into(dialog.findViewById<ImageView>(R.id.splash_dialog_image_view),
                    object : Callback {
                        // The button and close icon become visible only after the image is set; a
                        // failed load leaves them as the layout defines them.
                        override fun onSuccess() {
                            splashDialogButton.visibility = View.VISIBLE
                            splashDialogButton.setOnClickListener {
                                AnalyticsHelper.logGeneralEvents("engagement", "click", "Splash Dialog - View Details")
                                dialog.dismiss()
                            }
                            imageViewClose.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception?) {}
                    }
                )
        }
        AnalyticsHelper.logEventsScreenView(activity,"Splash Dialog")

        try {
            // Unlike showSplashDialog there is no explicit create(); show() creates the dialog
            // itself. Any exception from showing is ignored.
            dialog.show()
        } catch (e : Exception) {

        }
    }

    /**
     * Safe to call with no dialog created yet or already dismissed. Exceptions from dismiss, for
     * example when the owning activity's window is gone, are ignored.
     */
    fun hideProgressDialog() {
        if (::showingDialog.isInitialized && showingDialog.isShowing) {
            try {
                showingDialog.dismiss()
            } catch (e : Exception) {

            }
        }
    }

    /**
     * Hides both system bars and lets content draw behind them and into a short-edge cutout. On
     * API 30+ a swipe shows the bars briefly. Older versions use the translucent-status flag plus
     * sticky immersive flags.
     */
    fun setFullScreenMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { /* Build.VERSION_CODES.R = 30 */

            // Without this the decor view would keep insetting content for the hidden bars,
            // leaving empty space where they were.
            activity.window.setDecorFitsSystemWindows(false)

            activity.window.insetsController!!.hide(WindowInsets.Type.statusBars())
            activity.window.insetsController!!.hide(WindowInsets.Type.navigationBars())

            activity.window.insetsController!!.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        } else {

            activity.window
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        }

        /**
         * The attribute layoutInDisplayCutoutMode may not be found on some devices, so setting it
         * inside [WindowManager.LayoutParams] may throw [java.lang.NoSuchFieldError].
         */

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                activity.window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } catch (noSuchFieldError : NoSuchFieldError) {
            noSuchFieldError.printStackTrace()
        }
    }

    /**
     * Reverses the full-screen layout: content fits the system bars again and the bars use
     * colorPrimary with light-appearance (dark) icons. On API 30+ the insets controller sets the
     * appearance; on older versions the flags are used.
     */
    fun removeFullScreenMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { /* Build.VERSION_CODES.R = 30 */

            activity.window.setDecorFitsSystemWindows(true)

            activity.window.setStatusBarColor(ContextCompat.getColor(activity,R.color.colorPrimary));

            activity.window.decorView.windowInsetsController!!.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )

            activity.window.decorView.windowInsetsController!!.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            val w = activity.window
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Clears the translucent-status flag from setFullScreenMode;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar colors
            // to be drawn.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Assigns the whole visibility mask, so any immersive, fullscreen or
                // hide-navigation flags set earlier are cleared, leaving only the light-bar flags
                // on API 26+.
                w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        // Runs on every API level after either branch, so the navigation bar always ends up
        // colorPrimary.
        activity.window.setNavigationBarColor(ContextCompat.getColor(activity,R.color.colorPrimary));
    }

    /**
     * Applies to every API level without version checks: it restores drawn bar backgrounds and
     * colors both bars with idealz_one_background. It does not change icon appearance or
     * hidden-bar state.
     */
    fun removeFullScreenModeIdealzOne(activity: Activity) {

        val w = activity.window
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.setStatusBarColor(ContextCompat.getColor(activity,R.color.idealz_one_background))

        activity.window.setNavigationBarColor(ContextCompat.getColor(activity,R.color.idealz_one_background))
    }

    /**
     * Hides only the status bar and keeps the navigation bar visible with light appearance and
     * colorPrimary, so content can extend into the top cutout area.
     */
    fun setNotchMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { /* Build.VERSION_CODES.R = 30 */

            activity.window.setDecorFitsSystemWindows(false)

            activity.window.insetsController!!.hide(WindowInsets.Type.statusBars())
            activity.window.insetsController!!.show(WindowInsets.Type.navigationBars())

            activity.window.insetsController!!.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE


            activity.window.decorView.windowInsetsController!!.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )

        } else {
            activity.window
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


            // On API 26+ this value is immediately replaced by the next assignment, which adds the
            // light navigation bar flag; below 26 only fullscreen is set.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }

        activity.window.setNavigationBarColor(ContextCompat.getColor(activity,R.color.colorPrimary));

        /**
         * The attribute layoutInDisplayCutoutMode may not be found on some devices, so setting it
         * inside [WindowManager.LayoutParams] may throw [java.lang.NoSuchFieldError].
         */

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                activity.window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } catch (noSuchFieldError : NoSuchFieldError) {
            noSuchFieldError.printStackTrace()
        }
    }

    /**
     * Same status-bar hiding and cutout handling as setNotchMode, but the navigation bar takes
     * idealz_one_background and no light-appearance flags are set.
     */
    fun setNotchModeIdealzOne(activity: Activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { /* Build.VERSION_CODES.R = 30 */

            activity.window.setDecorFitsSystemWindows(false)

            activity.window.insetsController!!.hide(WindowInsets.Type.statusBars())
            activity.window.insetsController!!.show(WindowInsets.Type.navigationBars())

            activity.window.insetsController!!.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        } else {
            activity.window
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        activity.window.setNavigationBarColor(ContextCompat.getColor(activity,R.color.idealz_one_background));


        /**
         * The attribute layoutInDisplayCutoutMode may not be found on some devices, so setting it
         * inside [WindowManager.LayoutParams] may throw [java.lang.NoSuchFieldError].
         */

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                activity.window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } catch (noSuchFieldError : NoSuchFieldError) {
            noSuchFieldError.printStackTrace()
        }
    }

    /**
     * Shows the list in a popup below anchorView. Choosing a row passes that string to the
     * listener and then dismisses the popup.
     */
    fun displayDropdownPopupWindow(anchorView: View, context: Activity, list : ArrayList<String>, itemSelectListener : DropDownItemSelectListener) {
        val popupWindow = PopupWindow(context)
        val rootView: View = context.layoutInflater.inflate(R.layout.dropdown_list_layout, null)
        val dropDownAdapter = DropDownAdapter(
            context,
            R.layout.dropdown_item,
            list
        )
        val listView = rootView.findViewById<View>(R.id.listView) as ListView
        listView.adapter = dropDownAdapter
        listView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val selectedItem = list[position]
            itemSelectListener.onItemSelected(selectedItem)
            popupWindow.dismiss()
        }
        popupWindow.contentView = rootView
        // Fixed height of 250 dp whatever the number of items, e.g. 750 px at density 3.0; longer
        // lists scroll inside the ListView.
        popupWindow.height = dpToPx(250)
        // Focusable plus outside-touchable, with the background drawable set below, lets a tap
        // outside or the back key dismiss the popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.CENTER)
    }

    /**
     * Sets the view's top padding to the height of the first cutout rectangle and zeroes left and
     * right padding, keeping bottom padding. With no cutout the view is left unchanged.
     */
    fun setViewForNotchSupport(view: View, activity : Activity) {
        try {

            // NoSuchMethodError is an Error, not an Exception, so it needs its own catch; it
            // covers devices whose platform lacks the cutout API.
            try {

                // rootWindowInsets is null until the view is attached; the resulting exception,
                // like an empty boundingRects list, is caught by the outer catch and the padding
                // stays as it was.
                val insets = activity.window.decorView.rootWindowInsets
                val cutout = insets.displayCutout
                cutout?.let {
                    val notchHeight = cutout.boundingRects[0].height()
                    view.setPadding(0, notchHeight, 0, view.paddingBottom)

                }

            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            }

        } catch (ex : Exception) { }
    }

    /**
     * Returns the height of the first cutout rectangle in pixels, or 0 when there is no cutout,
     * the insets are not yet available or the cutout API is missing.
     */
    fun getNotchHeight(activity: Activity): Int {

        var notchHeight = 0

        try {

            try {
                val insets = activity.window.decorView.rootWindowInsets
                val cutout = insets.displayCutout

                cutout?.let {
                    notchHeight = cutout.boundingRects[0].height()
                }

            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            }

        } catch (ex : Exception) { }

        return notchHeight
    }

    /**
     * Flips the view horizontally for Arabic, compared ignoring case, so directional artwork
     * points the other way; any other language leaves rotation as it is.
     */
    fun setViewForLocalChange(view: View) {
        val currentLanguage = AppSharedPreferences.userLanguage

        if (currentLanguage.equals("ar", ignoreCase = true))
            view.rotationY = 180F
    }

    /**
     * getIdentifier returns 0 when the platform has no status_bar_height dimension, so 0 is
     * returned in that case.
     */
    fun getStatusBarHeight(activity: Activity): Int {
        val statusBarHeightId =
            activity.resources.getIdentifier("status_bar_height", "dimen", "android")

        return if (statusBarHeightId > 0)
            activity.resources.getDimensionPixelSize(statusBarHeightId)
        else
            0
    }

    /**
     * Calculates the physical diagonal from pixels and dpi on each axis. For example, 1080 x 1920
     * px at 420 dpi gives 2.57 and 4.57 inches, about 5.24 inches diagonally, so not a tablet.
     * Diagonals of 7 inches or more count as tablets.
     */
    fun isTablet(activity: Activity): Boolean {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)

        val x = dm.widthPixels / dm.xdpi
        val y = (dm.heightPixels / dm.ydpi).toDouble()

        val screenInches = sqrt(x * x + y * y)
        return screenInches >= 7.0
    }

    /**
     * Uses the given view's window token, so it works without an activity and without the view
     * having focus, as long as the view is attached to a window.
     */
    fun hideKeyboardInAndroidFragment(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Groups digits in threes with English separators whatever the device locale, e.g. 1234567
     * becomes "1,234,567" and -9500 becomes "-9,500".
     */
    fun getFormattedNumber(number: Int) : String {
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        nf.applyPattern("###,###,###,###,###")
        return nf.format(number)
    }

    /**
     * Returns false when notifications are off for the whole app. On API 26+ it also returns false
     * if any channel is blocked with IMPORTANCE_NONE. An app with no channels counts as enabled.
     */
    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat) : Boolean {
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = notificationManager.notificationChannels
                for (channel in channels) {
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE)
                        return false
                }
            }
            return true
        }
    }

}
