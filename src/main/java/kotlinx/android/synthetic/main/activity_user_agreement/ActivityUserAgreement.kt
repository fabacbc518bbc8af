/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_user_agreement: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_user_agreement

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView

val Activity.user_agreement_back get() = ImageView::class.java.cast(findViewById(R.id.user_agreement_back))
val Activity.user_agreement_body_web_view get() = WebView::class.java.cast(findViewById(R.id.user_agreement_body_web_view))
val Activity.user_agreement_parent_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.user_agreement_parent_linear_layout))
val Activity.user_agreement_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.user_agreement_progress_bar))
val Activity.user_agreement_title_text_view get() = TextView::class.java.cast(findViewById(R.id.user_agreement_title_text_view))
