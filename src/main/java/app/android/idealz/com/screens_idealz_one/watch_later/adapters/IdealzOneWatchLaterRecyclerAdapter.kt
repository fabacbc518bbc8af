/*
 * Binds the watch-later rows to a RecyclerView. Each bind fills a row's views from the item at its
 * position. Taps on the row and on its delete icon go to the listener with that item. The list
 * lives in the public mDataSet, which is read on every bind and count, so a newly assigned list
 * shows only after the adapter is notified.
 */
package app.android.idealz.com.screens_idealz_one.watch_later.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.WatchLater
import app.android.idealz.com.databinding.WatchLaterRecyclerItemBinding
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import com.squareup.picasso.Picasso

/**
 * One row per campaign kept to watch later: picture, brand, prize, and whether it is sold out or
 * when it ends. The bin icon and a tap on the row go to the listener.
 */
class IdealzOneWatchLaterRecyclerAdapter(
    var mDataSet: List<WatchLater>,
    private val context: Context,
    private val watchLaterItemListener: WatchLaterItemListener
) : RecyclerView.Adapter<IdealzOneWatchLaterRecyclerAdapter.WatchLaterViewHolder>() {

    interface WatchLaterItemListener {
        fun onWatchLaterItemClicked(watchLater: WatchLater)
        fun onWatchLaterItemDeleted(watchLater: WatchLater)
    }

    /**
     * Keeps the view binding so each bind reaches the row's views without looking them up.
     */
    class WatchLaterViewHolder(val binding: WatchLaterRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated against the parent for its layout params but not attached, since RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchLaterViewHolder =
        WatchLaterViewHolder(WatchLaterRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WatchLaterViewHolder, position: Int) {
        val watchLater = mDataSet[position]
        UIHelper.clipToOutline(holder.binding.watchLaterRecyclerVideoImageRelativeLayout)
        /**
         * Picasso cancels any earlier load into the same recycled image view, so a late image of a
         * previous item does not replace this one.
         */
        Picasso.get().load(watchLater.mPreviewImageUrl).into(holder.binding.watchLaterRecyclerVideoImageView)
        holder.binding.watchLaterBrandNameTextView.text = watchLater.mBrandName
        holder.binding.watchLaterPrizeTextView.text = watchLater.mPrize
        /**
         * Sold out takes precedence: such a row shows the sold_out text instead of its expiry
         * time.
         */
        holder.binding.watchLaterSoldExpiryTextView.text = if (watchLater.mSoldOut) {
            ContentHelperIdealzOne.fetchString("sold_out", context)
        } else {
            DateAndTimeFormatHelper.getFormattedDateAndTime(watchLater.mExpiryTime)
        }
        /**
         * Both listeners are set again on every bind, so a recycled row reports the item it now
         * shows, not the one it was created for.
         */
        holder.binding.watchLaterDeleteRecyclerImageView.setOnClickListener { watchLaterItemListener.onWatchLaterItemDeleted(watchLater) }
        holder.binding.root.setOnClickListener { watchLaterItemListener.onWatchLaterItemClicked(watchLater) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
