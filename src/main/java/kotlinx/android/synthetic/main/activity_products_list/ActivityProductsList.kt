/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_products_list: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_products_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView

val Activity.products_list_back get() = ImageView::class.java.cast(findViewById(R.id.products_list_back))
val Activity.products_list_parent_nested_scroll get() = NestedScrollView::class.java.cast(findViewById(R.id.products_list_parent_nested_scroll))
val Activity.products_list_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.products_list_progress_bar))
val Activity.products_list_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.products_list_recycler_view))
val Activity.products_list_sticky_layout get() = LinearLayout::class.java.cast(findViewById(R.id.products_list_sticky_layout))
