/*
 * Holds every view a tickets-tab campaign row can show. The views fall into groups: the ticket
 * header, the sold-count graph, the countdown, the further-tickets list and the draw result, plus
 * a slot for the running timer. Binding code decides which groups are visible. A recycled holder
 * keeps the previous campaign's visibility, texts and timer, so each bind has to set all of them
 * again. TicketCountDownTimer keeps a reference to this holder and writes into its three timer
 * views. A timer left running after its campaign scrolls away therefore keeps writing into
 * whatever row reuses this holder.
 */
package app.android.idealz.com.screens.main.fragments.inbox.adapters.viewholders

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/**
 * One campaign of the tickets tab: its first ticket, sold state or draw result, the countdown of a
 * time-limited campaign and the list of its further tickets.
 */
class TicketsParentRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Header group: campaign image and titles, the first ticket with its purchase date, and the
     * ticket count with its stacked-card image.
     */
    val ticketParentRelativeLayout: RelativeLayout = itemView.findViewById(R.id.tickets_recycler_parent_relative_layout)
    val campaignImageImageView: ImageView = itemView.findViewById(R.id.tickets_recycler_campaign_image_image_view)
    val campaignTitleTextView: TextView = itemView.findViewById(R.id.tickets_recycler_campaign_title_text_view)
    val productTitleTextView: TextView = itemView.findViewById(R.id.tickets_recycler_product_text_view)
    val ticketNumberTitle: TextView = itemView.findViewById(R.id.ticket_number_title_text_view)
    val ticketNumberTextView: TextView = itemView.findViewById(R.id.tickets_recycler_ticket_number_text_view)
    val purchaseDateTextView: TextView = itemView.findViewById(R.id.tickets_recycler_purchased_date_text_view)
    val numTickets: TextView = itemView.findViewById(R.id.tickets_recycler_num_tickets_text_view)
    val stackView: ImageView = itemView.findViewById(R.id.tickets_recycler_stack_view)

    /**
     * Sold-count group: the sold and total texts and a progress bar inside one container that can
     * be shown or hidden as a whole.
     */
    val infoGraphLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_info_graph_linear_layout)
    val soldTextView: TextView = itemView.findViewById(R.id.tickets_recycler_sold_text_view)
    val totalTextView: TextView = itemView.findViewById(R.id.tickets_recycler_total_text_view)
    val soldProgressBar: ProgressBar = itemView.findViewById(R.id.tickets_recycler_progress_bar)

    /**
     * Countdown group for time-limited campaigns. The hour, minute and second views below are the
     * ones TicketCountDownTimer updates each tick and zeroes on finish.
     */
    val timeBasedLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_time_based_linear_layout)
    val timeBasedIconImageView: ImageView = itemView.findViewById(R.id.tickets_recycler_time_based_icon_image_view)
    val closingInTextView: TextView = itemView.findViewById(R.id.tickets_recycler_view_closing_in_text_view)
    val timerLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_timer_linear_layout)
    val timerHoursTextView: TextView = itemView.findViewById(R.id.tickets_recycler_timer_hour_text_view)
    val timerMinsTextView: TextView = itemView.findViewById(R.id.tickets_recycler_timer_min_text_view)
    val timerSecsTextView: TextView = itemView.findViewById(R.id.tickets_recycler_timer_sec_text_view)

    /**
     * Further-tickets group: a nested list plus the see-all and buy-more actions beneath it.
     */
    val ticketChildLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_child_linear_layout)
    val childTicketsRecyclerView: RecyclerView = itemView.findViewById(R.id.tickets_recycler_child_recycler_view)
    val seeAllBuyMoreLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_see_all_buy_more_linear_layout)
    val seeAllLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_see_all_tickets_linear_layout)
    val seeAllTextView: TextView = itemView.findViewById(R.id.tickets_recycler_see_all_tickets_text_view)
    val buyMoreLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_buy_more_linear_layout)

    /**
     * Draw-result group, with separate views for the title, middle text, coupon, draw date and
     * closing line.
     */
    val drawResultLinearLayout: LinearLayout = itemView.findViewById(R.id.tickets_recycler_draw_results_linear_layout)
    val drawResultTitle: TextView = itemView.findViewById(R.id.tickets_recycler_draw_results_title)
    val drawResultTextMiddle: TextView = itemView.findViewById(R.id.tickets_recycler_draw_results_text_middle)
    val drawResultTextCoupon: TextView = itemView.findViewById(R.id.tickets_recycler_draw_results_text_coupon)
    val drawResultTextDrawDate: TextView = itemView.findViewById(R.id.tickets_recycler_draw_results_text_draw_date)
    val drawResultTextBottom: TextView = itemView.findViewById(R.id.tickets_recycler_draw_results_text_bottom)

    /** The countdown writing into this holder's timer, cancelled before another one starts. */
    var countDownTimer: CountDownTimer? = null
}
