/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_faqs_idealz_one: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_faqs_idealz_one

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView

val Activity.faq_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.faq_recycler_view))
val Activity.faqs_back get() = ImageView::class.java.cast(findViewById(R.id.faqs_back))
val Activity.faqs_parent_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.faqs_parent_linear_layout))
val Activity.faqs_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.faqs_progress_bar))
val Activity.faqs_title_text_view get() = TextView::class.java.cast(findViewById(R.id.faqs_title_text_view))
