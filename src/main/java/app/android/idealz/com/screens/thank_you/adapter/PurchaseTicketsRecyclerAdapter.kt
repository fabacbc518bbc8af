/*
 * Shows one card per order line. Each card shows the first ticket's prize, product, number and
 * date, then either a sales progress bar or a countdown for a time-limited campaign. The line's
 * other tickets appear in a nested list. onBindViewHolder sets only the static state; the
 * countdown starts in onViewAttachedToWindow and is cancelled in onViewDetachedFromWindow, so a
 * timer runs only while its card is attached. The timer is stored on the view holder, so a reused
 * holder cancels its old timer before starting a new one.
 */
package app.android.idealz.com.screens.thank_you.adapter

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.models.PurchaseOrderTicket
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

/**
 * The tickets the order produced, one card per order line: its first ticket on the card and the
 * others listed under it. Lines that produced no ticket are not shown.
 */
class PurchaseTicketsRecyclerAdapter(
    purchaseOrderTickets: ArrayList<PurchaseOrderTicket>,
    private val context: Activity
) : RecyclerView.Adapter<PurchaseTicketsRecyclerAdapter.PurchaseTicketViewHolder>() {

    /**
     * Filtered once at construction, so later changes to the passed list are not seen. Every kept
     * line has at least one ticket, which lets bind and attach read tickets[0] without a check.
     */
    private val mDataSet = purchaseOrderTickets.filter { it.tickets.isNotEmpty() }

    /**
     * Looks up the row's views with findViewById once per holder and also carries that row's
     * countdown.
     */
    class PurchaseTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val campaignImageView: ImageView = itemView.findViewById(R.id.purchase_ticket_recycler_campaign_image_image_view)
        val campaignTitleTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_campaign_title_text_view)
        val productTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_product_text_view)
        val ticketNumberTitleTextView: TextView = itemView.findViewById(R.id.ticket_number_title_text_view)
        val ticketNumberTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_ticket_number_text_view)
        val purchasedDateTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_purchased_date_text_view)
        val infoGraphLinearLayout: LinearLayout = itemView.findViewById(R.id.purchase_ticket_recycler_info_graph_linear_layout)
        val progressBar: ProgressBar = itemView.findViewById(R.id.purchase_ticket_recycler_progress_bar)
        val soldTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_sold_text_view)
        val totalTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_total_text_view)
        val timeBasedLinearLayout: LinearLayout = itemView.findViewById(R.id.purchase_ticket_recycler_time_based_linear_layout)
        val timeBasedIconImageView: ImageView = itemView.findViewById(R.id.purchase_ticket_recycler_time_based_icon_image_view)
        val closingInTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_view_closing_in_text_view)
        val timerLinearLayout: LinearLayout = itemView.findViewById(R.id.purchase_ticket_recycler_timer_linear_layout)
        val timerHourTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_timer_hour_text_view)
        val timerMinTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_timer_min_text_view)
        val timerSecTextView: TextView = itemView.findViewById(R.id.purchase_ticket_recycler_timer_sec_text_view)
        val moreTicketsLinearLayout: LinearLayout = itemView.findViewById(R.id.purchase_ticket_linear_layout)
        val childRecyclerView: RecyclerView = itemView.findViewById(R.id.purchase_ticket_child_recycler_view)
        /**
         * Countdown for the card this holder shows. It is set on attach and cancelled on detach
         * and before a replacement starts.
         */
        var countDownTimer: CountDownTimer? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseTicketViewHolder {
        return PurchaseTicketViewHolder(
            LayoutInflater.from(context).inflate(R.layout.purchase_ticket_recycler_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PurchaseTicketViewHolder, position: Int) {
        val tickets = mDataSet[position].tickets
        // Only the first ticket drives the card; its campaign fields stand for the whole line.
        val ticket = tickets[0]

        // The "prize_s" and "product_s" strings are used as format patterns, each filled with one
        // argument: the prize title and the product name.
        holder.campaignTitleTextView.text = String.format(ContentHelper.fetchString("prize_s", context), ticket.prizeTitle)
        holder.productTextView.text = String.format(ContentHelper.fetchString("product_s", context), ticket.productName)
        holder.ticketNumberTitleTextView.text = ContentHelper.fetchString("ticket_no", context)
        holder.ticketNumberTextView.text = ticket.ticketNumber
        holder.purchasedDateTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(ticket.purchaseDate)

        // "--" stands for a line without a prize picture.
        if (ticket.prizeImageUrl != "--" && ticket.prizeImageUrl.isNotEmpty()) {
            holder.campaignImageView.visibility = View.VISIBLE
            Picasso.get().load(ticket.prizeImageUrl).into(holder.campaignImageView)
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the card's layout does not
            // shift.
            holder.campaignImageView.visibility = View.INVISIBLE
        }

        // The countdown layout is used only when both flags are set. Otherwise the sold-tickets
        // bar shows, even for a time-limited line whose timer is off.
        if (ticket.isTimeLimited && ticket.enableTimer) {
            holder.infoGraphLinearLayout.visibility = View.GONE
            holder.timeBasedLinearLayout.visibility = View.VISIBLE
            // With time left, the orange clock and the timer digits show. At zero or below, the
            // grey clock and the closed text show, and onViewAttachedToWindow starts no timer.
            if (ticket.secondsToEnd > 0) {
                holder.closingInTextView.text = ContentHelper.fetchString("closing_in", context)
                holder.timerLinearLayout.visibility = View.VISIBLE
                holder.timeBasedIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock_orange))
            } else {
                holder.closingInTextView.text = ContentHelper.fetchString("closed_time_limit_reached", context)
                holder.timerLinearLayout.visibility = View.INVISIBLE
                holder.timeBasedIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock_grey))
            }
        } else {
            holder.infoGraphLinearLayout.visibility = View.VISIBLE
            holder.timeBasedLinearLayout.visibility = View.GONE
            // Progress is set straight from percentageSold; the bar's maximum comes from the
            // layout.
            holder.progressBar.progress = ticket.percentageSold
            // The "sold_android" and "out_of_android" patterns are filled with counts formatted by
            // UIHelper.getFormattedNumber.
            holder.soldTextView.text = String.format(
                ContentHelper.fetchString("sold_android", context), UIHelper.getFormattedNumber(ticket.soldTickets)
            )
            holder.totalTextView.text = String.format(
                ContentHelper.fetchString("out_of_android", context), UIHelper.getFormattedNumber(ticket.totalTickets)
            )
            // Below 30 % sold the bar is green, below 60 % yellow, from there on the default.
            holder.progressBar.progressDrawable = ContextCompat.getDrawable(
                context,
                when {
                    // For example, 29 gives green, 30 and 59 give yellow, and 60 gives the default
                    // bar.
                    ticket.percentageSold < 30 -> R.drawable.horizontal_green_progress
                    ticket.percentageSold < 60 -> R.drawable.horizontal_yellow_progress
                    else -> R.drawable.horizontal_progress
                }
            )
        }

        // The line's other tickets are listed under the card.
        if (tickets.size > 1) {
            holder.moreTicketsLinearLayout.visibility = View.VISIBLE
            holder.childRecyclerView.layoutManager = LinearLayoutManager(context)
            // A new child adapter is set on every bind over tickets 1 to size - 1; with three
            // tickets, the nested list shows the second and the third.
            holder.childRecyclerView.adapter = PurchaseTicketsChildRecyclerAdapter(tickets.subList(1, tickets.size))
        } else {
            holder.moreTicketsLinearLayout.visibility = View.GONE
            // Clearing the adapter keeps a recycled holder from showing the previous line's child
            // rows.
            holder.childRecyclerView.adapter = null
        }
    }

    /**
     * The countdown of an open time-limited campaign runs while its card is attached.
     */
    override fun onViewAttachedToWindow(holder: PurchaseTicketViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position is read at attach time; NO_POSITION, as when the item is gone or not yet
        // bound, means there is nothing to time.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val ticket = mDataSet[position].tickets[0]
        // Uses the same conditions as the time-based branch in bind, so only an open,
        // timer-enabled, time-limited line starts a countdown.
        if (!ticket.isTimeLimited || !ticket.enableTimer || ticket.secondsToEnd <= 0) return

        // Any timer left on this holder is cancelled before it is replaced, so two timers never
        // write to the same digits.
        holder.countDownTimer?.cancel()
        // Each attach starts a timer of secondsToEnd seconds that ticks every 1000 ms.
        holder.countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(ticket.secondsToEnd.toLong()), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left gives 3725 s, split into hours 1 (3725 / 3600),
                // minutes 2 (125 / 60) and seconds 5 (3725 % 60), each passed through
                // UIHelper.get2DigitsNumber. Hours are not capped at 24, so 100,000 s gives 27
                // hours.
                val seconds = millisUntilFinished / 1000
                holder.timerHourTextView.text = UIHelper.get2DigitsNumber((seconds / 3600).toInt())
                holder.timerMinTextView.text = UIHelper.get2DigitsNumber(((seconds % 3600) / 60).toInt())
                holder.timerSecTextView.text = UIHelper.get2DigitsNumber((seconds % 60).toInt())
            }

            // On finish the digits hide and the closed text shows, as bind does for a line that is
            // already closed.
            override fun onFinish() {
                holder.timerLinearLayout.visibility = View.INVISIBLE
                holder.closingInTextView.text = ContentHelper.fetchString("closed_time_limit_reached", context)
            }
        }.start()
    }

    override fun onViewDetachedFromWindow(holder: PurchaseTicketViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancelling on detach stops ticks from writing to a row that is off screen or about to be
        // bound to another line.
        holder.countDownTimer?.cancel()
    }

    override fun getItemCount(): Int = mDataSet.size

    /** The further tickets of one order line: number and purchase date. */
    private inner class PurchaseTicketsChildRecyclerAdapter(
        private val tickets: List<PurchaseOrderTicket.Ticket>
    ) : RecyclerView.Adapter<PurchaseTicketsChildRecyclerAdapter.ChildViewHolder>() {

        inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ticketTextView: TextView = itemView.findViewById(R.id.purchase_ticket_child_text_view)
            val purchasedDateTextView: TextView = itemView.findViewById(R.id.tickets_child_recycler_purchased_date_text_view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            // Inflates with the outer adapter's activity context, which is reachable because this
            // adapter is an inner class.
            return ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.purchase_ticket_child_item, parent, false))
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            // Each child row shows a ticket number and a purchase date formatted the same way as
            // on the parent card.
            holder.ticketTextView.text = tickets[position].ticketNumber
            holder.purchasedDateTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(tickets[position].purchaseDate)
        }

        override fun getItemCount(): Int = tickets.size
    }
}
