/*
 * Binds campaigns into sold-out cards. For each row it looks up the user's tickets in the local
 * database to decide whether the purchase count and coupon link appear.
 * DrawsSoldOutRecyclerAdapter reuses SoldOutCampaignViewHolder, so these view ids must exist in
 * both row layouts. The lookup runs on every bind, so the count follows the ticket table as it is
 * when the row is shown.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper

import com.squareup.picasso.Picasso

/**
 * The sold-out campaigns of the home feed: picture, prize, draw date and, when the user holds
 * tickets for the campaign, how many were bought with a link to them in the inbox.
 */
class SoldOutRecyclerAdapter(private val mDataSet: ArrayList<Campaign>, private val context: Activity) :
    RecyclerView.Adapter<SoldOutRecyclerAdapter.SoldOutCampaignViewHolder>() {

    /**
     * Shared with the draws screen's sold-out list, so removing or renaming a field breaks that
     * adapter too.
     */
    class SoldOutCampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.home_recycler_sold_out_image_view)
        val prizeTextView: TextView = itemView.findViewById(R.id.home_recycler_sold_out_prize_text_view)
        val campaignIdTextView: TextView = itemView.findViewById(R.id.home_recycler_sold_out_campaign_id_text_view)
        val drawDateTitleTextView: TextView = itemView.findViewById(R.id.home_recycler_draw_date_text_view)
        val drawDateTextView: TextView = itemView.findViewById(R.id.home_recycler_sold_out_draw_date_text_view)
        val unitsPurchasedTextView: TextView = itemView.findViewById(R.id.home_recycler_sold_out_units_purchased_text_view)
        val viewCouponsLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_sold_out_view_coupons_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoldOutCampaignViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_sold_out_campaign_item, parent, false)
        return SoldOutCampaignViewHolder(view)
    }

    override fun onBindViewHolder(holder: SoldOutCampaignViewHolder, position: Int) {
        val campaign = mDataSet[position]
        // An empty image or "N/A" counts as no picture.
        if (campaign.mImage.isNotEmpty() && campaign.mImage != "N/A") {
            Picasso.get().load(campaign.mImage).into(holder.imageView)
        } else {
            // Cancelling first stops a pending load for the holder's previous campaign from
            // landing after the image is cleared.
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        // "win_s" is a format string filled with the prize text.
        holder.prizeTextView.text = String.format(ContentHelper.fetchString("win_s", context), campaign.mPrize)
        holder.campaignIdTextView.text = campaign.mCampaignId
        holder.drawDateTitleTextView.text = ContentHelper.fetchString("draw_date", context)
        // A campaign without a draw date yet is waiting for its draw.
        holder.drawDateTextView.text = if (campaign.mDrawDate.isNotEmpty())
            DateAndTimeFormatHelper.getFormattedTicketDateAndTime(campaign.mDrawDate)
        else ContentHelper.fetchString("waiting_for_draw", context)

        // The lookup is keyed by campaign id, and a null result means the user holds no tickets
        // for this campaign. APP_DATABASE must be set before any bind, or the !! throws.
        val ticket = AppDatabase.APP_DATABASE!!.campaignTicketDao().findCampaign(campaign.mCampaignId)
        if (ticket != null) {
            holder.unitsPurchasedTextView.visibility = View.VISIBLE
            holder.unitsPurchasedTextView.text =
                String.format(ContentHelper.fetchString("units_purchased_n", context), ticket.mTickets.size)
            holder.viewCouponsLayout.visibility = View.VISIBLE
            // The link opens the inbox, not a page for this campaign.
            holder.viewCouponsLayout.setOnClickListener { NavigationHelper.startInboxActivity(context) }
        } else {
            holder.unitsPurchasedTextView.visibility = View.GONE
            holder.viewCouponsLayout.visibility = View.GONE
            // Clearing the listener stops a recycled row from opening the inbox while its link is
            // hidden.
            holder.viewCouponsLayout.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
