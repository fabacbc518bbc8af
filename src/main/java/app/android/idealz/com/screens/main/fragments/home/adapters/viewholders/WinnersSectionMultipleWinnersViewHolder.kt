/*
 * Holds the views of one winner page inside the multi-winner list. It looks up the same view ids
 * as the single-winner part of WinnerViewHolder, so both layouts have to keep those ids.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** One winner of a multi-winner campaign in the winners section (multiple_winners_section_layout). */
class WinnersSectionMultipleWinnersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is declared non-null, so a layout missing one of these ids fails when the holder
     * is constructed rather than later at bind.
     */
    val campaignImage: ImageView = itemView.findViewById(R.id.home_recycler_winner_campaign_image_view)
    val nameTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_name_text_view)
    val prizeTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_prize_text_view)
    val announceDateTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_announce_date_text_view)
    val ticketTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_ticket_text_view)
    val seeDrawVideoLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_winner_see_draw_view_linear_layout)
}
