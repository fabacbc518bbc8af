/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_login_acount: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_login_acount

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.google.android.material.button.MaterialButton
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Each getter looks its view up in the fragment's root view on every read. While the fragment has
 * no view, the safe call and Class.cast both pass null through. Because the type is
 * platform-nullable, a null only surfaces as a NullPointerException where the result is
 * dereferenced.
 */
val Fragment.account_draws_box get() = LinearLayout::class.java.cast(view?.findViewById(R.id.account_draws_box))
val Fragment.account_offers_box get() = LinearLayout::class.java.cast(view?.findViewById(R.id.account_offers_box))
val Fragment.account_tickets_box get() = LinearLayout::class.java.cast(view?.findViewById(R.id.account_tickets_box))
/**
 * This id is cast to LinearLayout, so the layout must declare a LinearLayout or a subclass under
 * it. Any other class makes every read throw ClassCastException.
 */
val Fragment.account_top_up_button get() = LinearLayout::class.java.cast(view?.findViewById(R.id.account_top_up_button))
val Fragment.account_wallet_balance_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.account_wallet_balance_text_view))
val Fragment.account_wallet_box get() = LinearLayout::class.java.cast(view?.findViewById(R.id.account_wallet_box))
val Fragment.fragment_account_contact_whatsapp_linearlayout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_account_contact_whatsapp_linearlayout))
val Fragment.fragment_account_idealz_basics_balance_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_account_idealz_basics_balance_linear_layout))
val Fragment.fragment_account_idealz_basics_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.fragment_account_idealz_basics_image_view))
val Fragment.fragment_account_logout_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_account_logout_linear_layout))
/**
 * The scroll container and the recycler view below are separate lookups under separate ids.
 * Reading both costs two tree searches per use.
 */
val Fragment.fragment_account_parent_scroll_view get() = NestedScrollView::class.java.cast(view?.findViewById(R.id.fragment_account_parent_scroll_view))
val Fragment.fragment_account_recycler_view get() = RecyclerView::class.java.cast(view?.findViewById(R.id.fragment_account_recycler_view))
/**
 * These come back as LinearLayout. The edit_text and text_input properties in the
 * fragment_login_acount.view package search within whichever view they are called on, so calling
 * them on this one limits the search to its subtree.
 */
val Fragment.fragment_account_sign_in_email get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_account_sign_in_email))
val Fragment.fragment_account_sign_in_password get() = LinearLayout::class.java.cast(view?.findViewById(R.id.fragment_account_sign_in_password))
val Fragment.idealz_basics_wallet_balance_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.idealz_basics_wallet_balance_text_view))
/**
 * The contact call and email entries are MaterialButton, a Button subclass, so Button APIs apply.
 * The image entries that follow are plain ImageView lookups.
 */
val Fragment.menu_contact_call_us_button get() = MaterialButton::class.java.cast(view?.findViewById(R.id.menu_contact_call_us_button))
val Fragment.menu_contact_email_us_button get() = MaterialButton::class.java.cast(view?.findViewById(R.id.menu_contact_email_us_button))
val Fragment.menu_contact_fb_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.menu_contact_fb_image_view))
val Fragment.menu_contact_insta_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.menu_contact_insta_image_view))
val Fragment.menu_contact_linkedin_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.menu_contact_linkedin_image_view))
val Fragment.menu_contact_tiktok_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.menu_contact_tiktok_image_view))
val Fragment.menu_contact_twitter_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.menu_contact_twitter_image_view))
val Fragment.menu_contact_whats_app_image_view get() = ImageView::class.java.cast(view?.findViewById(R.id.menu_contact_whats_app_image_view))
val Fragment.menu_deactivate_account_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.menu_deactivate_account_text_view))
val Fragment.menu_terms_draw_t_c_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.menu_terms_draw_t_c_text_view))
val Fragment.menu_terms_faqs_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.menu_terms_faqs_text_view))
val Fragment.menu_terms_privacy_policy_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.menu_terms_privacy_policy_text_view))
val Fragment.menu_terms_user_agreement_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.menu_terms_user_agreement_text_view))
/**
 * The nav_drawer_ ids are looked up in this fragment's own view, not in an activity. They are
 * found only if this fragment's layout contains or includes them; otherwise the read returns null.
 */
val Fragment.nav_drawer_logged_in_username_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.nav_drawer_logged_in_username_text_view))
val Fragment.nav_drawer_logged_out_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.nav_drawer_logged_out_linear_layout))
/**
 * CircleImageView comes from a third-party library. The cast accepts only that class or a
 * subclass, so a plain ImageView under this id throws ClassCastException.
 */
val Fragment.nav_drawer_profile_image get() = CircleImageView::class.java.cast(view?.findViewById(R.id.nav_drawer_profile_image))
val Fragment.nav_drawer_reset_pass_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.nav_drawer_reset_pass_linear_layout))
val Fragment.nav_drawer_reset_pass_notifier_linear_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.nav_drawer_reset_pass_notifier_linear_layout))
val Fragment.nav_drawer_reset_pass_notifier_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.nav_drawer_reset_pass_notifier_text_view))
val Fragment.nav_drawer_reset_pass_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.nav_drawer_reset_pass_text_view))
val Fragment.nav_drawer_top_header_layout get() = LinearLayout::class.java.cast(view?.findViewById(R.id.nav_drawer_top_header_layout))
val Fragment.nav_drawer_using_mobile_no_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.nav_drawer_using_mobile_no_text_view))
val Fragment.profile_image_add_indicator get() = ImageView::class.java.cast(view?.findViewById(R.id.profile_image_add_indicator))
/**
 * sign_in_button and sign_in_button_disabled are two views under two ids, and each read returns
 * its own view. Nothing here keeps their visibility in step.
 */
val Fragment.sign_in_button get() = MaterialButton::class.java.cast(view?.findViewById(R.id.sign_in_button))
val Fragment.sign_in_button_disabled get() = MaterialButton::class.java.cast(view?.findViewById(R.id.sign_in_button_disabled))
/**
 * As with every property here, a missing id returns null rather than throwing. A layout edit that
 * drops the id therefore appears only when the result is used.
 */
val Fragment.sign_in_forgot_password_text_view get() = TextView::class.java.cast(view?.findViewById(R.id.sign_in_forgot_password_text_view))
