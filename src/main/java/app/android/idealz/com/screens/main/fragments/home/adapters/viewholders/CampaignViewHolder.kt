/*
 * Holds direct references to the child views of one campaign row in the home list, plus a slot for
 * a countdown timer. The views are resolved once, when the row is created. The class has no logic
 * of its own: an adapter elsewhere reads these properties to fill in text, toggle visibility and
 * attach listeners each time RecyclerView rebinds the holder to another item. Because holders are
 * recycled, any state a binder leaves on these views or in the timer carries over to the next item
 * shown in the same row unless it is reset.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

import com.airbnb.lottie.LottieAnimationView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.button.MaterialButton
import com.rd.PageIndicatorView

/**
 * Every property is initialized in declaration order during construction. RecyclerView constructs
 * a holder only when it needs a new row, not on each bind, so later binds reuse the same
 * references without another lookup.
 */
class CampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById returns a platform type, so assigning it to a non-null property inserts a null
     * check. If the inflated layout lacks any of these ids, construction throws a
     * NullPointerException rather than failing later at bind time.
     */
    val addToCartButton: MaterialButton = itemView.findViewById(R.id.home_recycler_campaign_add_to_cart_button)
    val comingSoonButton: MaterialButton = itemView.findViewById(R.id.home_recycler_campaign_coming_soon_button)
    /**
     * The pager and its page indicator are separate views, and nothing in this class connects
     * them. Keeping the indicator's page count and selection in step with the pager is left to the
     * binding code.
     */
    val campaignGallery: RtlViewPager = itemView.findViewById(R.id.home_recycler_campaign_view_pager)
    val pagerIndicator: PageIndicatorView = itemView.findViewById(R.id.home_recycler_gallery_pager_indicator)
    val productImage: ImageView = itemView.findViewById(R.id.home_recycler_campaign_product_image_view)
    val remainingTextView: TextView = itemView.findViewById(R.id.home_recycler_campaign_remaining_text_view)
    val totalTextView: TextView = itemView.findViewById(R.id.home_recycler_campaign_total_text_view)
    val winTextView: TextView = itemView.findViewById(R.id.home_recycler_campaign_win_text_view)
    val prizeTextView: TextView = itemView.findViewById(R.id.home_recycler_campaign_prize_text_view)
    val buyProductPrice: TextView = itemView.findViewById(R.id.home_recycler_campaign_buy_product_price_text_view)
    val infoGraphRelativeLayout: RelativeLayout = itemView.findViewById(R.id.home_recycler_info_graph_relative_layout)
    /**
     * Two parallel sets of hour, minute and second text views are kept: this set has separate
     * colon views, and the second set is marked lower. timerLinearLayout and
     * timerLowerLinearLayout are exposed as containers that binding code can show or hide as a
     * whole.
     */
    val timerHoursTextView: TextView = itemView.findViewById(R.id.home_recycler_timer_hour_text_view)
    val timerMinsTextView: TextView = itemView.findViewById(R.id.home_recycler_timer_min_text_view)
    val timerSecsTextView: TextView = itemView.findViewById(R.id.home_recycler_timer_sec_text_view)
    val timerFirstColon: TextView = itemView.findViewById(R.id.home_recycler_timer_first_colon)
    val timerSecondColon: TextView = itemView.findViewById(R.id.home_recycler_timer_second_colon)
    val timerLowerHoursTextView: TextView = itemView.findViewById(R.id.home_recycler_timer_lower_hour_text_view)
    val timerLowerMinsTextView: TextView = itemView.findViewById(R.id.home_recycler_timer_lower_min_text_view)
    val timerLowerSecsTextView: TextView = itemView.findViewById(R.id.home_recycler_timer_lower_sec_text_view)
    val timerLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_timer_linear_layout)
    val timerLowerLinearLayout: LinearLayout = itemView.findViewById(R.id.time_limited_lower_layout)
    val multipleWinnersRecycler: RecyclerView = itemView.findViewById(R.id.home_recycler_multiple_winners_recycler)
    val comingSoonTextView: TextView = itemView.findViewById(R.id.home_recycler_coming_soon_text_view)
    /**
     * A Lottie animation view keeps whatever animation and frame it last had. Its progress
     * therefore has to be set again on each bind, or a recycled row shows the previous item's
     * state.
     */
    val progressLottie: LottieAnimationView = itemView.findViewById(R.id.home_campaign_sold_stats_lottie)
    /**
     * These credit and basics sections are looked up for every row, whichever kind of campaign it
     * shows. Variants of a row can therefore differ only in which of these views the binder shows,
     * hides or fills.
     */
    val creditApplicableChildLayout: RelativeLayout = itemView.findViewById(R.id.home_recycler_credit_applicable_child_linear_layout)
    val idealzBasicsOkLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_idealz_basic_info_ok_linear_layout)
    val creditApplicableInfoLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_credit_applicable_info_linear_layout)
    val idealzBasicsInfoLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_idealz_basics_info_linear_layout)
    val voucherDescTextView: TextView = itemView.findViewById(R.id.home_recycler_voucher_desc_text_view)
    val idealzBasicsGetChanceTextView: TextView = itemView.findViewById(R.id.home_recycler_idealz_basics_get_chance_text_view)
    val idealzBasicInfoImageView: ImageView = itemView.findViewById(R.id.home_recycler_idealz_basic_info_image_view)
    val idealzBasicFeaturedImage: ImageView = itemView.findViewById(R.id.home_recycler_basic_featured_image)
    val addedNumTextView: TextView = itemView.findViewById(R.id.home_recycler_added_num_text_view)
    val quantityLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_quantity_linear_layout)
    val addedLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_campaign_added_to_cart_linear_layout)
    val creditApplicableCreditTextView: TextView = itemView.findViewById(R.id.home_recycler_credit_applicable_credit_text_view)
    val animCreditTextView: TextView = itemView.findViewById(R.id.home_recycler_anim_credit_text_view)
    val creditApplicableLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_credit_applicable_layout)
    val campaignContentLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_campaign_content_relative_layout)
    val headerLayout: RelativeLayout = itemView.findViewById(R.id.home_recycler_header_relative_layout)
    val headerHeading: TextView = itemView.findViewById(R.id.home_recycler_header_heading_text_view)
    val changeQuantityButton: MaterialButton = itemView.findViewById(R.id.home_recycler_campaign_change_quantity_button)
    val deleteLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_delete_linear_layout)
    val closingInTextView: TextView = itemView.findViewById(R.id.home_recycler_closing_in_text_view)
    val earlyBirdIndicator: LinearLayout = itemView.findViewById(R.id.home_recycler_campaign_early_bird_indicator)
    val ticketsIndicator: LinearLayout = itemView.findViewById(R.id.home_recycler_campaign_tickets_indicator)
    val bottomHeading: LinearLayout = itemView.findViewById(R.id.home_recycler_bottom_heading_linear_layout)
    val bottomHeadingTV: TextView = itemView.findViewById(R.id.home_recycler_bottom_heading_text_view)
    val maxDrawTV: TextView = itemView.findViewById(R.id.home_recycler_campaign_max_draw_text_view)
    val numExtraTicketsTV: TextView = itemView.findViewById(R.id.home_recycler_num_extra_tickets)
    val campaignInfoHeaderLL: LinearLayout = itemView.findViewById(R.id.home_recycler_campaign_info_header_linear_layout)
    val extraTV: TextView = itemView.findViewById(R.id.home_recycler_extra_text_view)
    val ticketsTV: TextView = itemView.findViewById(R.id.home_recycler_tickets_text_view)
    val basicsCreditTextView: TextView = itemView.findViewById(R.id.basics_credit_text_view)
    val basicsCreditInfoTextView: TextView = itemView.findViewById(R.id.basics_credit_info_text_view)
    val basicsCreditLogoImageView: ImageView = itemView.findViewById(R.id.basics_credit_icon_image_view)
    val modeshIconIndicator: LinearLayout = itemView.findViewById(R.id.basics_credit_icon_indicator)
    val modeshTextView: TextView = itemView.findViewById(R.id.basics_credit_icon_text_view)
    val modeshBgRL: RelativeLayout = itemView.findViewById(R.id.modesh_bg_relative_layout)

    /**
     * Starts null, and nothing in this class creates, starts or cancels it, so the code that
     * assigns it owns its lifetime. A CountDownTimer keeps ticking until cancel() is called, even
     * after this holder is rebound or detached. Assigning a new timer without cancelling the old
     * one leaves both updating the same timer text views.
     */
    var countDownTimer: CountDownTimer? = null
}
