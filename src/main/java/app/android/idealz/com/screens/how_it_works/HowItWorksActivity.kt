/*
 * Builds the static "how it works" screen: button text and the image source come from
 * ContentHelper, Picasso loads the image while a spinner shows, and the FAQ and back controls
 * navigate away. Notch-related layout work is posted to each view's message queue so it runs after
 * the views are attached. A scroll listener shows a sticky header on the first downward scroll and
 * hides it again only at the top. onResume reapplies the notch mode and logs a screen view each
 * time the screen returns to the foreground.
 */
package app.android.idealz.com.screens.how_it_works

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class HowItWorksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_it_works)
        UIHelper.clipToOutline(findViewById<MaterialButton>(R.id.how_it_works_faq_button))
        UIHelper.clipToOutline(findViewById<ImageView>(R.id.how_it_works_back))
        val activity = this

        // post delays the notch adjustment until the view's queued work runs, after it is
        // attached, instead of doing it during onCreate.
        findViewById<LinearLayout>(R.id.how_it_works_sticky_layout).post {
            UIHelper.setViewForNotchSupport(
                findViewById<LinearLayout>(R.id.how_it_works_sticky_layout),
                activity
            )
        }
        findViewById<NestedScrollView>(R.id.how_it_works_scroll_view).post {
            // With no notch (height 0) the scroll view gets a fixed 25dp top inset; otherwise
            // UIHelper sets the spacing.
            if (UIHelper.getNotchHeight(activity) == 0) {
                findViewById<NestedScrollView>(R.id.how_it_works_scroll_view).setPadding(
                    0,
                    UIHelper.dpToPx(25),
                    0,
                    0
                )
            } else {
                UIHelper.setViewForNotchSupport(
                    findViewById<NestedScrollView>(R.id.how_it_works_scroll_view),
                    activity
                )
            }
        }
        // The header turns visible on any downward movement (scrollY 120 after 80) and becomes
        // invisible only at scrollY 0, so scrolling up partway leaves it showing; INVISIBLE keeps
        // its layout space.
        findViewById<NestedScrollView>(R.id.how_it_works_scroll_view).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    findViewById<LinearLayout>(R.id.how_it_works_sticky_layout).visibility =
                        View.VISIBLE
                } else if (scrollY == 0) {
                    findViewById<LinearLayout>(R.id.how_it_works_sticky_layout).visibility =
                        View.INVISIBLE
                }
            }
        )
        findViewById<MaterialButton>(R.id.how_it_works_faq_button).text =
            ContentHelper.fetchString("have_question_read_our_faqs", this)
        // Picasso loads asynchronously; the spinner is hidden only in onSuccess, and onError
        // changes nothing, so after a failed load the spinner stays visible.
        Picasso.get().load(ContentHelper.fetchString("how_it_works_img", this))
            .into(findViewById<ImageView>(R.id.how_it_works_image_view), object : Callback {
                override fun onSuccess() {
                    findViewById<SpinKitView>(R.id.how_it_works_progress_bar).visibility = View.GONE
                }

                override fun onError(e: Exception) {

                }
            })
        findViewById<MaterialButton>(R.id.how_it_works_faq_button).setOnClickListener {
            NavigationHelper.startFAQsActivity(activity)
        }
        // Finishes this screen and replaces the default exit animation with a fade pair.
        findViewById<ImageView>(R.id.how_it_works_back).setOnClickListener {
            activity.finish()
            activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }
    }

    override fun onResume() {
        // The notch mode is set before super.onResume and again on every resume, including the
        // return from the FAQ screen, which also logs another screen view.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "How it works")
    }
}
