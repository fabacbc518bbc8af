/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_wallet: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_wallet

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.CustomListView
import com.airbnb.lottie.LottieAnimationView
import com.github.ybq.android.spinkit.SpinKitView

/**
 * The getter is typed TextView whatever the id says, so callers get TextView members. The view
 * stored under this id must be a TextView or a subclass, or reading it throws ClassCastException.
 */
val Activity.activity_wallet_add_new_card_linear_layout get() = TextView::class.java.cast(findViewById(R.id.activity_wallet_add_new_card_linear_layout))
val Activity.activity_wallet_amount_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_wallet_amount_text_view))
val Activity.activity_wallet_back_image_view get() = ImageView::class.java.cast(findViewById(R.id.activity_wallet_back_image_view))
/**
 * Each read calls findViewById again, so two reads can return different objects if the content
 * view was replaced between them. Null comes back when the id is absent from the current
 * hierarchy.
 */
val Activity.activity_wallet_cont_button get() = LinearLayout::class.java.cast(findViewById(R.id.activity_wallet_cont_button))
val Activity.activity_wallet_cont_disabled_button get() = LinearLayout::class.java.cast(findViewById(R.id.activity_wallet_cont_disabled_button))
val Activity.activity_wallet_credit_cards_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.activity_wallet_credit_cards_linear_layout))
val Activity.activity_wallet_credit_code_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_wallet_credit_code_text_view))
val Activity.activity_wallet_parent_nested_scroll_view get() = NestedScrollView::class.java.cast(findViewById(R.id.activity_wallet_parent_nested_scroll_view))
val Activity.activity_wallet_progress_bar get() = SpinKitView::class.java.cast(findViewById(R.id.activity_wallet_progress_bar))
/**
 * The cast checks against the app's CustomListView class. Any view under this id that is not a
 * CustomListView or a subclass makes the read throw.
 */
val Activity.activity_wallet_saved_cards_list_view get() = CustomListView::class.java.cast(findViewById(R.id.activity_wallet_saved_cards_list_view))
val Activity.activity_wallet_select_a_top_up_method get() = TextView::class.java.cast(findViewById(R.id.activity_wallet_select_a_top_up_method))
val Activity.activity_wallet_title_text_view get() = TextView::class.java.cast(findViewById(R.id.activity_wallet_title_text_view))
/**
 * Ids prefixed wallet_ and activity_wallet_ are separate resources. So this property and
 * activity_wallet_credit_cards_linear_layout can point at different views, even though both are
 * searched in the same activity.
 */
val Activity.wallet_credit_cards_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.wallet_credit_cards_linear_layout))
val Activity.wallet_credit_code_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.wallet_credit_code_linear_layout))
val Activity.wallet_crypto_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.wallet_crypto_linear_layout))
val Activity.wallet_crypto_relative_layout get() = RelativeLayout::class.java.cast(findViewById(R.id.wallet_crypto_relative_layout))
val Activity.wallet_google_pay_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.wallet_google_pay_linear_layout))
val Activity.wallet_pay_pal_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.wallet_pay_pal_linear_layout))
val Activity.wallet_pay_pal_relative_layout get() = RelativeLayout::class.java.cast(findViewById(R.id.wallet_pay_pal_relative_layout))
/**
 * LottieAnimationView comes from the Lottie library. Like every property here, this one stores no
 * reference, so it never keeps the view alive on its own.
 */
val Activity.wallet_to_up_complete_animation get() = LottieAnimationView::class.java.cast(findViewById(R.id.wallet_to_up_complete_animation))
