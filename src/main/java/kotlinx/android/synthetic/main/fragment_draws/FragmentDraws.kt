/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_draws: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_draws

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout

/**
 * Each property here runs findViewById on the fragment's root view at every read and caches
 * nothing. Before onCreateView returns or after onDestroyView, view is null, so the safe call
 * yields null and Class.cast(null) passes that null through.
 */
val Fragment.fragment_draws_app_bar_layout get() = AppBarLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_app_bar_layout))
/**
 * If the view under this id is not a LinearLayout or a subclass of it, the read throws
 * ClassCastException instead of returning null.
 */
val Fragment.fragment_draws_empty_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_empty_linear_layout))
/**
 * The same id also backs a View-receiver property of the same name in the
 * fragment_idealz_one_draws view package. The receivers differ (Fragment here, View there), so
 * both can be imported without a clash.
 */
val Fragment.fragment_draws_live_draws_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_draws_live_draws_recycler_view))
val Fragment.fragment_draws_progress_bar get() = SpinKitView::class.java.cast(view?.findViewById(R.id.fragment_draws_progress_bar))
val Fragment.fragment_draws_sold_out_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_draws_sold_out_recycler_view))
/**
 * Each access walks the view tree again. When setting several things on this layout, such as a
 * refresh listener and isRefreshing, read it once into a local.
 */
val Fragment.fragment_draws_sold_out_swipe_refresh get() = SwipeRefreshLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_sold_out_swipe_refresh))
val Fragment.fragment_draws_title_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_title_linear_layout))
val Fragment.fragment_draws_title_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.fragment_draws_title_text_view))
val Fragment.fragment_draws_upcoming_draws_tab_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_upcoming_draws_tab_linear_layout))
val Fragment.fragment_draws_winners_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_draws_winners_recycler_view))
val Fragment.fragment_draws_winners_swipe_refresh get() = SwipeRefreshLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_winners_swipe_refresh))
val Fragment.fragment_draws_winners_tab_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_draws_winners_tab_linear_layout))
