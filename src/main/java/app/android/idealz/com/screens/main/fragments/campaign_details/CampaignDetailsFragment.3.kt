package app.android.idealz.com.screens.main.fragments.campaign_details

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.GalleryPagerAdapter
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment
import at.blogc.android.views.ExpandableTextView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.rd.PageIndicatorView
import java.util.Locale
import java.util.concurrent.TimeUnit

class CampaignDetailsFragment : RoundedCornersBottomSheetDialog(), CampaignDetailsView {

    private val cartPresenter: CartPresenter = CartPresenter()


    private lateinit var contentView: View
    private lateinit var campaignDetails: CampaignDetail
    private var savedCampaign: Campaign? = null
    private var countDownTimer: CountDownTimer? = null


    private fun addToCart() {
        // The text view holds the count shown in the cart, so the new quantity is that count plus
        // one. The text must parse as an integer, and savedCampaign must be set before this runs.
        cartPresenter.changeQuantityCart(savedCampaign!!, (Integer.parseInt(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()) + 1))

        animateView(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view))

        // Parses the same unchanged text again, so the view ends up with the exact quantity just
        // sent to the presenter.
        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text = (Integer.parseInt(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()) + 1).toString()
        // Other subscribers to the bus learn that the cart changed through this event.
        RxBus.publish(RxEvents.CartModified(true, false))
    }
    /**
     * Works the same way as selectQuantityAndAddCampaignToCart, but passes "change" as the
     * interaction.
     */
    private fun selectQuantityAndAddChange(campaignItem: Campaign) {
        // Time-limited campaigns ignore mRemaining, so the cap is the allowed quantity, or 999
        // when none is set.
        if (campaignItem.isTimeLimited) {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                openSelectQuantityFragment(
                    campaignItem,
                    campaignItem.mAllowedPurchaseQuantity,
                    interaction = "change"
                )
            } else {
                openSelectQuantityFragment(campaignItem, 999, interaction = "change")
            }
        } else {
            // Otherwise the cap is the smaller of the allowed quantity and mRemaining, and never
            // more than 999. For example, allowed 5 and remaining 3 gives 3, and allowed 0 and
            // remaining 1500 gives 999.
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                // mRemaining is a string and must hold an integer. When it equals the allowed
                // quantity, either branch gives the same cap.
                if (campaignItem.mAllowedPurchaseQuantity < Integer.parseInt(campaignItem.mRemaining)) {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mAllowedPurchaseQuantity,
                        interaction = "change"
                    )
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "change"
                    )
                }
            } else {
                if (Integer.parseInt(campaignItem.mRemaining) > 999) {
                    openSelectQuantityFragment(campaignItem, 999, interaction = "change")
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "change"
                    )
                }
            }
        }
    }

    private fun selectQuantityAndAddCampaignToCart(campaignItem: Campaign) {
        if (campaignItem.isTimeLimited) {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                openSelectQuantityFragment(
                    campaignItem,
                    campaignItem.mAllowedPurchaseQuantity,
                    interaction = "add"
                )
            } else {
                openSelectQuantityFragment(campaignItem, 999, interaction = "add")
            }
        } else {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                if (campaignItem.mAllowedPurchaseQuantity < Integer.parseInt(campaignItem.mRemaining)) {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mAllowedPurchaseQuantity,
                        interaction = "add"
                    )
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "add"
                    )
                }
            } else {
                if (Integer.parseInt(campaignItem.mRemaining) > 999) {
                    openSelectQuantityFragment(campaignItem, 999, interaction = "add")
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "add"
                    )
                }
            }
        }
    }

    /**
     * The listener gets the interaction and the campaign, so it can tell an add from a change once
     * the user picks a quantity.
     */
    private fun openSelectQuantityFragment(
        campaignItem: Campaign,
        maxQuantity: Int,
        interaction: String
    ) {
        val selectQuantityFragment =
            SelectQuantityFragment().newInstance(
                maxQuantity,
                interaction,
                campaignItem.mExtraAwardQuantity,
                campaignItem.mExtraAwardText
            )

        selectQuantityFragment.setQuantitySelectListener(
            CampaignDetailsQuantityListener(
                interaction,
                campaignItem,
                this
            )
        )
        // The context must be a FragmentActivity, or this cast throws.
        selectQuantityFragment.show((context as FragmentActivity).supportFragmentManager, selectQuantityFragment.tag)

    }

    private fun initiateCountDownTimer() {
        // Cancels any earlier timer so two timers never write into the same views.
        countDownTimer?.cancel()
        // Runs for mSecondsToEnd seconds and ticks once per second.
        countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(savedCampaign!!.mSecondsToEnd), 1000) {
            override fun onTick(timeLeft: Long) {
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. Hours are
                // not wrapped at 24, so 90061 s shows 25:01:01.
                contentView.findViewById<TextView>(R.id.campaign_details_timer_hour_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toHours(timeLeft)
                    )
                // Minutes within the hour are total minutes minus whole hours times 60. For
                // example, 3725 s gives 62 − 60 = 2.
                contentView.findViewById<TextView>(R.id.campaign_details_timer_min_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(timeLeft)
                        )
                    )
                contentView.findViewById<TextView>(R.id.campaign_details_timer_sec_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(timeLeft)
                        )
                    )

                // The lower views show the same values as the upper ones.
                contentView.findViewById<TextView>(R.id.campaign_details_timer_lower_hour_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toHours(timeLeft)
                    )
                contentView.findViewById<TextView>(R.id.campaign_details_timer_lower_min_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(timeLeft)
                        )
                    )
                contentView.findViewById<TextView>(R.id.campaign_details_timer_lower_sec_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(timeLeft)
                        )
                    )
            }

            // Subscribers are told that the time-limited campaign has ended.
            override fun onFinish() {
                RxBus.publish(RxEvents.TimeLimitedCampaignFinished())
            }
        }.start()
    }

    private fun setApproachingDiscountView(
        show: Boolean,
        context: Context,
        cApproachingDiscount: ValidateCartAPIResponse.CApproachingDiscount,
        orderTotal: Double
    ) {
        if (show) {

            // Shown and hidden by fading the alpha, so the layout keeps its space in both states.
            contentView.findViewById<RelativeLayout>(R.id.nav_approaching_discount_relative_layout)
                .animate().alpha(1f)
            // The amount is the threshold minus the current total. For example, a threshold of 200
            // and a total of 150 shows 50.
            contentView.findViewById<TextView>(R.id.nav_approaching_shop_for_text_view).text =
                String.format(
                    ContentHelper.fetchString("shop_for_more", context),
                    PriceHelper.getFormattedPrice(cApproachingDiscount.discountThreshold - orderTotal)
                )
            contentView.findViewById<TextView>(R.id.nav_approaching_get_off_text_view).text =
                String.format(
                    ContentHelper.fetchString("get_off", context),
                    cApproachingDiscount.percentageDiscount
                )

            // Starts the shine every time the banner is shown.
            shineAnimation(contentView.findViewById(R.id.bottom_bar_shine), context)
        } else {
            contentView.findViewById<RelativeLayout>(R.id.nav_approaching_discount_relative_layout)
                .animate().alpha(0f)
        }
    }

    private fun setApproachingAppliedView(
        show: Boolean,
        context: Context,
        percentageAmount: Double
    ) {
        if (show) {
            contentView.findViewById<RelativeLayout>(R.id.nav_discount_applied_relative_layout)
                .animate().alpha(1f)
            contentView.findViewById<TextView>(R.id.nav_discount_applied_text_view).text =
                String.format(
                    ContentHelper.fetchString("s_discount", context),
                    percentageAmount.toInt().toString() + "%"
                )
        } else {
            contentView.findViewById<RelativeLayout>(R.id.nav_discount_applied_relative_layout)
                .animate().alpha(0f)
        }
    }

    private fun shineAnimation(view: View, context: Context) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        // Keeps repeating until the view's animation is cleared or replaced.
        animation.repeatCount = Animation.INFINITE
        view.startAnimation(animation)
    }

    private fun setProductData() {
        contentView.findViewById<TextView>(R.id.campaign_details_product_content_title_text_view).text =
            campaignDetails.mProductName
        contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).text =
            campaignDetails.mProductDetails
        // Posting waits for layout, because lineCount is not valid before the text has been
        // measured.
        contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view)
            .post {
                // Fewer than 3 lines fits without expanding, so the "more" control is hidden.
                if (contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).lineCount < 3) {
                    contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).visibility =
                        View.VISIBLE
                }
            }
        // With an empty gallery the pager and indicator are hidden, and no adapter is set.
        if (campaignDetails.mProductGallery.size > 0) {
            contentView.findViewById<com.duolingo.open.rtlviewpager.RtlViewPager>(R.id.campaign_details_product_gallery_view_pager).visibility =
                View.VISIBLE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_product_pager_indicator).visibility =
                View.VISIBLE
            contentView.findViewById<com.duolingo.open.rtlviewpager.RtlViewPager>(R.id.campaign_details_product_gallery_view_pager).adapter =
                GalleryPagerAdapter(
                    requireContext(),
                    campaignDetails.mProductGallery
                )
        } else {
            contentView.findViewById<com.duolingo.open.rtlviewpager.RtlViewPager>(R.id.campaign_details_product_gallery_view_pager).visibility =
                View.GONE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_product_pager_indicator).visibility =
                View.GONE
        }
    }
}
