/*
 * Binds each recommended Campaign to a card. The card shows either a sold-count progress bar or,
 * for a time-limited campaign whose timer is shown, a countdown. Each holder owns one
 * CountDownTimer: it starts when the card is attached, and it is cancelled when the card is
 * detached or from its own tick once the owner sets stopTimers or onParentDestroyed. The add
 * button switches to the added icon at once and passes the campaign to the listener. Ticks write
 * the seconds left into the Campaign objects in mDataSet, so the timers and binding share that
 * list.
 */
package app.android.idealz.com.screens.main.fragments.cart.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

/**
 * The campaigns the basket recommends, shown in a horizontal strip under the cart. Each card can
 * be added to the cart with one tap; time-limited campaigns count down while the strip is shown.
 * stopTimers pauses the countdowns while the section is hidden, and onParentDestroyed stops them
 * for good once the cart's view is gone.
 */
class RecommendedProductsAdapter(
    var mDataSet: ArrayList<Campaign>,
    private val recommendedProductAddListener: RecommendedProductAddListener,
    private val context: Context
) : RecyclerView.Adapter<RecommendedProductsAdapter.RecommendedProductViewHolder>() {

    /**
     * This flag is read only in onTick, so setting it cancels each running timer at its next tick.
     * Starting new timers on attach does not check it.
     */
    var stopTimers = false
    /**
     * Read in the same place as stopTimers, and it has the same effect on running timers.
     */
    var onParentDestroyed = false

    interface RecommendedProductAddListener {
        fun onRecommendedAddToCart(campaign: Campaign)
    }

    class RecommendedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val campaignImageView: ImageView = itemView.findViewById(R.id.recommended_campaign_image_view)
        val prizeTitleTextView: TextView = itemView.findViewById(R.id.recommended_campaign_prize_title_text_view)
        val productTextView: TextView = itemView.findViewById(R.id.recommended_product_text_view)
        val soldStatsLinearLayout: LinearLayout = itemView.findViewById(R.id.campaign_sold_stats_linear_layout)
        val progressBar: LinearProgressIndicator = itemView.findViewById(R.id.recommended_campaign_progress_bar)
        val soldTextView: TextView = itemView.findViewById(R.id.recommended_campaign_sold_text_view)
        val totalTextView: TextView = itemView.findViewById(R.id.recommended_campaign_total_text_view)
        val timeLimitedLinearLayout: LinearLayout = itemView.findViewById(R.id.recommended_campaign_time_limited_linear_layout)
        val timerTextView: TextView = itemView.findViewById(R.id.time_limited_timer_text_view)
        val addToCartImageView: ImageView = itemView.findViewById(R.id.recommended_add_to_cart_image_view)
        val addedImageView: ImageView = itemView.findViewById(R.id.recommended_added_image_view)
        val addedNumLayout: RelativeLayout = itemView.findViewById(R.id.recommended_added_num_layout)
        val addedTextView: TextView = itemView.findViewById(R.id.recommended_added_text_view)
        val changeQuantityImageView: ImageView = itemView.findViewById(R.id.recommended_change_quantity_image_view)
        /**
         * The timer now writing to this holder's timerTextView. It is kept so that an attach or
         * detach can cancel it before another timer writes to the same view.
         */
        var countDownTimer: CountDownTimer? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedProductViewHolder {
        return RecommendedProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recommended_product_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecommendedProductViewHolder, position: Int) {
        val campaign = mDataSet[position]
        UIHelper.clipToOutline(holder.addToCartImageView)

        // prize_s and product_s are format patterns that each take one string argument.
        holder.prizeTitleTextView.text = String.format(ContentHelper.fetchString("prize_s", context), campaign.mPrize)
        holder.productTextView.text = String.format(ContentHelper.fetchString("product_s", context), campaign.mProductName)
        // An empty image URL starts no load.
        if (campaign.mImage.isNotEmpty()) {
            Picasso.get().load(campaign.mImage).into(holder.campaignImageView)
        }

        // Binding shows the stored seconds left as a fixed value; the live countdown is started in
        // onViewAttachedToWindow.
        if (campaign.isTimeLimited && campaign.showTimer) {
            holder.soldStatsLinearLayout.visibility = View.GONE
            holder.timeLimitedLinearLayout.visibility = View.VISIBLE
            holder.timerTextView.text = formatTime(TimeUnit.SECONDS.toMillis(campaign.mSecondsToEnd.toLong()))
        } else {
            holder.soldStatsLinearLayout.visibility = View.VISIBLE
            holder.timeLimitedLinearLayout.visibility = View.GONE
            // mPercentageSold is used directly as the progress value, so it must be on the
            // indicator's scale, which is 0 to 100 by default.
            holder.progressBar.progress = campaign.mPercentageSold
            // Sold is total minus remaining; a total of 1000 with 250 left shows 750 sold out of 1000.
            holder.soldTextView.text = String.format(
                ContentHelper.fetchString("sold_android", context),
                UIHelper.getFormattedNumber(campaign.mTotal.toInt() - campaign.mRemaining.toInt())
            )
            // The total is converted to an integer before formatting, so any fraction is dropped.
            holder.totalTextView.text = String.format(
                ContentHelper.fetchString("out_of_android", context),
                UIHelper.getFormattedNumber(campaign.mTotal.toInt())
            )
        }

        // Recommended campaigns are not in the cart yet, so the card offers only the add button.
        holder.addToCartImageView.visibility = View.VISIBLE
        holder.addedImageView.visibility = View.GONE
        holder.addedNumLayout.visibility = View.GONE
        holder.addedTextView.visibility = View.GONE
        holder.changeQuantityImageView.visibility = View.GONE
        holder.addToCartImageView.setOnClickListener {
            // The card shows the added icon before the listener runs, without waiting for any
            // result from it.
            holder.addToCartImageView.visibility = View.GONE
            holder.addedImageView.visibility = View.VISIBLE
            // The campaign is looked up by the holder's position at the time of the tap, not the
            // position seen at bind time.
            recommendedProductAddListener.onRecommendedAddToCart(mDataSet[holder.bindingAdapterPosition])
        }
    }

    /**
     * The countdown of an open time-limited campaign runs while its card is attached. Each tick
     * writes the seconds left back into the campaign, so a card scrolled back in resumes from there.
     */
    override fun onViewAttachedToWindow(holder: RecommendedProductViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder attached without a binding position has no campaign to count down for.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val campaign = mDataSet[holder.bindingAdapterPosition]
        // Only open, time-limited campaigns with a shown timer and time left get a countdown. Any
        // other card keeps what bind drew.
        if (!campaign.isTimeLimited || !campaign.showTimer || campaign.mIsClosed || campaign.mSecondsToEnd <= 0) return

        // Any timer left from an earlier attachment is cancelled first, so two timers never write
        // to one view.
        holder.countDownTimer?.cancel()
        // Counts down from the stored seconds and ticks once a second. For example, 90 seconds
        // left starts a 90,000 ms timer.
        holder.countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(campaign.mSecondsToEnd.toLong()), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (onParentDestroyed || stopTimers) {
                    cancel()
                    return
                }
                // Integer division drops the partial second, so 89,400 ms is stored as 89 seconds.
                campaign.mSecondsToEnd = (millisUntilFinished / 1000).toInt()
                holder.timerTextView.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                // Storing zero makes a later attach skip starting a timer for this campaign.
                campaign.mSecondsToEnd = 0
                holder.timerTextView.text = formatTime(0)
            }
        }.start()
    }

    override fun onViewDetachedFromWindow(holder: RecommendedProductViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the countdown while the card is off-screen. The seconds left stay as the last tick
        // wrote them.
        holder.countDownTimer?.cancel()
    }

    override fun getItemCount(): Int = mDataSet.size

    // Hours are not wrapped at 24: 93,725 seconds show as 26:02:05.
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        // Each part goes through get2DigitsNumber. For example, 3,725 seconds splits into 1 hour,
        // 2 minutes and 5 seconds.
        return "${UIHelper.get2DigitsNumber((seconds / 3600).toInt())}:" +
            "${UIHelper.get2DigitsNumber(((seconds % 3600) / 60).toInt())}:" +
            UIHelper.get2DigitsNumber((seconds % 60).toInt())
    }
}
