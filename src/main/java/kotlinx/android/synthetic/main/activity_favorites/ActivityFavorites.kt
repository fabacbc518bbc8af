/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_favorites: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_favorites

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView

val Activity.activity_favorites_empty_back get() = ImageView::class.java.cast(findViewById(R.id.activity_favorites_empty_back))
val Activity.activity_favorites_empty_back_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_favorites_empty_back_linear_layout))
val Activity.activity_favorites_empty_desc get() = TextView::class.java.cast(findViewById(R.id.activity_favorites_empty_desc))
val Activity.activity_favorites_empty_icon get() = ImageView::class.java.cast(findViewById(R.id.activity_favorites_empty_icon))
val Activity.activity_favorites_empty_relative_layout get() = RelativeLayout::class.java.cast(findViewById(R.id.activity_favorites_empty_relative_layout))
val Activity.activity_favorites_notifier_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_favorites_notifier_linear_layout))
val Activity.activity_favorites_notifier_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_favorites_notifier_text_view))
val Activity.activity_favorites_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.activity_favorites_progress_bar))
val Activity.activity_favorites_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.activity_favorites_recycler_view))
val Activity.activity_favorites_sticky_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_favorites_sticky_layout))
