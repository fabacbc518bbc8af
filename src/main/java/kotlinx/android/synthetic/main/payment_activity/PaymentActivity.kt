/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout payment_activity: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.payment_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.CustomListView
import com.calvator.oneclicksdk.startup.OneClickCheckoutLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.kyleduo.switchbutton.SwitchButton

/**
 * Activity receivers go through Activity.findViewById on every read and never cache. Until a
 * content view holding these ids is set, each read returns null.
 */
val Activity.activity_payment_credit_cards_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_payment_credit_cards_linear_layout))
val Activity.activity_payment_credit_used_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_payment_credit_used_text_view))
val Activity.activity_payment_discount_applied_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_payment_discount_applied_text_view))
val Activity.activity_payment_google_pay_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_payment_google_pay_linear_layout))
val Activity.activity_payment_grand_total_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_payment_grand_total_text_view))
val Activity.activity_payment_idealz_wallet_balance get() = TextView::class.java.cast(findViewById(R.id.activity_payment_idealz_wallet_balance))
val Activity.activity_payment_pay_with_card_button get() = LinearLayout::class.java.cast(findViewById(R.id.activity_payment_pay_with_card_button))
val Activity.activity_payment_pay_with_card_disabled_button get() = LinearLayout::class.java.cast(findViewById(R.id.activity_payment_pay_with_card_disabled_button))
val Activity.activity_payment_pay_with_card_layout get() = RelativeLayout::class.java.cast(findViewById(R.id.activity_payment_pay_with_card_layout))
val Activity.activity_payment_paypal_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_payment_paypal_linear_layout))
val Activity.activity_payment_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.activity_payment_progress_bar))
val Activity.activity_payment_shipping_total_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_payment_shipping_total_text_view))
val Activity.activity_payment_sub_total_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_payment_sub_total_text_view))
val Activity.activity_payment_tax_amount_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_payment_tax_amount_text_view))
/**
 * SwitchButton comes from a third-party library, not android.widget. The cast requires that exact
 * class or a subclass under this id.
 */
val Activity.activity_payment_use_credit_switch get() = SwitchButton::class.java.cast(findViewById(R.id.activity_payment_use_credit_switch))
/**
 * This id must hold an OneClickCheckoutLayout from the checkout SDK, or the read throws
 * ClassCastException.
 */
val Activity.calvator_pay_checkout_button get() = OneClickCheckoutLayout::class.java.cast(findViewById(R.id.calvator_pay_checkout_button))
/**
 * This id is cast to TextView, so the layout must place a TextView or a subclass under it. A
 * LinearLayout there would throw ClassCastException on every read.
 */
val Activity.fragment_payment_add_new_card_linear_layout get() = TextView::class.java.cast(findViewById(R.id.fragment_payment_add_new_card_linear_layout))
val Activity.fragment_payment_parent_nested_scroll_view get() = NestedScrollView::class.java.cast(findViewById(R.id.fragment_payment_parent_nested_scroll_view))
/**
 * CustomListView is the app's own helper class. The cast succeeds only for it or a subclass.
 */
val Activity.fragment_payment_saved_cards_list_view get() = CustomListView::class.java.cast(findViewById(R.id.fragment_payment_saved_cards_list_view))
val Activity.pay_balance_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.pay_balance_linear_layout))
val Activity.payment_activity_credit_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.payment_activity_credit_linear_layout))
val Activity.payment_activity_pay_balance_text_view get() = TextView::class.java.cast(findViewById(R.id.payment_activity_pay_balance_text_view))
val Activity.payment_back_image_view get() = ImageView::class.java.cast(findViewById(R.id.payment_back_image_view))
val Activity.payment_calvator_pay_image_view get() = ImageView::class.java.cast(findViewById(R.id.payment_calvator_pay_image_view))
/**
 * From here the payment-method rows are cast to CardView. If the XML element under any of these
 * ids is changed to another class, every read of that property throws.
 */
val Activity.payment_calvator_pay_linear_layout get() = CardView::class.java.cast(findViewById(R.id.payment_calvator_pay_linear_layout))
/**
 * payment_credit_cards_linear_layout is a CardView, while
 * activity_payment_credit_cards_linear_layout is a LinearLayout. The two are separate ids whose
 * names differ only by prefix, so pick by prefix when editing.
 */
val Activity.payment_credit_cards_linear_layout get() = CardView::class.java.cast(findViewById(R.id.payment_credit_cards_linear_layout))
val Activity.payment_crypto_linear_layout get() = CardView::class.java.cast(findViewById(R.id.payment_crypto_linear_layout))
val Activity.payment_google_pay_linear_layout get() = CardView::class.java.cast(findViewById(R.id.payment_google_pay_linear_layout))
val Activity.payment_pay_pal_linear_layout get() = CardView::class.java.cast(findViewById(R.id.payment_pay_pal_linear_layout))
val Activity.payment_use_credit_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.payment_use_credit_linear_layout))
