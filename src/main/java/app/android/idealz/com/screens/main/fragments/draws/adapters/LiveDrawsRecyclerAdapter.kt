/*
 * Binds Draw records into a strip of video thumbnails, each with a date and, for live draws, a
 * border and a live label. setDraws swaps the whole list reference. Because counts and binds read
 * mDataSet, the new list shows once the adapter is told its data changed.
 */
package app.android.idealz.com.screens.main.fragments.draws.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Draw
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper

import com.squareup.picasso.Picasso

/**
 * The live and past draws, side by side. A live draw is framed and marked live; a tap on any draw
 * opens its stream or recording with the draw's campaigns and winners.
 */
class LiveDrawsRecyclerAdapter(private var mDataSet: ArrayList<Draw>, private val context: Activity) :
    RecyclerView.Adapter<LiveDrawsRecyclerAdapter.LiveDrawViewHolder>() {

    class LiveDrawViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailImageView: ImageView = itemView.findViewById(R.id.draw_video_thumbnail_image_view)
        val liveBorder: View = itemView.findViewById(R.id.draw_video_live_border)
        val liveIndicatorLinearLayout: LinearLayout = itemView.findViewById(R.id.live_indicator_linear_layout)
        val liveTextView: TextView = itemView.findViewById(R.id.draw_live_text_view)
        val dateTimeTextView: TextView = itemView.findViewById(R.id.draw_date_time_text_view)
    }

    /**
     * Only replaces the reference; no change is announced here.
     */
    fun setDraws(draws: ArrayList<Draw>) {
        mDataSet = draws
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveDrawViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.live_draws_recycler_item, parent, false)
        return LiveDrawViewHolder(view)
    }

    override fun onBindViewHolder(holder: LiveDrawViewHolder, position: Int) {
        val draw = mDataSet[position]
        // "N/A" marks a draw without a thumbnail.
        if (draw.videoImageURL.isNotEmpty() && draw.videoImageURL != "N/A") {
            Picasso.get().load(draw.videoImageURL).into(holder.thumbnailImageView)
        } else {
            // Cancels any pending load, so a thumbnail for this holder's previous draw cannot
            // appear over the cleared image.
            Picasso.get().cancelRequest(holder.thumbnailImageView)
            holder.thumbnailImageView.setImageDrawable(null)
        }
        holder.dateTimeTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(draw.drawDate)
        // Both live views are hidden for past draws, which resets what a recycled live row left
        // visible; the label text is set only when it is shown.
        if (draw.isLive) {
            holder.liveBorder.visibility = View.VISIBLE
            holder.liveIndicatorLinearLayout.visibility = View.VISIBLE
            holder.liveTextView.text = ContentHelper.fetchString("live", context)
        } else {
            holder.liveBorder.visibility = View.GONE
            holder.liveIndicatorLinearLayout.visibility = View.GONE
        }
        // The listener captures the draw bound now, so a recycled holder opens the draw it
        // currently shows. Live and past draws go to the same stream screen.
        holder.itemView.setOnClickListener {
            NavigationHelper.startVideoStreamActivity(context, draw)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
