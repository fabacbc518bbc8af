/*
 * Binds each SoldOut record into the home feed's sold-out card holder, inflating the draws
 * screen's own row layout. Each bind sets every view it touches in both branches, because recycled
 * holders keep the previous row's picture and visibilities. The public mDataSet can be replaced by
 * the screen, and the adapter reads it on every bind and count.
 */
package app.android.idealz.com.screens.main.fragments.draws.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.SoldOut
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.screens.main.fragments.home.adapters.SoldOutRecyclerAdapter

import com.squareup.picasso.Picasso

/**
 * The sold-out campaigns waiting for their draw: picture, prize and draw date. The row layout has
 * the same views as the home feed's sold-out card, so it shares that card's view holder.
 */
class DrawsSoldOutRecyclerAdapter(var mDataSet: ArrayList<SoldOut>, private val context: Context) :
    RecyclerView.Adapter<SoldOutRecyclerAdapter.SoldOutCampaignViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoldOutRecyclerAdapter.SoldOutCampaignViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.draws_sold_out_recycler_item, parent, false)
        return SoldOutRecyclerAdapter.SoldOutCampaignViewHolder(view)
    }

    override fun onBindViewHolder(holder: SoldOutRecyclerAdapter.SoldOutCampaignViewHolder, position: Int) {
        val soldOut = mDataSet[position]
        // An empty URL or "N/A" counts as no picture.
        if (soldOut.highlightImageUrl.isNotEmpty() && soldOut.highlightImageUrl != "N/A") {
            Picasso.get().load(soldOut.highlightImageUrl).into(holder.imageView)
        } else {
            // Cancelling first stops a slow load for the row this holder showed before from
            // landing after the picture is cleared.
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        holder.prizeTextView.text = String.format(ContentHelper.fetchString("win_s", context), soldOut.prizeTitle)
        holder.campaignIdTextView.text = soldOut.productId
        holder.drawDateTitleTextView.text = ContentHelper.fetchString("draw_date", context)
        // An empty drawTime means no draw is scheduled yet, so the waiting text takes the place of
        // the date.
        holder.drawDateTextView.text = if (soldOut.drawTime.isNotEmpty())
            DateAndTimeFormatHelper.getFormattedTicketDateAndTime(soldOut.drawTime)
        else ContentHelper.fetchString("waiting_for_draw", context)
        // The shared holder's purchase count and coupon link are never shown on the draws screen,
        // so both stay hidden on every bind.
        holder.unitsPurchasedTextView.visibility = View.GONE
        holder.viewCouponsLayout.visibility = View.GONE
    }

    override fun getItemCount(): Int = mDataSet.size
}
