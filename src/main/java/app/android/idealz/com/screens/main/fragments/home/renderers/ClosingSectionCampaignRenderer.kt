/*
 * Binds one campaign to a reused list item in a closing-soon section. It fills in the image and
 * the prize and product text, then shows either a countdown or a sold-count progress bar, plus an
 * inline cart quantity stepper. render() drives everything. It first tears down the previous
 * binding's blink subscription and animation, then reads the campaign and the cart state, and
 * wires click listeners that change the cart through CartPresenter and announce changes on RxBus.
 * State that survives rebinding lives in fields: the countdown and its campaign id, the blink
 * animator and its subscription, and a main-thread Handler that closes the stepper six seconds
 * after the last tap. The shown quantity text is the working count: addToCart and the minus button
 * read it, change it and write it back alongside the cart.
 */
package app.android.idealz.com.screens.main.fragments.home.renderers

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.presenters.CartPresenter

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.pedrogomez.renderers.Renderer
import com.squareup.picasso.Picasso

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The PublishSubject is supplied by the caller. Every emission restarts the progress-bar blink on
 * each renderer currently subscribed to it, which only happens for campaigns at least 60% sold.
 */
class ClosingSectionCampaignRenderer(newAnimationTimer: PublishSubject<Long>) :
    Renderer<Campaign>() {
    /**
     * Built by setupAnimation only when a render reaches the 60%-or-more branch. render checks
     * isInitialized before touching it, because a renderer that never reached that branch has no
     * animator.
     */
    private lateinit var animator: ObjectAnimator
    /**
     * Paired with timerCampaignId. render cancels this timer when the item is rebound to a
     * different campaign and leaves it running for the same campaign.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var view: View

    private val animationTimer: PublishSubject<Long> = newAnimationTimer
    /**
     * Subscription to animationTimer from the last render. It is disposed at the start of every
     * render, so a reused item holds at most one.
     */
    private var animationDisposable: Disposable? = null
    /**
     * Set right after a countdown starts and left unchanged when that timer is cancelled. render
     * only compares it while countDownTimer is non-null.
     */
    private var timerCampaignId: Any? = null

    /**
     * Widens clone to public so code outside the Renderer hierarchy can copy this renderer. The
     * copying itself is done by the superclass.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Stores the inflated item in view, which every lookup in render, the listeners and the
     * animation helpers goes through. attachToRoot is false, so parent only supplies layout
     * parameters.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        view = inflater.inflate(R.layout.closing_section_recycler_campaign_item, parent, false)
        return view
    }

    /**
     * Created once per renderer instance. It handles cart lookup, add, quantity change and delete
     * by campaign id.
     */
    private val cartPresenter = CartPresenter()
    /**
     * Main-looper handler used only for the delayed stepper hide. removeCallbacksAndMessages(null)
     * clears every pending hide posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both setup hooks are empty. All lookups and listeners are done in render, so they are
     * rebound each time the item shows a campaign.
     */
    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {}

    override fun render() {
        // Drop the previous binding's blink subscription first. Otherwise a rebound item that is
        // now under 60% sold would keep blinking on each emission.
        animationDisposable?.dispose()
        animationDisposable = null
        // A cancelled animator leaves the bar at whatever alpha it had reached, so alpha is set
        // back to fully opaque here.
        if (::animator.isInitialized && animator.isStarted) {
            animator.cancel()
            view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).alpha = 1f
        }
        // An empty image URL loads nothing, so the ImageView keeps whatever image the reused view
        // already held.
        if (content.mPrizeImage.isNotEmpty()) {
            Picasso.get().load(content.mPrizeImage).into(
                view.findViewById<ImageView>(
                    R.id.closing_soon_campaign_image_view
                )
            )
        }
        // The fetched content strings are format templates. The first is filled with the prize,
        // the second with the product name and the formatted price.
        view.findViewById<TextView>(
            R.id.closing_soon_campaign_prize_title_text_view
        ).text =
            String.format(ContentHelper.fetchString("win_s", context), content.mPrize)

        view.findViewById<TextView>(
            R.id.closing_soon_product_text_view
        ).text =
            String.format(
                ContentHelper.fetchString("buy_s_for_s", context),
                content.mProductName,
                PriceHelper.getFormattedPrice(content.mPrice.toDouble())
            )

        // Only a timer bound to another campaign is cancelled. For the same campaign, the running
        // timer continues across renders and keeps writing into the reused view.
        if (countDownTimer != null && timerCampaignId != content.mCampaignId) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // Time-limited campaigns swap the sold-count graph for the countdown area. The graph is
        // set INVISIBLE, so it still takes up its space.
        if (content.isTimeLimited) {
            view.findViewById<LinearLayout>(R.id.closing_soon_info_graph_layout)
                .visibility = View.INVISIBLE

            if (content.showTimer) {
                view.findViewById<LinearLayout>(R.id.closing_soon_time_limited_linear_layout)
                    .visibility = View.VISIBLE
                // The timer is created at most once per campaign bound to this renderer, so a later
                // render of the same campaign never replaces or restarts it. It starts only when there is
                // positive remaining time on a campaign that is neither closed nor coming soon.
                if (content.mSecondsToEnd > 0 && !content.mIsClosed && !content.mIsComingSoon && countDownTimer == null //timer not yet set
                ) {
                    // Counts down the remaining seconds, converted to milliseconds, with one tick
                    // per 1000 ms. For example, mSecondsToEnd 90 starts at 90000 ms.
                    countDownTimer = object : CountDownTimer(
                        TimeUnit.SECONDS.toMillis(content.mSecondsToEnd.toLong()), 1000
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            try {
                                // Splits the remaining time into hours, leftover minutes and
                                // leftover seconds. For example, 3725000 ms gives 1 hour, 62 - 60
                                // = 2 minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05.
                                // Hours are not wrapped, so 30 hours shows as 30. Locale.ENGLISH
                                // keeps the digits Western whatever the device language. Any
                                // exception during the update is swallowed.
                                view.findViewById<TextView>(
                                    R.id.closing_soon_time_limited_timer_text_view
                                ).text =
                                    String.format(
                                        Locale.ENGLISH, "%02d:%02d:%02d",
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(
                                                millisUntilFinished
                                            )
                                        ),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(
                                                millisUntilFinished
                                            )
                                        )
                                    )
                            } catch (ignored: Exception) {
                            }
                        }

                        // Nothing runs at the end, so the text keeps the last tick's value.
                        override fun onFinish() {
                        }
                    }.start()
                    timerCampaignId = content.mCampaignId
                }
            } else {
                view.findViewById<LinearLayout>(R.id.closing_soon_time_limited_linear_layout)
                    .visibility = View.INVISIBLE
            }
        } else {
            // Not time-limited: show the sold graph and hide the countdown area, which an earlier
            // time-limited binding may have shown.
            view.findViewById<LinearLayout>(R.id.closing_soon_info_graph_layout)
                .visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.closing_soon_time_limited_linear_layout)
                .visibility = View.INVISIBLE

            // Sold is total minus remaining. For example, total 1000 and remaining 250 show 750,
            // followed by a slash and the formatted 1000.
            view.findViewById<TextView>(
                R.id.closing_soon_campaign_sold_text_view
            ).text =
                UIHelper.getFormattedNumber(content.mTotal.toInt() - content.mRemaining.toInt())
            view.findViewById<TextView>(
                R.id.closing_soon_campaign_total_text_view
            ).text =
                String.format(
                    "/%s",
                    UIHelper.getFormattedNumber(content.mTotal.toInt())
                )

            // mPercentageSold is assigned to the bar and then read back from it, so the color
            // bands below test the bar's own value.
            view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).progress =
                (content.mPercentageSold)

            // Color bands: under 30 is green, 30 to 59 is yellow, and 60 and above is the accent
            // color with blinking. For example, 45 lands in yellow.
            if (view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).progress
                < 30
            ) {
                view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).setIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.progressColorGreen
                    )
                )
            } else {
                if (view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).progress
                    < 60
                ) {
                    view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).setIndicatorColor(
                        ContextCompat.getColor(
                            context,
                            R.color.progressColorYellow
                        )
                    )
                } else {
                    view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).setIndicatorColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                    // A fresh animator is built on each render that lands here. Only the next
                    // animationTimer emission starts it, so the bar stays still until then.
                    setupAnimation()
                    animationDisposable = animationTimer.subscribe {
                        startAnimation()
                    }
                }
            }
        }

        // With the campaign in the cart, both count labels take its quantity. Whether the badge or
        // the add icon shows depends on whether the stepper panel is still open on this reused
        // view.
        if (cartPresenter.findCartItemUsingCampaignId(content.mCampaignId) != null) {
            val cartItem = cartPresenter.findCartItemUsingCampaignId(content.mCampaignId)!!
            view.findViewById<TextView>(R.id.closing_soon_added_text_view).text =
                cartItem.mQuantity.toString()
            view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text =
                cartItem.mQuantity.toString()
            // An open stepper keeps the add icon visible and the badge hidden. The delayed hide
            // reverses this once the panel closes.
            if (view.findViewById<LinearLayout>(R.id.closing_soon_add_sub_linear_layout).visibility == View.VISIBLE) {
                view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout).visibility =
                    View.GONE
                view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view).visibility =
                    View.VISIBLE
            } else {
                view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout).visibility =
                    View.VISIBLE
                view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view).visibility =
                    View.GONE
            }
        } else {
            // Not in the cart: reset both counts to 0 and show only the add icon, clearing
            // anything left from a previous campaign on this view.
            view.findViewById<LinearLayout>(R.id.closing_soon_add_sub_linear_layout).visibility =
                View.GONE
            view.findViewById<TextView>(R.id.closing_soon_added_text_view).text = "0"
            view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text = "0"
            view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout).visibility =
                View.GONE
            view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view).visibility =
                View.VISIBLE
        }

        // Delayed action that closes the stepper. It then shows the count badge when the shown
        // count is above 0, or the add icon when it is 0.
        val runnable: () -> Unit = {
            view.findViewById<LinearLayout>(R.id.closing_soon_add_sub_linear_layout).visibility =
                View.GONE
            if (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                    .toInt()
                > 0
            ) {
                view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout).visibility =
                    View.VISIBLE
                view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view).visibility =
                    View.GONE
            } else {
                view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout).visibility =
                    View.GONE
                view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view).visibility =
                    View.VISIBLE
            }
        }
        // Add-icon tap. With no token it opens the account menu. With a token it either publishes
        // LockApp or opens the stepper and adds one unit.
        view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view)
            .setOnClickListener {
                val token = AppSharedPreferences.userToken
                if (token!!.isNotEmpty()) {
                    // When the stored country of residence equals "ARE", the tap publishes LockApp
                    // and nothing is added.
                    if (AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE") {
                        RxBus.publish(RxEvents.LockApp())
                    } else {
                        view.findViewById<LinearLayout>(R.id.closing_soon_add_sub_linear_layout).visibility =
                            View.VISIBLE
                        // Clearing pending callbacks first means every tap restarts the six-second
                        // window, rather than letting an earlier hide close the stepper early.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(runnable, 6000)
                        addToCart()
                    }
                } else {
                    RxBus.publish(RxEvents.OpenAccountMenuScreen())
                }
            }

        // Badge tap reopens the stepper without changing the cart and restarts the same six-second
        // hide.
        view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout)
            .setOnClickListener {
                view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout)
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view).visibility =
                    View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.closing_soon_added_num_layout).visibility =
                    View.GONE
                view.findViewById<LinearLayout>(R.id.closing_soon_add_sub_linear_layout).visibility =
                    View.VISIBLE
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(runnable, 6000)
            }

        // Minus tap lowers the shown count by one. Reaching 0 deletes the campaign from the cart;
        // otherwise the new quantity is written to the cart.
        view.findViewById<ImageView>(R.id.closing_soon_change_quantity_image_view)
            .setOnClickListener {
                // For example, a shown count of 1 takes the delete branch, while 3 becomes 2 in
                // both labels and in the cart.
                if (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                        .toInt() - 1 == 0
                ) {
                    view.findViewById<LinearLayout>(R.id.closing_soon_add_sub_linear_layout).visibility =
                        View.GONE
                    view.findViewById<TextView>(R.id.closing_soon_added_text_view).text = "0"
                    view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text =
                        "0"
                    cartPresenter.deleteFromCart(content.mCampaignId)
                    RxBus.publish(RxEvents.CartModified(true, true))
                } else {
                    val qty =
                        view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                            .toInt() - 1
                    view.findViewById<TextView>(R.id.closing_soon_added_text_view).text =
                        qty.toString()
                    view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text =
                        qty.toString()
                    cartPresenter.changeQuantityCart(content, qty)
                    RxBus.publish(RxEvents.CartModified(true, true))
                }
                // Logged on every minus tap, whichever branch ran.
                AnalyticsHelper.logGeneralEvents(
                    "commerce",
                    "RemoveFromCart-ClosingSoon",
                    content.mCampaignId
                )
            }

        // A tap on the whole item opens the campaign detail. mClosingSoonItemIndex 0 to 3 also
        // logs a position-specific pair of analytics events; any other index logs nothing.
        view.setOnClickListener {
            RxBus.publish(RxEvents.OpenCampaignDetail(content.mCampaignId))
            when (content.mClosingSoonItemIndex) {
                0 -> {
                    AnalyticsHelper.logAdjustEvent("9y6drp")
                    AnalyticsHelper.logGeneralEvents(
                        "engagement",
                        "Click",
                        "1st Closing Soon-${content.mPrize}"
                    )
                }
                1 -> {
                    AnalyticsHelper.logAdjustEvent("55byrv")
                    AnalyticsHelper.logGeneralEvents(
                        "engagement",
                        "Click",
                        "2nd Closing Soon-${content.mPrize}"
                    )
                }
                2 -> {
                    AnalyticsHelper.logAdjustEvent("pg4fp9")
                    AnalyticsHelper.logGeneralEvents(
                        "engagement",
                        "Click",
                        "3rd Closing Soon-${content.mPrize}"
                    )
                }
                3 -> {
                    AnalyticsHelper.logAdjustEvent("jhocu2")
                    AnalyticsHelper.logGeneralEvents(
                        "engagement",
                        "Click",
                        "4th Closing Soon-${content.mPrize}"
                    )
                }
            }
        }
    }

    /**
     * Adds one unit unless a cap is reached. The shown count text is the running quantity, and
     * both labels are bumped together with the cart.
     */
    private fun addToCart() {
        // First unit: there is no cap check here, and a haptic tick confirms it.
        if (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text == "0") {
            cartPresenter.addToCart(content, 1)
            view.findViewById<TextView>(R.id.closing_soon_added_text_view).text =
                (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                    .toInt() + 1).toString()
            view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text =
                (view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text.toString()
                    .toInt() + 1).toString()
            RxBus.publish(
                RxEvents.CartModified(
                    true,
                    true,
                    1
                )
            )
            view.findViewById<ImageView>(R.id.closing_soon_add_to_cart_image_view)
                .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        } else {
            // The cap is 999 when more than 999 remain; otherwise it is the remaining count. For
            // example, remaining 5 with shown 5 adds nothing, while remaining 2000 with shown 998
            // adds one to reach 999.
            if (content.mRemaining.toInt() > 999) {
                if (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                        .toInt() < 999
                ) {
                    cartPresenter.addToCart(content, 1)
                    view.findViewById<TextView>(R.id.closing_soon_added_text_view).text =
                        (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                            .toInt() + 1).toString()
                    view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text =
                        (view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text.toString()
                            .toInt() + 1).toString()
                    RxBus.publish(
                        RxEvents.CartModified(
                            true,
                            true,
                            1
                        )
                    )
                }
            } else {
                if (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                        .toInt() < content.mRemaining.toInt()
                ) {
                    cartPresenter.addToCart(content, 1)
                    view.findViewById<TextView>(R.id.closing_soon_added_text_view).text =
                        (view.findViewById<TextView>(R.id.closing_soon_added_text_view).text.toString()
                            .toInt() + 1).toString()
                    view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text =
                        (view.findViewById<TextView>(R.id.closing_soon_added_pop_up_text_view).text.toString()
                            .toInt() + 1).toString()
                    RxBus.publish(
                        RxEvents.CartModified(
                            true,
                            true,
                            1
                        )
                    )
                }
            }
        }
        // Logged on every call, including when a cap stopped the addition.
        AnalyticsHelper.logGeneralEvents(
            "commerce",
            "AddToCart-ClosingSoon",
            content.mCampaignId
        )
    }

    /**
     * Alpha runs 0 to 1 to 0 over one second and restarts from the beginning indefinitely until
     * cancelled or ended.
     */
    private fun setupAnimation() {
        animator = ObjectAnimator.ofFloat(
            view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar),
            "alpha", 0f, 1f, 0f
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
    }

    /**
     * Ends any current run first, then makes the bar visible again, since stopAnimation hid it,
     * and starts the blink from alpha 0.
     */
    private fun startAnimation() {
        stopAnimation()
        view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).visibility =
            View.VISIBLE
        animator.start()
    }

    /**
     * end() jumps the animator to its final value, alpha 0, before the bar is hidden.
     */
    private fun stopAnimation() {
        if (animator.isStarted) animator.end()
        view.findViewById<LinearProgressIndicator>(R.id.closing_soon_campaign_progress_bar).visibility =
            View.INVISIBLE
    }

}
