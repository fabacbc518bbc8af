/*
 * Holds every view a home feed winner row can show: the single-winner layout and the multi-winner
 * pager both live in the same row, so one holder type serves both cases. Because RecyclerView
 * reuses holders, a row keeps whatever visibility its previous winner left. Binding code therefore
 * has to show one of singleWinnerParent and multipleWinnersParent and hide the other each time. It
 * must also set the titleBg heading for each position, not just the first.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * A winner row: a single winner, or a paged list of the winners of a multi-winner campaign.
 * titleBg is the section heading background shown above the first winner.
 */
class WinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val parentLinearLayout: RelativeLayout = itemView.findViewById(R.id.home_recycler_winner_parent_linear_layout)
    val titleBg: LinearLayout = itemView.findViewById(R.id.home_recycler_winner_bg_linear_layout)
    val campaignImage: ImageView = itemView.findViewById(R.id.home_recycler_winner_campaign_image_view)
    val nameTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_name_text_view)
    val prizeTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_prize_text_view)
    val announceDateTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_announce_date_text_view)
    val ticketTextView: TextView = itemView.findViewById(R.id.home_recycler_winner_ticket_text_view)
    val seeDrawVideoLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_winner_see_draw_view_linear_layout)
    val singleWinnerParent: LinearLayout = itemView.findViewById(R.id.home_recycler_single_winner_linear_layout)
    val multipleWinnersParent: RelativeLayout = itemView.findViewById(R.id.home_recycler_winner_multiple_winners_parent)
    /**
     * Multi-winner pager: the recycler holds one page per winner, the indicator shows which page
     * is current, and the two arrows give the binding code tap targets for stepping between pages.
     */
    val multipleWinnersRecycler: RecyclerView = itemView.findViewById(R.id.home_recycler_multiple_winners_recycler)
    /**
     * ScrollingPagerIndicator only draws its dots once it has been attached to a RecyclerView.
     */
    val multipleWinnersIndicator: ScrollingPagerIndicator = itemView.findViewById(R.id.home_recycler_multiple_winners_indicator)
    val multipleWinnersLeftArrow: ImageView = itemView.findViewById(R.id.home_recycler_multiple_winners_left_arrow)
    val multipleWinnersRightArrow: ImageView = itemView.findViewById(R.id.home_recycler_multiple_winners_right_arrow)
}
