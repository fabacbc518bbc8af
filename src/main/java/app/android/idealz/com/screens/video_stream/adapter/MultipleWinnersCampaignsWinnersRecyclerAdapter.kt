/*
 * For each CMultiWinnerPrizeMapping, RecyclerView inflates one row, and the row is bound with a
 * rank, the winner and the prize. The rank comes from the row's position, not from the data, so
 * the order of the list decides each prize's number. Format strings are fetched through
 * ContentHelper with the constructor's context, while the row layout is inflated from the parent's
 * context.
 */
package app.android.idealz.com.screens.video_stream.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.models.response.GetCampaignByIdsResponse

/** The winners of a multi-winner campaign under the draw video: prize rank, winner with ticket, and prize. */
class MultipleWinnersCampaignsWinnersRecyclerAdapter(
    private val mDataSet: List<GetCampaignByIdsResponse.CMultiWinnerPrizeMapping>,
    private val context: Context
) : RecyclerView.Adapter<MultipleWinnersCampaignsWinnersRecyclerAdapter.WinnerViewHolder>() {

    /**
     * Looks up the three text views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    class WinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.multiple_winners_campaigns_and_winners_title_text_view)
        val winnerNameTextView: TextView = itemView.findViewById(R.id.multiple_winners_campaigns_and_winners_winner_name_text_view)
        val winnerPrizeTextView: TextView = itemView.findViewById(R.id.multiple_winners_campaigns_and_winners_winner_prize_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.multiple_winners_camapign_winners_recycler_item, parent, false)
        return WinnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        // prize_n receives position + 1, so the first row shows rank 1 and the row at position 2
        // shows rank 3.
        holder.titleTextView.text = String.format(ContentHelper.fetchString("prize_n", context), position + 1)
        // winner_s receives a single argument that joins the name and the ticket number. A winner
        // "A" with ticket "77" gives "A (77)".
        holder.winnerNameTextView.text = String.format(
            ContentHelper.fetchString("winner_s", context),
            "${mDataSet[position].winnerName} (${mDataSet[position].winnerTicketNumber})"
        )
        // The prize title is shown as received, with no formatting string.
        holder.winnerPrizeTextView.text = mDataSet[position].prizeTitle
    }

    override fun getItemCount(): Int = mDataSet.size
}
