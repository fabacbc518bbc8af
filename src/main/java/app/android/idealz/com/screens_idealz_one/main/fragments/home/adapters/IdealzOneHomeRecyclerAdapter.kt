/*
 * Maps each IdealzOneHomeAdapterItem's itemType string to an int view type, inflates the matching
 * holder and binds it. The row kinds are a nested horizontal carousel of featured campaigns, live
 * and expired campaign cards, a more-videos row with back-to-top, and a closing heading. Most taps
 * publish RxEventsIdealzOne events on RxBus (details, booking, web link, countdown end) or call
 * the ScrollToTopListener; sharing is the only action here that starts an activity itself. Live
 * time-limited cards run a one-second CountDownTimer kept per holder, which is cancelled on
 * rebind, on recycle and by setParentDestroyed(true).
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.home.adapters

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.databinding.FeaturedVideoItemBinding
import app.android.idealz.com.databinding.IdealzOneExpiredItemsHeadingItemBinding
import app.android.idealz.com.databinding.IdealzOneExpiredVideoAdapterItemBinding
import app.android.idealz.com.databinding.IdealzOneFeaturedAdapterItemBinding
import app.android.idealz.com.databinding.IdealzOneMainRecyclerMoreVideosItemBinding
import app.android.idealz.com.databinding.IdealzOneVideoAdapterItemBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.idealz_one.IdealzOneHomeAdapterItem
import com.squareup.picasso.Picasso
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Idealz One home list, one view type per IdealzOneHomeAdapterItem.itemType: the featured
 * carousel, live and expired campaigns, the "more videos" count and the expired heading. A tap on a
 * campaign opens its details sheet.
 */
class IdealzOneHomeRecyclerAdapter(
    private var mDataSet: ArrayList<IdealzOneHomeAdapterItem>,
    private val context: Activity,
    private val scrollToTopListener: ScrollToTopListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called by the more-videos row's back-to-top button; the host does the scrolling.
     */
    interface ScrollToTopListener {
        fun scrollRecyclerToTop()
    }

    /**
     * Once the host is destroyed the running countdowns stop and no new ones start.
     */
    private var parentDestroyed = false
    /**
     * Only live time-limited campaign holders get an entry, with at most one timer per holder.
     */
    private val timers = HashMap<RecyclerView.ViewHolder, CountDownTimer>()

    class FeaturedViewHolder(val binding: IdealzOneFeaturedAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoCampaignViewHolder(val binding: IdealzOneVideoAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ExpiredCampaignViewHolder(val binding: IdealzOneExpiredVideoAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
    class MoreVideosViewHolder(val binding: IdealzOneMainRecyclerMoreVideosItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ExpiredHeadingViewHolder(val binding: IdealzOneExpiredItemsHeadingItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list without notifying; the caller must notify the adapter for the rows to
     * change.
     */
    fun setMDataSet(newDataSet: ArrayList<IdealzOneHomeAdapterItem>) {
        mDataSet = newDataSet
    }

    /**
     * True cancels and forgets every running timer; false only lets later binds start timers again
     * and restarts none of them.
     */
    fun setParentDestroyed(destroyed: Boolean) {
        parentDestroyed = destroyed
        if (destroyed) {
            timers.values.forEach { it.cancel() }
            timers.clear()
        }
    }

    /**
     * Any itemType other than the four listed strings becomes EXPIRED_HEADING, so for example
     * "expired" or an empty string binds as the heading row.
     */
    override fun getItemViewType(position: Int): Int = when (mDataSet[position].itemType) {
        "featured" -> FEATURED
        "video_campaign" -> VIDEO_CAMPAIGN
        "video_campaign_expired" -> VIDEO_CAMPAIGN_EXPIRED
        "more_videos" -> MORE_VIDEOS
        else -> EXPIRED_HEADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Must stay in step with getItemViewType, because onBindViewHolder dispatches on the
        // holder class built here.
        return when (viewType) {
            FEATURED -> FeaturedViewHolder(IdealzOneFeaturedAdapterItemBinding.inflate(inflater, parent, false))
            VIDEO_CAMPAIGN -> VideoCampaignViewHolder(IdealzOneVideoAdapterItemBinding.inflate(inflater, parent, false))
            VIDEO_CAMPAIGN_EXPIRED -> ExpiredCampaignViewHolder(IdealzOneExpiredVideoAdapterItemBinding.inflate(inflater, parent, false))
            MORE_VIDEOS -> MoreVideosViewHolder(IdealzOneMainRecyclerMoreVideosItemBinding.inflate(inflater, parent, false))
            else -> ExpiredHeadingViewHolder(IdealzOneExpiredItemsHeadingItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs before the type switch so a holder never keeps the timer of a campaign it showed
        // before; for holders without a timer, the removal finds nothing.
        timers.remove(holder)?.cancel()
        val item = mDataSet[position]
        when (holder) {
            is FeaturedViewHolder -> {
                // Each bind gives the nested list a fresh horizontal layout manager and a new
                // FeaturedVideosAdapter over item.featuredList.
                holder.binding.featuredVideosRecyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.featuredVideosRecyclerView.adapter = FeaturedVideosAdapter(item.featuredList)
            }
            is VideoCampaignViewHolder -> bindLiveCampaign(holder, item.videoCampaign!!)
            is ExpiredCampaignViewHolder -> bindExpiredCampaign(holder, item.videoCampaign!!)
            is MoreVideosViewHolder -> {
                // The English locale keeps ASCII digits whatever the device language; a
                // moreVideosNum of 12 shows "+12".
                holder.binding.moreVideosNumTextView.text = String.format(Locale.ENGLISH, "+%d", item.moreVideosNum)
                holder.binding.moreVideosDescTextView.text = ContentHelperIdealzOne.fetchString("i_o_more_videos", context)
                holder.binding.backToTopTextView.text = ContentHelperIdealzOne.fetchString("back_to_top", context)
                holder.binding.backToTopLinearLayout.setOnClickListener { scrollToTopListener.scrollRecyclerToTop() }
            }
            is ExpiredHeadingViewHolder -> {
                // An empty itemTitle falls back to the fetched i_o_this_is_all text.
                holder.binding.thisIsAllTextView.text =
                    item.itemTitle.ifEmpty { ContentHelperIdealzOne.fetchString("i_o_this_is_all", context) }
            }
        }
    }

    /**
     * Fills a live campaign card, chooses between the countdown and views-left footers, and wires
     * the brand, details and share taps.
     */
    private fun bindLiveCampaign(holder: VideoCampaignViewHolder, campaign: VideoCampaign) {
        val binding = holder.binding
        UIHelper.clipToOutline(binding.videoPreviewImageMainRecyclerImageView)
        UIHelper.clipToOutline(binding.brandLogoMainRecyclerImageView)
        // The logo and preview load on every bind; Picasso replaces any earlier request aimed at
        // the same view.
        Picasso.get().load(campaign.mBrandLogo).into(binding.brandLogoMainRecyclerImageView)
        Picasso.get().load(campaign.mPreviewImageUrl).into(binding.videoPreviewImageMainRecyclerImageView)
        binding.brandNameMainRecyclerTextView.text = campaign.mBrandName
        binding.brandLocationMainRecyclerTextView.text = campaign.mBrandLocation
        binding.prizeMainRecyclerTextView.text = campaign.mPrize
        binding.mainRecyclerDurationTextView.text = campaign.mVideoDuration
        binding.learnMoreTextView.text = campaign.mLearnMore

        // Time-limited campaigns count down instead of showing the views left.
        if (campaign.mIsTimeLimited) {
            binding.mainRecyclerAtsTotalViewsLinearLayout.visibility = View.GONE
            // A time-limited campaign always hides the views-left footer. Its countdown shows only
            // when mShowTimer is set, seconds remain and the host is alive; otherwise the timer
            // strip is hidden too.
            if (campaign.mShowTimer && campaign.mSecondsToEnd > 0 && !parentDestroyed) {
                binding.mainRecyclerTimeLimitedLinearLayout.visibility = View.VISIBLE
                // For example, mSecondsToEnd 7200 starts a 7,200,000 ms timer that ticks every
                // 1000 ms.
                timers[holder] = object : CountDownTimer(TimeUnit.SECONDS.toMillis(campaign.mSecondsToEnd.toLong()), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // formatCountdown does not wrap hours into days, so 172,800,000 ms (two
                        // days) shows "48:00:00".
                        binding.mainRecyclerExpiringInTextView.text = formatCountdown(millisUntilFinished)
                    }

                    override fun onFinish() {
                        // Only publishes the event; the card itself is not changed here.
                        RxBus.publish(RxEventsIdealzOne.TimeLimitedCampaignFinished())
                    }
                }.start()
            } else {
                binding.mainRecyclerTimeLimitedLinearLayout.visibility = View.GONE
            }
        } else {
            // Both footers are set in each branch so a recycled holder shows only one of them.
            binding.mainRecyclerTimeLimitedLinearLayout.visibility = View.GONE
            binding.mainRecyclerAtsTotalViewsLinearLayout.visibility = View.VISIBLE
            binding.mainRecyclerAtsTextView.text = viewsLeftText(campaign)
        }

        bindBrandButton(binding.watchAgainBookMainRecyclerLinearLayout, binding.bookMainRecyclerTextView, campaign)

        // One listener is shared by the whole card, the play icon, the preview and learn-more, and
        // each publishes the same details event with this bind's campaign.
        val openDetails = View.OnClickListener { RxBus.publish(RxEventsIdealzOne.OpenVideoCampaignDetails(campaign)) }
        binding.root.setOnClickListener(openDetails)
        binding.playImageViewMainRecycler.setOnClickListener(openDetails)
        binding.videoPreviewImageMainRecyclerImageView.setOnClickListener(openDetails)
        binding.learnMoreMainRecyclerLinearLayout.setOnClickListener(openDetails)
        // Sharing goes straight to the system chooser rather than through RxBus.
        binding.iOCampaignShareLinearLayout.setOnClickListener { shareCampaign(campaign) }
    }

    /**
     * Fills an expired campaign card: the expiry message chosen from the user's view count, the
     * watched layout, the views-left footer for campaigns that are not time-limited, and the same
     * brand, details and share taps.
     */
    private fun bindExpiredCampaign(holder: ExpiredCampaignViewHolder, campaign: VideoCampaign) {
        val binding = holder.binding
        UIHelper.clipToOutline(binding.videoPreviewImageRecyclerImageView)
        UIHelper.clipToOutline(binding.brandLogoMainRecyclerImageView)
        Picasso.get().load(campaign.mBrandLogo).into(binding.brandLogoMainRecyclerImageView)
        Picasso.get().load(campaign.mPreviewImageUrl).into(binding.videoPreviewImageRecyclerImageView)
        binding.brandNameRecyclerTextView.text = campaign.mBrandName
        binding.brandLocationRecyclerTextView.text = campaign.mBrandLocation
        binding.prizeRecyclerTextView.text = campaign.mPrize
        binding.learnMoreTextView.text = campaign.mLearnMore

        // Same messages as the details sheet: an ended campaign tells how many times the user took
        // part, a campaign whose views are used up says so, and a user who never watched is told
        // they did not take part.
        binding.videoExpiredTextView.text = when {
            // The order matters because the view-count check comes first: 0 views gives
            // not-participant even when the campaign has ended; 3 views and ended gives the ended
            // text with 3; 3 views and not ended gives the max-view-count text.
            campaign.mUserViewCount <= 0 -> ContentHelperIdealzOne.fetchString("i_o_not_participant", context)
            campaign.mIsEnded -> String.format(
                ContentHelperIdealzOne.fetchString("i_o_campaign_ended_you_have", context), campaign.mUserViewCount
            )
            else -> ContentHelperIdealzOne.fetchString("reached_max_view_count", context)
        }
        // Shown only when the user watched at least once.
        binding.expiredVideoWatchedLinearLayout.visibility = if (campaign.mUserViewCount > 0) View.VISIBLE else View.GONE

        // Expired time-limited cards show no views-left footer at all.
        if (campaign.mIsTimeLimited) {
            binding.mainRecyclerAtsTotalViewsLinearLayout.visibility = View.GONE
        } else {
            binding.mainRecyclerAtsTotalViewsLinearLayout.visibility = View.VISIBLE
            binding.mainRecyclerAtsTextView.text = viewsLeftText(campaign)
        }

        bindBrandButton(binding.watchAgainBookMainRecyclerLinearLayout, binding.bookMainRecyclerTextView, campaign)
        // Must follow bindBrandButton, because the gap copies the visibility that call just set.
        binding.bookMainRecyclerGap.visibility = binding.watchAgainBookMainRecyclerLinearLayout.visibility

        val openDetails = View.OnClickListener { RxBus.publish(RxEventsIdealzOne.OpenVideoCampaignDetails(campaign)) }
        binding.root.setOnClickListener(openDetails)
        binding.videoPreviewParentRelativeLayout.setOnClickListener(openDetails)
        binding.learnMoreMainRecyclerLinearLayout.setOnClickListener(openDetails)
        binding.iOExpiredCampaignShareLinearLayout.setOnClickListener { shareCampaign(campaign) }
    }

    /**
     * The brand button books a visit when the campaign's link is "reservation" (and booking is
     * allowed), otherwise it opens the brand's link. Without a button text it is hidden.
     */
    private fun bindBrandButton(button: View, textView: android.widget.TextView, campaign: VideoCampaign) {
        // The button is hidden when the link is "reservation" but booking is not allowed, or when
        // mBrandCTA is empty. For example, "reservation" with booking allowed and a CTA text shows
        // the button.
        if ((campaign.mBrandUrl == "reservation" && !campaign.mIsReservationAllowed) || campaign.mBrandCTA.isEmpty()) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        textView.text = campaign.mBrandCTA
        // The listener checks mBrandUrl again: "reservation" publishes OpenBookFragment with the
        // campaign, and any other value is published as a web URL to open.
        button.setOnClickListener {
            if (campaign.mBrandUrl == "reservation") {
                RxBus.publish(RxEventsIdealzOne.OpenBookFragment(campaign))
            } else {
                RxBus.publish(RxEventsIdealzOne.OpenWebUrl(campaign.mBrandUrl))
            }
        }
    }

    /**
     * Fills the two placeholders of _s_s_views_left: for example, 1000 available and 250 counted
     * give "750", followed by the formatted mClosedCount.
     */
    private fun viewsLeftText(campaign: VideoCampaign): String = String.format(
        ContentHelperIdealzOne.fetchString("_s_s_views_left", context),
        UIHelper.getFormattedNumber(campaign.mTotalViewsAvailable - campaign.mTotalViewsCount),
        UIHelper.getFormattedNumber(campaign.mClosedCount)
    )

    /**
     * Shares plain text made of "brand - prize", a newline and the video URL, through a chooser
     * titled with the fetched share text.
     */
    private fun shareCampaign(campaign: VideoCampaign) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "${campaign.mBrandName} - ${campaign.mPrize}\n${campaign.mVideoUrl}")
        context.startActivity(Intent.createChooser(shareIntent, ContentHelperIdealzOne.fetchString("share", context)))
    }

    override fun getItemCount(): Int = mDataSet.size

    /**
     * Stops the holder's countdown once the view is recycled, so it no longer updates views that
     * now belong elsewhere.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        timers.remove(holder)?.cancel()
        super.onViewRecycled(holder)
    }

    /**
     * The featured carousel inside the first row: one preview per featured campaign.
     */
    inner class FeaturedVideosAdapter(private val campaigns: ArrayList<VideoCampaign>) :
        RecyclerView.Adapter<FeaturedVideosAdapter.FeaturedVideoViewHolder>() {

        inner class FeaturedVideoViewHolder(val binding: FeaturedVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedVideoViewHolder =
            FeaturedVideoViewHolder(FeaturedVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each featured tap publishes the same details event that the main cards use.
         */
        override fun onBindViewHolder(holder: FeaturedVideoViewHolder, position: Int) {
            val campaign = campaigns[position]
            UIHelper.clipToOutline(holder.binding.featuredVideoParentRelativeLayout)
            Picasso.get().load(campaign.mPreviewImageUrl).into(holder.binding.featuredVideoPreviewImageView)
            holder.binding.featuredVideoTitleTextView.text = campaign.mPrize
            holder.binding.featuredVideoParentRelativeLayout.setOnClickListener {
                RxBus.publish(RxEventsIdealzOne.OpenVideoCampaignDetails(campaign))
            }
        }

        override fun getItemCount(): Int = campaigns.size
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to be distinct.
     */
    companion object {
        private const val FEATURED = 0
        private const val VIDEO_CAMPAIGN = 1
        private const val VIDEO_CAMPAIGN_EXPIRED = 2
        private const val MORE_VIDEOS = 3
        private const val EXPIRED_HEADING = 4

        /**
         * Hours, minutes and seconds left, e.g. 3,725,000 ms gives "01:02:05".
         */
        fun formatCountdown(millisUntilFinished: Long): String = String.format(
            Locale.ENGLISH, "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
    }
}
