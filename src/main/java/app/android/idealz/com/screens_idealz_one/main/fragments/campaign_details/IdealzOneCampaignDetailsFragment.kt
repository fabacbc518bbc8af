/*
 * Shows a bottom-sheet dialog with the details of one video campaign, which must be handed in
 * through setCampaignData before the dialog is built. setupDialog inflates the layout and opens
 * the sheet fully expanded with a zero peek height, so that collapsing it dismisses it. It then
 * runs initViews only when a campaign is present. initViews fills the texts and images and turns
 * the campaign's JSON social links into icon buttons. It then shows either a locked state (sold
 * out or view limit reached) or a playable state, the latter with an optional countdown. The sheet
 * talks to the rest of the app through RxBus: it listens for order-placed and hide-reservation
 * events and publishes open-booking, lock-scroll and campaign-finished events. onDestroy tells the
 * dismiss listener, drops both subscriptions and stops the countdown.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.campaign_details

import android.app.Dialog
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneDashBoardAPIResponse
import app.android.idealz.com.presenters.BrandTrafficPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A single instance holds one campaign, its two bus subscriptions and at most one running
 * countdown; all of them are released in onDestroy.
 */
class IdealzOneCampaignDetailsFragment : RoundedCornersBottomSheetDialog() {
    /**
     * Stays null until setCampaignData runs; initViews and the click handlers dereference it with
     * !!, so they rely on it having been set.
     */
    private var videoCampaign: VideoCampaign? = null
    /**
     * Assigned in setupDialog; every later view lookup goes through it, so nothing may touch it
     * before setupDialog has run.
     */
    private lateinit var contentView: View
    /**
     * Created only for time-limited campaigns that show a timer and have seconds left; it is
     * cancelled before being replaced and again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned only when the sheet's layout behavior really is a BottomSheetBehavior; otherwise it
     * stays uninitialised and must not be read.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Subscription that closes the sheet on an order-placed event; it is disposed in onDestroy.
     */
    private var orderPlacedDisposable: Disposable? = null
    /**
     * Subscription that hides the view-details button on request; it is disposed in onDestroy.
     */
    private var hideReservationButtonDisposable: Disposable? = null
    /**
     * Called from onDestroy, so it fires when the fragment is destroyed rather than at the moment
     * dismiss is requested.
     */
    private var onDismissListener: OnDismissListener? = null

    /**
     * Has to be called before the dialog is shown, because setupDialog reads the campaign once and
     * skips initViews entirely when it is null.
     */
    fun setCampaignData(newVideoCampaign: VideoCampaign) {
        this.videoCampaign = newVideoCampaign
    }

    fun setOnDismissListener(newOnDismissListener: OnDismissListener) {
        this.onDismissListener = newOnDismissListener
    }

    /**
     * The order of steps matters: the content view only gains a parent after setContentView, and
     * that parent's CoordinatorLayout params carry the bottom-sheet behavior.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        contentView = View.inflate(
            context,
            R.layout.idealz_one_campaign_details_bottom_sheet_layout, null
        )
        dialog.setContentView(contentView)

        // This cast throws if the sheet's container does not use CoordinatorLayout params.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams

        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            // With a zero peek height, the collapsed state is a fully hidden sheet, and the
            // callback turns that state into a dismiss.
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Without a campaign, the inflated layout is shown exactly as it is in the XML.
        if (videoCampaign != null) {
            initViews()
        }
    }

    /**
     * Closes the sheet once it reaches the collapsed state, for example after the user drags it
     * down; onSlide is left empty because only the final state matters.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    /**
     * Publishes the campaign on the bus so that another screen can open the booking flow; it is
     * invoked by both CTA click handlers when the brand URL is "reservation".
     */
    private val openReservationFragment: () -> Unit = {
        RxBus.publish(RxEventsIdealzOne.OpenBookFragment(videoCampaign!!))
    }

    /**
     * Records a website visit labelled "Detail" and then opens the brand URL; openBrowserWithALink
     * records another visit of its own, using the URL as the label.
     */
    private val openWebsite: () -> Unit = {
        val presenter = BrandTrafficPresenter(requireContext())
        presenter.registerViewWebsite(videoCampaign!!.mCampaignId, "Detail")
        openBrowserWithALink(videoCampaign!!.mBrandUrl)
    }

    /**
     * Builds all visible content from videoCampaign in one pass: header texts, bus subscriptions,
     * social icons, the close button, and then either the locked or the playable state.
     */
    private fun initViews() {
        // Logged every time the views are built, which happens once per setupDialog call.
        AnalyticsHelper.logEventsScreenView(requireContext(), "Campaign Details - Idealz One")
        UIHelper.clipToOutline(contentView)
        UIHelper.clipToOutline(contentView.findViewById(R.id.video_campaign_details_watch_now_linear_layout))
        UIHelper.clipToOutline(contentView.findViewById(R.id.video_campaign_details_view_details_linear_layout))
        UIHelper.clipToOutline(contentView.findViewById(R.id.video_campaign_details_brand_logo_image_view))
        UIHelper.clipToOutline(contentView.findViewById(R.id.video_campaign_details_preview_image_view))

        // The template comes from ContentHelperIdealzOne under its key and takes the brand name;
        // the same text is set again below when social links exist.
        contentView.findViewById<TextView>(R.id.video_campaign_follow_brand_text_view).text =
            String.format(
                ContentHelperIdealzOne.fetchString("i_o_follow_brand", requireContext()),
                videoCampaign!!.mBrandName
            )
        contentView.findViewById<TextView>(R.id.video_campaign_details_brand_location_text_view).text =
            videoCampaign!!.mBrandLocation

        // Any OrderPlaced event closes the sheet. dismissAllowingStateLoss lets the dismiss go
        // through even if the host's state has already been saved.
        orderPlacedDisposable = RxBus.listen(RxEventsIdealzOne.OrderPlaced::class.java).subscribe {
            dismissAllowingStateLoss()
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it disappears.
        hideReservationButtonDisposable =
            RxBus.listen(RxEventsIdealzOne.HideReservationButton::class.java).subscribe {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_view_details_linear_layout).visibility =
                    View.INVISIBLE
            }
        // Picasso loads the logo asynchronously; the image appears once the download finishes.
        Picasso.get().load(videoCampaign!!.mBrandLogo).into(
            contentView.findViewById<ImageView>(R.id.video_campaign_details_brand_logo_image_view)
        )
        // Fills the prize into the fetched template.
        contentView.findViewById<TextView>(R.id.video_campaign_details_get_a_chance_text_view).text =
            java.lang.String.format(
                ContentHelperIdealzOne.fetchString("watch_this_video_to_nwin", requireContext()),
                videoCampaign!!.mPrize
            )
        contentView.findViewById<TextView>(R.id.video_campaign_details_watch_this_text_view).text =
            videoCampaign!!.mBrandName
        contentView.findViewById<TextView>(R.id.video_campaign_details_desc_text_view).text =
            videoCampaign!!.mDescription


        // The TypeToken keeps the generic element type, so Gson can build a list of SocialLinks
        // from the JSON string stored in mSocialLinks.
        val type = object : TypeToken<ArrayList<IdealzOneDashBoardAPIResponse.SocialLinks?>?>() {}.type
        val gson = Gson()
        val socialLinks: ArrayList<IdealzOneDashBoardAPIResponse.SocialLinks> =
            gson.fromJson(videoCampaign!!.mSocialLinks, type)

        // An empty list hides the whole follow section; otherwise each of the eight known keys
        // decides whether its own icon is shown.
        if (socialLinks.isNotEmpty()) {
            contentView.findViewById<LinearLayout>(R.id.video_campaign_follow_brand_linear_layout).visibility =
                View.VISIBLE
            contentView.findViewById<TextView>(R.id.video_campaign_follow_brand_text_view).text =
                java.lang.String.format(
                    ContentHelperIdealzOne.fetchString(
                        "i_o_follow_brand",
                        requireContext()
                    ), videoCampaign!!.mBrandName
                )

            // Keys match without regard to case, so "Twitter" and "TWITTER" both count. A missing
            // key sets the icon to GONE so that the remaining icons close up.
            if (socialLinks.any { it.key.equals("twitter", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_twitter_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_twitter_image_view).setOnClickListener {
                    // The lookup runs when the icon is clicked, on the list captured here; if the
                    // key appears more than once, the first entry's URL is opened.
                    openBrowserWithALink(socialLinks.first { it.key.equals("twitter", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_twitter_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "linkedin" key: show the icon and open the first matching value
            // on click, or remove it with GONE.
            if (socialLinks.any { it.key.equals("linkedin", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_linked_in_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_linked_in_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("linkedin", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_linked_in_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "instagram" key.
            if (socialLinks.any { it.key.equals("instagram", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_insta_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_insta_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("instagram", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_insta_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "facebook" key.
            if (socialLinks.any { it.key.equals("facebook", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_fb_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_fb_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("facebook", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_fb_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "snapchat" key.
            if (socialLinks.any { it.key.equals("snapchat", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_snap_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_snap_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("snapchat", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_snap_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "tiktok" key.
            if (socialLinks.any { it.key.equals("tiktok", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_tiktok_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_tiktok_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("tiktok", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_tiktok_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "youtube" key.
            if (socialLinks.any { it.key.equals("youtube", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_youtube_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_youtube_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("youtube", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_youtube_image_view).visibility =
                    View.GONE
            }

            // Same pattern for the "whatsapp" key. Keys outside these eight are ignored.
            if (socialLinks.any { it.key.equals("whatsapp", ignoreCase = true) }) {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_whatsapp_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_whatsapp_image_view).setOnClickListener {
                    openBrowserWithALink(socialLinks.first { it.key.equals("whatsapp", ignoreCase = true) }.value)
                }
            } else {
                contentView.findViewById<ImageView>(R.id.video_campaign_follow_brand_whatsapp_image_view).visibility =
                    View.GONE
            }

        } else {
            // With no links, the section takes no space in the layout.
            contentView.findViewById<LinearLayout>(R.id.video_campaign_follow_brand_linear_layout).visibility =
                View.GONE
        }

        // The close icon dismisses with state loss allowed, just like the order-placed event does.
        contentView.findViewById<ImageView>(R.id.video_campaign_details_close_image_view)
            .setOnClickListener {
                dismissAllowingStateLoss()
            }

        // Locked state. For example, with mUserViewCount 3 and mMaxViewsAllowed 3, the campaign is
        // locked even if it is not sold out; with 2 of 3 it stays playable unless mSoldOut is
        // true.
        if (videoCampaign!!.mSoldOut || videoCampaign!!.mUserViewCount >= videoCampaign!!.mMaxViewsAllowed) {

            // The locked state hides the timer and play badge, shows the end-status block, and
            // makes the duration badge and view-details button invisible while keeping their
            // space.
            contentView.findViewById<LinearLayout>(R.id.video_campaign_details_time_limited_linear_layout).visibility =
                View.GONE
            contentView.findViewById<ImageView>(R.id.video_campaign_details_play_indicator_image_view).visibility =
                View.GONE
            contentView.findViewById<LinearLayout>(R.id.video_campaign_details_view_details_linear_layout).visibility =
                View.INVISIBLE
            contentView.findViewById<LinearLayout>(R.id.video_campaign_details_end_status_linear_layout).visibility =
                View.VISIBLE
            contentView.findViewById<RelativeLayout>(R.id.video_campaign_details_duration_relative_layout).visibility =
                View.INVISIBLE

            Picasso.get().load(videoCampaign!!.mPreviewImageUrl).into(
                this.contentView.findViewById<ImageView>(R.id.video_campaign_details_preview_image_view)
            )
            // The grey, faded look is set on the ImageView itself, so it also applies to the
            // preview that Picasso delivers later.
            setLocked(contentView.findViewById(R.id.video_campaign_details_preview_image_view))

            // Ended campaigns and still-running campaigns (sold out, or the user's limit reached)
            // show different end messages.
            when {
                videoCampaign!!.mIsEnded -> {
                    // A user with views gets the ended template filled with their count, for
                    // example 2; a user with 0 views gets the not-participant text.
                    val formattedVideoExpiredString = if (videoCampaign!!.mUserViewCount > 0) String.format(
                        ContentHelperIdealzOne.fetchString(
                            "i_o_campaign_ended_you_have",
                            requireContext()
                        ),
                        videoCampaign!!.mUserViewCount
                    ) else ContentHelperIdealzOne.fetchString("i_o_not_participant", requireContext())
                    contentView.findViewById<TextView>(R.id.video_campaign_details_video_expired_text_view).text =
                        formattedVideoExpiredString
                    // Views left is mTotalViewsAvailable minus mTotalViewsCount. For example, 1000
                    // − 250 passes 750 to getFormattedNumber, together with mClosedCount. This
                    // branch leaves the total-views block's visibility as it is.
                    if (!videoCampaign!!.mIsTimeLimited) {
                        contentView.findViewById<TextView>(R.id.video_campaign_details_ats_text_view).text =
                            String.format(
                                ContentHelperIdealzOne.fetchString(
                                    "_s_s_views_left",
                                    requireContext()
                                ),
                                UIHelper.getFormattedNumber(videoCampaign!!.mTotalViewsAvailable - videoCampaign!!.mTotalViewsCount),
                                UIHelper.getFormattedNumber(videoCampaign!!.mClosedCount)
                            )
                    }
                }
                else -> {
                    // Here the sheet is locked only by sold-out status or the user's own limit, so
                    // users with views see the max-view message.
                    val formattedVideoExpiredString = if (videoCampaign!!.mUserViewCount > 0)
                        ContentHelperIdealzOne.fetchString("reached_max_view_count", requireContext())
                    else ContentHelperIdealzOne.fetchString("i_o_not_participant", requireContext())
                    contentView.findViewById<TextView>(R.id.video_campaign_details_video_expired_text_view).text =
                        formattedVideoExpiredString
                    // Unlike the ended branch, this one also makes the total-views block visible
                    // before filling it.
                    if (!videoCampaign!!.mIsTimeLimited) {
                        contentView.findViewById<LinearLayout>(R.id.video_campaign_details_ats_total_views_linear_layout).visibility =
                            View.VISIBLE
                        contentView.findViewById<TextView>(R.id.video_campaign_details_ats_text_view).text =
                            String.format(
                                ContentHelperIdealzOne.fetchString(
                                    "_s_s_views_left",
                                    requireContext()
                                ),
                                UIHelper.getFormattedNumber(videoCampaign!!.mTotalViewsAvailable - videoCampaign!!.mTotalViewsCount),
                                UIHelper.getFormattedNumber(videoCampaign!!.mClosedCount)
                            )
                    }
                }
            }

            // In the locked state the brand's CTA label goes on the watch-now button, because
            // nothing can be played.
            contentView.findViewById<TextView>(R.id.video_campaign_details_watch_now_text_view).text =
                videoCampaign!!.mBrandCTA

            // A brand URL of exactly "reservation" marks a booking CTA. If booking is not allowed
            // the button is invisible; an empty CTA also hides it; otherwise a click logs
            // analytics and routes to booking or to the website.
            if (videoCampaign!!.mBrandUrl == "reservation" && !videoCampaign!!.mIsReservationAllowed) {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_watch_now_linear_layout).visibility =
                    View.INVISIBLE
            } else if (videoCampaign!!.mBrandCTA.isNotEmpty()) {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_watch_now_linear_layout).visibility =
                    View.VISIBLE
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_watch_now_linear_layout)
                    .setOnClickListener {
                        // The event tokens are passed on unchanged to AnalyticsHelper.
                        AnalyticsHelper.logAdjustEvent("rups6d")
                        AnalyticsHelper.logGeneralEvents(
                            "engagement",
                            "Click",
                            "Idealz One - Website Click"
                        )
                        if (videoCampaign!!.mBrandUrl == "reservation") {
                            openReservationFragment.invoke()
                        } else {
                            openWebsite.invoke()
                        }
                    }
            } else {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_watch_now_linear_layout).visibility =
                    View.INVISIBLE
            }
        } else {
            // Playable state: the play badge and duration are shown, and the brand CTA moves to
            // the view-details button.
            contentView.findViewById<ImageView>(R.id.video_campaign_details_play_indicator_image_view).visibility =
                View.VISIBLE
            contentView.findViewById<LinearLayout>(R.id.video_campaign_details_end_status_linear_layout).visibility =
                View.GONE
            contentView.findViewById<RelativeLayout>(R.id.video_campaign_details_duration_relative_layout).visibility =
                View.VISIBLE
            contentView.findViewById<TextView>(R.id.video_campaign_details_duration_text_view).text =
                videoCampaign!!.mVideoDuration
            contentView.findViewById<TextView>(R.id.video_campaign_details_view_details).text =
                videoCampaign!!.mBrandCTA

            Picasso.get().load(videoCampaign!!.mPreviewImageUrl)
                .into(
                    contentView.findViewById<ImageView>(R.id.video_campaign_details_preview_image_view)
                )
            // Tapping the preview logs an event, asks the home screen to lock scrolling through
            // the bus, and starts the video activity for this campaign.
            contentView.findViewById<ImageView>(R.id.video_campaign_details_preview_image_view)
                .setOnClickListener {
                    AnalyticsHelper.logAdjustEvent("utzzdx")
                    RxBus.publish(RxEventsIdealzOne.LockHomeScroll())
                    NavigationHelper.startVideoViewActivity(requireActivity(), videoCampaign!!)
                }

            // Here the watch-now button always plays the video under a fixed label, unlike the
            // locked state where it carries the brand CTA.
            contentView.findViewById<TextView>(R.id.video_campaign_details_watch_now_text_view).text =
                ContentHelperIdealzOne.fetchString("i_o_watch_now", requireContext())

            contentView.findViewById<LinearLayout>(R.id.video_campaign_details_watch_now_linear_layout).visibility =
                View.VISIBLE
            contentView.findViewById<LinearLayout>(R.id.video_campaign_details_watch_now_linear_layout)
                .setOnClickListener {
                    RxBus.publish(RxEventsIdealzOne.LockHomeScroll())
                    NavigationHelper.startVideoViewActivity(requireActivity(), videoCampaign!!)
                }

            // Applies the same reservation and empty-CTA rule as in the locked state, but to the
            // view-details button.
            if (videoCampaign!!.mBrandUrl == "reservation" && !videoCampaign!!.mIsReservationAllowed) {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_view_details_linear_layout).visibility =
                    View.INVISIBLE
            } else if (videoCampaign!!.mBrandCTA.isNotEmpty()) {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_view_details_linear_layout).visibility =
                    View.VISIBLE
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_view_details_linear_layout)
                    .setOnClickListener {
                        AnalyticsHelper.logAdjustEvent("rups6d")
                        AnalyticsHelper.logGeneralEvents(
                            "engagement",
                            "Click",
                            "Idealz One - Website Click"
                        )
                        if (videoCampaign!!.mBrandUrl == "reservation") {
                            openReservationFragment.invoke()
                        } else {
                            openWebsite.invoke()
                        }
                    }
            } else {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_view_details_linear_layout).visibility =
                    View.INVISIBLE
            }

            // Time-limited campaigns replace the total-views block with the timer block. The timer
            // block shows only when mShowTimer is set, and it counts down only when mSecondsToEnd
            // is positive.
            if (videoCampaign!!.mIsTimeLimited) {
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_ats_total_views_linear_layout).visibility =
                    View.GONE
                if (videoCampaign!!.mShowTimer) {
                    contentView.findViewById<LinearLayout>(R.id.video_campaign_details_time_limited_linear_layout).visibility =
                        View.VISIBLE
                    if (videoCampaign!!.mSecondsToEnd > 0) {
                        // Cancelling first ensures that only one timer keeps writing to the
                        // countdown text.
                        countDownTimer?.cancel()
                        // Ticks once per second. For example, mSecondsToEnd 3725 becomes 3,725,000
                        // ms of countdown.
                        countDownTimer =
                            object : CountDownTimer(
                                TimeUnit.SECONDS.toMillis(videoCampaign!!.mSecondsToEnd.toLong()),
                                1000
                            ) {
                                // Only publishes the event; the sheet itself does not change when
                                // the countdown ends.
                                override fun onFinish() {
                                    RxBus.publish(RxEventsIdealzOne.TimeLimitedCampaignFinished())
                                }

                                // Splits the remaining time into hours, the leftover minutes and
                                // the leftover seconds: 3,725,000 ms gives 1 h, 62 − 60 = 2 min
                                // and 3725 − 3720 = 5 s, shown as 01:02:05. %02d is only a minimum
                                // width, so 100 hours or more print three digits. Locale.ENGLISH
                                // keeps the digits ASCII.
                                override fun onTick(millisUntilFinished: Long) {
                                    contentView.findViewById<TextView>(R.id.video_campaign_details_expiring_in_text_view).text =
                                        String.format(
                                            Locale.ENGLISH,
                                            "%02d:%02d:%02d",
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
                                }
                            }.start()
                    }
                } else {
                    contentView.findViewById<LinearLayout>(R.id.video_campaign_details_time_limited_linear_layout).visibility =
                        View.GONE
                }
            } else {
                // Campaigns without a time limit show the views-left counter instead of a timer.
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_ats_total_views_linear_layout).visibility =
                    View.VISIBLE
                contentView.findViewById<LinearLayout>(R.id.video_campaign_details_time_limited_linear_layout).visibility =
                    View.GONE
                contentView.findViewById<TextView>(R.id.video_campaign_details_ats_text_view).text =
                    String.format(
                        ContentHelperIdealzOne.fetchString("_s_s_views_left", requireContext()),
                        UIHelper.getFormattedNumber(videoCampaign!!.mTotalViewsAvailable - videoCampaign!!.mTotalViewsCount),
                        UIHelper.getFormattedNumber(videoCampaign!!.mClosedCount)
                    )
            }
        }
    }

    /**
     * Records the visit with the URL as the label, then opens the URL with an ACTION_VIEW intent.
     * The scroll-lock event is published before startActivity, so it goes out even when starting
     * fails. Any exception, such as no app being able to handle the URI, shows an alert instead.
     */
    private fun openBrowserWithALink(url: String) {
        try {
            val presenter = BrandTrafficPresenter(requireContext())
            presenter.registerViewWebsite(videoCampaign!!.mCampaignId, url)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            RxBus.publish(RxEventsIdealzOne.LockHomeScroll())
            startActivity(intent)
        } catch (e: Exception) {
            AlertHelper.showAlert(
                requireActivity(),
                ContentHelperIdealzOne.fetchString("unable_to_open_intent_msg", requireContext())
            )
        }
    }

    /**
     * Order of teardown: notify the listener, dispose both subscriptions so that later bus events
     * cannot touch this fragment's views, and cancel the timer so no tick writes to them, all
     * before super.onDestroy.
     */
    override fun onDestroy() {
        onDismissListener?.onDismiss()
        orderPlacedDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        hideReservationButtonDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Implemented by the caller to learn when the sheet's fragment is destroyed.
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Zero saturation turns the image grey. imageAlpha takes values from 0 to 255, so 100 leaves
     * it about 39% opaque.
     */
    private fun setLocked(v: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0F) //0 means grayscale
        val cf = ColorMatrixColorFilter(matrix)
        v.colorFilter = cf
        v.imageAlpha = 100
    }
}
