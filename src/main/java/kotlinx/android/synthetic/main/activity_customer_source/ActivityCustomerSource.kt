/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_customer_source: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_customer_source

import android.app.Activity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton

val Activity.update_customer_source_button get() = MaterialButton::class.java.cast(findViewById(R.id.update_customer_source_button))
val Activity.update_customer_source_disabled_button get() = MaterialButton::class.java.cast(findViewById(R.id.update_customer_source_disabled_button))
val Activity.update_customer_source_nested_scroll_view get() = NestedScrollView::class.java.cast(findViewById(R.id.update_customer_source_nested_scroll_view))
val Activity.update_customer_source_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.update_customer_source_progress_bar))
val Activity.update_customer_source_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.update_customer_source_recycler_view))
