/*
 * Binds each VideoCampaignLiveDraw to a row: its thumbnail, its formatted draw date, and a live
 * marker and border that appear only when isLive is true. A tap on the row passes the draw itself
 * to the video stream screen, using the Activity given at construction.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.draws.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignLiveDraw
import app.android.idealz.com.databinding.LiveDrawsRecyclerItemBinding
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import com.squareup.picasso.Picasso

/**
 * The draw streams, side by side: a live one is marked live; a tap opens the stream screen.
 */
class IdealzOneLiveDrawsRecyclerAdapter(private var mDataSet: ArrayList<VideoCampaignLiveDraw>, private val context: Activity) :
    RecyclerView.Adapter<IdealzOneLiveDrawsRecyclerAdapter.LiveDrawViewHolder>() {

    class LiveDrawViewHolder(val binding: LiveDrawsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list without notifying the adapter; the rows change only after the caller
     * notifies.
     */
    fun setDraws(draws: ArrayList<VideoCampaignLiveDraw>) {
        mDataSet = draws
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveDrawViewHolder =
        LiveDrawViewHolder(LiveDrawsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LiveDrawViewHolder, position: Int) {
        val draw = mDataSet[position]
        UIHelper.clipToOutline(holder.binding.drawVideoThumbnailImageView)
        // The literal "N/A" means there is no thumbnail: the pending Picasso load for this
        // recycled view is cancelled and its image cleared, so an earlier draw's picture cannot
        // stay or arrive late.
        if (draw.videoImageURL != "N/A") {
            Picasso.get().load(draw.videoImageURL).into(holder.binding.drawVideoThumbnailImageView)
        } else {
            Picasso.get().cancelRequest(holder.binding.drawVideoThumbnailImageView)
            holder.binding.drawVideoThumbnailImageView.setImageDrawable(null)
        }
        holder.binding.drawDateTimeTextView.text = DateAndTimeFormatHelper.getFormattedTimeAndDate(draw.drawDate)
        holder.binding.drawLiveTextView.text = ContentHelperIdealzOne.fetchString("live", context)
        // Both live views follow isLive together and are set on every bind, because the holder may
        // have shown a live draw before.
        holder.binding.liveIndicatorLinearLayout.visibility = if (draw.isLive) View.VISIBLE else View.GONE
        holder.binding.drawVideoLiveBorder.visibility = if (draw.isLive) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            NavigationHelper.startVideoStreamActivityIdealzOne(context, draw)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
