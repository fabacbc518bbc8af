/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_privacy_policy_idealz_one: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_privacy_policy_idealz_one

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView

val Activity.privacy_policy_back get() = ImageView::class.java.cast(findViewById(R.id.privacy_policy_back))
val Activity.privacy_policy_body_web_view get() = WebView::class.java.cast(findViewById(R.id.privacy_policy_body_web_view))
val Activity.privacy_policy_parent_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.privacy_policy_parent_linear_layout))
val Activity.privacy_policy_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.privacy_policy_progress_bar))
val Activity.privacy_policy_title_text_view get() = TextView::class.java.cast(findViewById(R.id.privacy_policy_title_text_view))
