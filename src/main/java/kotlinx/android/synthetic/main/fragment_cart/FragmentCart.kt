/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_cart: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_cart

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Each getter goes through Fragment.view, which is null before onCreateView has returned and after
 * onDestroyView. The safe call then yields null, Class.cast passes that null through, and the
 * caller gets null instead of an exception.
 */
val Fragment.add_product_fragmentlayout get() = FrameLayout::class.java.cast(view?.findViewById(R.id.add_product_fragmentlayout))
/**
 * The search covers only the fragment's own view subtree, not the hosting activity. An id that
 * exists only in the activity layout outside this fragment gives null here.
 */
val Fragment.cart_bottom_totals_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.cart_bottom_totals_linear_layout))
val Fragment.cart_payments_det_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.cart_payments_det_layout))
val Fragment.fragment_cart_bottom_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_bottom_layout))
val Fragment.fragment_cart_data_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_data_linear_layout))
/**
 * This is typed CardView despite the linear_layout in its name, and the code's type governs. The
 * view under this id must be a CardView or a subclass, or the read throws ClassCastException.
 */
val Fragment.fragment_cart_deliverable_pick_linear_layout get() = CardView::class.java.cast(view?.findViewById(R.id.fragment_cart_deliverable_pick_linear_layout))
val Fragment.fragment_cart_deliverable_pick_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_cart_deliverable_pick_recycler_view))
val Fragment.fragment_cart_discount_applied_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.fragment_cart_discount_applied_text_view))
val Fragment.fragment_cart_donatable_linear_layout get() = CardView::class.java.cast(view?.findViewById(R.id.fragment_cart_donatable_linear_layout))
val Fragment.fragment_cart_donatable_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_cart_donatable_recycler_view))
val Fragment.fragment_cart_donation_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_donation_linear_layout))
/**
 * Although named a switch, it is cast to AppCompatCheckBox, so calls on it use the checkbox API.
 * weekly_draw_switch below is the property typed SwitchMaterial.
 */
val Fragment.fragment_cart_donation_switch get() = AppCompatCheckBox::class.java.cast(view?.findViewById(R.id.fragment_cart_donation_switch))
val Fragment.fragment_cart_empty_desc get() = TextView::class.java.cast(view?.findViewById(R.id.fragment_cart_empty_desc))
val Fragment.fragment_cart_empty_icon get() = ImageView::class.java.cast(view?.findViewById(R.id.fragment_cart_empty_icon))
val Fragment.fragment_cart_empty_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_empty_linear_layout))
val Fragment.fragment_cart_grand_total_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.fragment_cart_grand_total_text_view))
/**
 * No value is cached, so every read repeats findViewById over the fragment's view. Handlers that
 * reach the same view many times, such as scroll or refresh listeners, repeat the search unless
 * they hold a local.
 */
val Fragment.fragment_cart_nested_scroll_view get() = NestedScrollView::class.java.cast(view?.findViewById(R.id.fragment_cart_nested_scroll_view))
val Fragment.fragment_cart_notifier_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_notifier_linear_layout))
val Fragment.fragment_cart_notifier_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.fragment_cart_notifier_text_view))
val Fragment.fragment_cart_progress_bar get() = SpinKitView::class.java.cast(view?.findViewById(R.id.fragment_cart_progress_bar))
val Fragment.fragment_cart_promo_code_applied_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_promo_code_applied_linear_layout))
val Fragment.fragment_cart_promo_code_edit_text_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_promo_code_edit_text_linear_layout))
/**
 * This is typed CardView, as are fragment_cart_deliverable_pick_linear_layout,
 * fragment_cart_donatable_linear_layout and fragment_cart_shipping_linear_layout. Every other
 * linear_layout name in this file is typed LinearLayout.
 */
val Fragment.fragment_cart_promo_linear_layout get() = CardView::class.java.cast(view?.findViewById(R.id.fragment_cart_promo_linear_layout))
val Fragment.fragment_cart_recommended_products_recycler get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_cart_recommended_products_recycler))
val Fragment.fragment_cart_recommended_products_section get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_recommended_products_section))
val Fragment.fragment_cart_shipping_linear_layout get() = CardView::class.java.cast(view?.findViewById(R.id.fragment_cart_shipping_linear_layout))
/**
 * After the fragment's view is recreated, for example when the fragment comes back from the back
 * stack, this getter finds the new instance, because nothing from an earlier view is kept.
 */
val Fragment.fragment_cart_swipe_refresh_layout get() = SwipeRefreshLayout::class.java.cast(view?.findViewById(R.id.fragment_cart_swipe_refresh_layout))
val Fragment.shipping_delivery_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.shipping_delivery_linear_layout))
val Fragment.shipping_pick_up_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.shipping_pick_up_linear_layout))
val Fragment.weekly_campaign_desc_t_v get() = TextView::class.java.cast(view?.findViewById(R.id.weekly_campaign_desc_t_v))
val Fragment.weekly_draw_cart_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.weekly_draw_cart_layout))
/**
 * SwitchMaterial comes from the Material Components library. The cast requires that class or a
 * subclass under this id.
 */
val Fragment.weekly_draw_switch get() = SwitchMaterial::class.java.cast(view?.findViewById(R.id.weekly_draw_switch))
