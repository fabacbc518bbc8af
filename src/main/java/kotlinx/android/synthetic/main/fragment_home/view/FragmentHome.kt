/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_home: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_home.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.rd.PageIndicatorView

val View.home_app_bar_layout get() = AppBarLayout::class.java.cast(findViewById(R.id.home_app_bar_layout))
val View.home_carousel_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.home_carousel_linear_layout))
val View.home_carousel_pager_indicator get() = PageIndicatorView::class.java.cast(findViewById(R.id.home_carousel_pager_indicator))
val View.home_carousel_view_pager get() = ViewPager2::class.java.cast(findViewById(R.id.home_carousel_view_pager))
val View.home_lock_view get() = View::class.java.cast(findViewById(R.id.home_lock_view))
val View.home_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.home_recycler_view))
val View.home_swipe_refresh_layout get() = SwipeRefreshLayout::class.java.cast(findViewById(R.id.home_swipe_refresh_layout))
val View.main_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.main_progress_bar))
