/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_draws: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_draws

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout

/**
 * Each property here has a custom getter with no backing field, so every read runs findViewById
 * again. Code that touches a view many times, for example in a scroll or refresh callback, repeats
 * the search each time unless it keeps the result in a local.
 */
val Activity.draws_back get() = ImageView::class.java.cast(findViewById(R.id.draws_back))
val Activity.fragment_draws_app_bar_layout get() = AppBarLayout::class.java.cast(findViewById(R.id.fragment_draws_app_bar_layout))
val Activity.fragment_draws_empty_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_draws_empty_linear_layout))
/**
 * If the current content view holds no view with this id, for example before setContentView,
 * findViewById gives null and the cast passes it through, so the call site sees null.
 */
val Activity.fragment_draws_live_draws_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.fragment_draws_live_draws_recycler_view))
val Activity.fragment_draws_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.fragment_draws_progress_bar))
val Activity.fragment_draws_sold_out_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.fragment_draws_sold_out_recycler_view))
/**
 * If the view under this id is not a SwipeRefreshLayout or one of its subclasses, Class.cast
 * throws ClassCastException on read.
 */
val Activity.fragment_draws_sold_out_swipe_refresh get() = SwipeRefreshLayout::class.java.cast(findViewById(R.id.fragment_draws_sold_out_swipe_refresh))
val Activity.fragment_draws_title_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_draws_title_linear_layout))
val Activity.fragment_draws_title_text_view get() = TextView::class.java.cast(findViewById(R.id.fragment_draws_title_text_view))
val Activity.fragment_draws_upcoming_draws_tab_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_draws_upcoming_draws_tab_linear_layout))
/**
 * The receiver is Activity even though the ids start with fragment_draws, so the lookup searches
 * the activity's whole window rather than one fragment's view.
 */
val Activity.fragment_draws_winners_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.fragment_draws_winners_recycler_view))
val Activity.fragment_draws_winners_swipe_refresh get() = SwipeRefreshLayout::class.java.cast(findViewById(R.id.fragment_draws_winners_swipe_refresh))
val Activity.fragment_draws_winners_tab_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_draws_winners_tab_linear_layout))
