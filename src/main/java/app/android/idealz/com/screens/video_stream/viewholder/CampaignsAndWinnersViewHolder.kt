package app.android.idealz.com.screens.video_stream.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** One campaign of a draw: its number in the draw, its title and its winner or winners. */
class CampaignsAndWinnersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val counterTextView: TextView = itemView.findViewById(R.id.campaigns_and_winners_counter_text_view)
    val campaignTitleTextview: TextView = itemView.findViewById(R.id.campaigns_and_winners_campaign_title_text_view)
    val winnersInfoTextView: TextView = itemView.findViewById(R.id.campaigns_and_winners_winner_info_text_view)
    val multipleWinnersRecycler: RecyclerView = itemView.findViewById(R.id.campaigns_and_winners_multiple_winners_recycler)
}
