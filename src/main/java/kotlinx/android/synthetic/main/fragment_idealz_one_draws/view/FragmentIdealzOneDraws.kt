/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_idealz_one_draws: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_idealz_one_draws.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout

/**
 * Each property searches the receiver and its descendants by id at every read, with no caching.
 * Call it on the inflated root: on any other view, an id outside that view's subtree gives null.
 */
val View.fragment_draws_live_draws_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.fragment_draws_live_draws_recycler_view))
val View.fragment_draws_upcoming_draws_tab_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_draws_upcoming_draws_tab_linear_layout))
/**
 * An id that is absent returns null. A view found under this id that is not a TextView makes the
 * read throw ClassCastException.
 */
val View.fragment_draws_upcoming_draws_tab_text_view get() = TextView::class.java.cast(findViewById(R.id.fragment_draws_upcoming_draws_tab_text_view))
val View.fragment_draws_winners_tab_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_draws_winners_tab_linear_layout))
val View.fragment_draws_winners_tab_text_view get() = TextView::class.java.cast(findViewById(R.id.fragment_draws_winners_tab_text_view))
val View.fragment_idealz_one_draws_app_bar_layout get() = AppBarLayout::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_app_bar_layout))
val View.fragment_idealz_one_draws_empty_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_empty_layout))
val View.fragment_idealz_one_draws_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_progress_bar))
val View.fragment_idealz_one_draws_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_recycler_view))
/**
 * Draws and winners each get their own swipe-refresh layout, and each holds its own isRefreshing
 * state. Stopping the refresh on one leaves the other as it was.
 */
val View.fragment_idealz_one_draws_swipe_refresh get() = SwipeRefreshLayout::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_swipe_refresh))
val View.fragment_idealz_one_draws_title_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_title_linear_layout))
val View.fragment_idealz_one_draws_title_text_view get() = TextView::class.java.cast(findViewById(R.id.fragment_idealz_one_draws_title_text_view))
val View.fragment_idealz_one_winners_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.fragment_idealz_one_winners_recycler_view))
val View.fragment_idealz_one_winners_swipe_refresh get() = SwipeRefreshLayout::class.java.cast(findViewById(R.id.fragment_idealz_one_winners_swipe_refresh))
/**
 * This id has no layout prefix. It resolves to the first view with that id found in the receiver's
 * subtree, wherever that view sits.
 */
val View.no_draws_available_text_view get() = TextView::class.java.cast(findViewById(R.id.no_draws_available_text_view))
