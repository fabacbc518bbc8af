/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_inbox: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_inbox

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView

val Fragment.fragment_inbox_messages_tab_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_inbox_messages_tab_linear_layout))
val Fragment.fragment_inbox_parent_scroll_view get() = NestedScrollView::class.java.cast(view?.findViewById(R.id.fragment_inbox_parent_scroll_view))
val Fragment.fragment_inbox_progress_bar get() = SpinKitView::class.java.cast(view?.findViewById(R.id.fragment_inbox_progress_bar))
val Fragment.fragment_inbox_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_inbox_recycler_view))
val Fragment.fragment_inbox_tickets_tab_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_inbox_tickets_tab_linear_layout))
val Fragment.fragment_inbox_title_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.fragment_inbox_title_text_view))
val Fragment.fragment_tickets_empty_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_tickets_empty_linear_layout))
