/*
 * Binds winners into rows that show either a single-winner block or a nested horizontal pager of
 * the campaign's winners. The choice is made per row from the JSON in multiWinnerPrizeMapping.
 * setWinners refills the outer list in place, so the screen's reference and this adapter's stay
 * the same list object. The outer rows and the nested pages both use showImage and bindDrawVideo,
 * so they pick pictures and recording links by the same rules. Each branch resets what the other
 * branch sets, because holders are recycled.
 */
package app.android.idealz.com.screens.main.fragments.draws.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Winner
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The winners of past draws, paged by the screen. A campaign with several winners shows them one
 * page each; the winner's photo is shown, or else the prize picture. A draw with a recording
 * links to it.
 */
class DrawsWinnersRecyclerAdapter(val winners: ArrayList<Winner>, private val context: Activity) :
    RecyclerView.Adapter<DrawsWinnersRecyclerAdapter.WinnerViewHolder>() {

    class WinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val campaignImage: ImageView = itemView.findViewById(R.id.draws_recycler_winner_campaign_image_view)
        val nameTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_name_text_view)
        val prizeTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_prize_text_view)
        val announceDateTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_announce_date_text_view)
        val ticketTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_ticket_text_view)
        val seeDrawVideoLinearLayout: LinearLayout = itemView.findViewById(R.id.draws_recycler_winner_see_draw_view_linearLayout)
        val singleWinnerParent: LinearLayout = itemView.findViewById(R.id.draws_recycler_single_winner_linearLayout)
        val multipleWinnersParent: RelativeLayout = itemView.findViewById(R.id.draws_recycler_winner_multiple_winners_parent)
        val multipleWinnersRecycler: RecyclerView = itemView.findViewById(R.id.draws_recycler_multiple_winners_recycler)
        val multipleWinnersIndicator: ScrollingPagerIndicator = itemView.findViewById(R.id.draws_recycler_multiple_winners_indicator)
        val multipleWinnersLeftArrow: ImageView = itemView.findViewById(R.id.draws_recycler_multiple_winners_left_arrow)
        val multipleWinnersRightArrow: ImageView = itemView.findViewById(R.id.draws_recycler_multiple_winners_right_arrow)
    }

    /** Replaces the list's contents; the list passed may be this adapter's own list, grown by a page. */
    fun setWinners(newWinners: ArrayList<Winner>) {
        // If the list passed in is winners itself, clear would empty it before addAll copied it
        // and every row would be lost. The identity check skips the copy in that case, for example
        // when the screen appends a page to this list and passes it back.
        if (newWinners !== winners) {
            winners.clear()
            winners.addAll(newWinners)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.draws_winners_recycler_item, parent, false)
        return WinnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val winner = winners[position]
        UIHelper.clipToOutline(holder.campaignImage)
        holder.nameTextView.text = winner.winnerName
        holder.prizeTextView.text = winner.prizeTitle
        holder.ticketTextView.text = winner.winnerTicket
        holder.announceDateTextView.text = DateAndTimeFormatHelper.getFormattedTimeAndDateWinners(winner.deliverTime)
        showImage(holder.campaignImage, winner.winnerPhotoURL, winner.prizeImageURL)
        bindDrawVideo(holder.seeDrawVideoLinearLayout, winner.videoURl)

        // The mapping is stored as JSON text and parsed on every bind. Gson yields null for empty
        // text, and that falls to the single-winner layout.
        val mappings = Gson().fromJson(winner.multiWinnerPrizeMapping, Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>::class.java)
        // One mapping is the same as a single winner, so only two or more switch to the pager.
        if (mappings != null && mappings.size > 1) {
            holder.singleWinnerParent.visibility = View.GONE
            holder.multipleWinnersParent.visibility = View.VISIBLE
            // A new layout manager is made on every bind, and the arrow listeners below capture
            // this one, so they read positions from the pager as it is bound now.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.multipleWinnersRecycler.layoutManager = layoutManager
            // A snap helper can be attached only while no fling listener is set.
            if (holder.multipleWinnersRecycler.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(holder.multipleWinnersRecycler)
            }
            // A fresh nested adapter, built from this row's mappings and winner, replaces the one
            // left from the holder's previous row.
            holder.multipleWinnersRecycler.adapter = MultipleWinnersAdapter(mappings, winner)
            holder.multipleWinnersIndicator.attachToRecyclerView(holder.multipleWinnersRecycler)
            holder.multipleWinnersLeftArrow.setOnClickListener {
                // Moves one page back from the first visible page; on page 0 nothing happens.
                val first = layoutManager.findFirstVisibleItemPosition()
                if (first > 0) holder.multipleWinnersRecycler.smoothScrollToPosition(first - 1)
            }
            holder.multipleWinnersRightArrow.setOnClickListener {
                val first = layoutManager.findFirstVisibleItemPosition()
                // Stops at the last page: with 3 winners and page 2 showing, the check 2 < 2 fails
                // and nothing scrolls.
                if (first < mappings.size - 1) holder.multipleWinnersRecycler.smoothScrollToPosition(first + 1)
            }
        } else {
            holder.singleWinnerParent.visibility = View.VISIBLE
            holder.multipleWinnersParent.visibility = View.GONE
            // Dropping the nested adapter and the fling listener readies the holder for a later
            // multi-winner bind, where a null fling listener lets a new snap helper attach.
            holder.multipleWinnersRecycler.adapter = null
            holder.multipleWinnersRecycler.onFlingListener = null
        }
    }

    override fun getItemCount(): Int = winners.size

    /** "N/A" or an empty URL marks a missing picture; with neither picture the space is kept empty. */
    private fun showImage(imageView: ImageView, winnerPhotoUrl: String, prizeImageUrl: String) {
        // The winner's own photo takes priority over the prize picture and fills the rounded frame
        // edge to edge.
        if (winnerPhotoUrl.isNotEmpty() && winnerPhotoUrl != "N/A") {
            imageView.visibility = View.VISIBLE
            Picasso.get().load(winnerPhotoUrl).into(imageView)
            imageView.background = ContextCompat.getDrawable(context, R.drawable.winner_image_round_corners_bg)
            imageView.setPadding(0, 0, 0, 0)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else if (prizeImageUrl.isNotEmpty() && prizeImageUrl != "N/A") {
            imageView.visibility = View.VISIBLE
            Picasso.get().load(prizeImageUrl).into(imageView)
            imageView.background = ContextCompat.getDrawable(context, R.drawable.winner_sold_out_image_round_corners_locked_bg)
            imageView.setPadding(UIHelper.dpToPx(20), UIHelper.dpToPx(20), UIHelper.dpToPx(20), UIHelper.dpToPx(20))
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            // INVISIBLE rather than GONE keeps the row the same size when there is no picture.
            imageView.visibility = View.INVISIBLE
        }
    }

    private fun bindDrawVideo(seeDrawVideoLinearLayout: LinearLayout, videoUrl: String) {
        // An empty URL means the draw has no recording. INVISIBLE keeps the link's space, and
        // clearing the listener stops a recycled row from opening the previous draw's video.
        if (videoUrl.isNotEmpty()) {
            seeDrawVideoLinearLayout.visibility = View.VISIBLE
            seeDrawVideoLinearLayout.setOnClickListener { NavigationHelper.startDrawVideoActivity(context, videoUrl) }
        } else {
            seeDrawVideoLinearLayout.visibility = View.INVISIBLE
            seeDrawVideoLinearLayout.setOnClickListener(null)
        }
    }

    /** One page per winner of a multi-winner campaign; date, prize picture and recording are the campaign's. */
    private inner class MultipleWinnersAdapter(
        private val mappings: Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>,
        private val winner: Winner
    ) : RecyclerView.Adapter<MultipleWinnersAdapter.PageViewHolder>() {

        inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val campaignImage: ImageView = itemView.findViewById(R.id.draws_recycler_winner_campaign_image_view)
            val nameTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_name_text_view)
            val prizeTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_prize_text_view)
            val announceDateTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_announce_date_text_view)
            val ticketTextView: TextView = itemView.findViewById(R.id.draws_recycler_winner_ticket_text_view)
            val seeDrawVideoLinearLayout: LinearLayout = itemView.findViewById(R.id.draws_recycler_winner_see_draw_view_linear_layout)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.draws_multiple_winners_section_layout, parent, false)
            return PageViewHolder(view)
        }

        /**
         * Each page takes its name, prize and ticket from its own mapping, but the date, the
         * fallback prize picture and the recording come from the campaign's Winner.
         */
        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            UIHelper.clipToOutline(holder.campaignImage)
            holder.nameTextView.text = mappings[position].winnerName
            holder.prizeTextView.text = mappings[position].prizeTitle
            holder.ticketTextView.text = mappings[position].winnerTicketNumber
            holder.announceDateTextView.text = DateAndTimeFormatHelper.getFormattedTimeAndDateWinners(winner.deliverTime)
            // A page whose winner has no photo shows the campaign's prize picture instead.
            showImage(holder.campaignImage, mappings[position].winnerImage, winner.prizeImageURL)
            bindDrawVideo(holder.seeDrawVideoLinearLayout, winner.videoURl)
        }

        /**
         * The page count is mappings.size, which the outer bind only uses when it is at least 2.
         */
        override fun getItemCount(): Int = mappings.size
    }
}
