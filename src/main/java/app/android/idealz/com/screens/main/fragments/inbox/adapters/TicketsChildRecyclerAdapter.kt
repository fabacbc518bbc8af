/*
 * Lists a campaign's extra tickets, binding each SerialNumber's ticket number and formatted
 * purchase date into a small row. The row count depends on both the list and the totalItems
 * counter, so the two together decide what shows.
 */
package app.android.idealz.com.screens.main.fragments.inbox.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.models.ChildTickets

/** The further tickets of one campaign in the tickets tab: ticket number and purchase date. */
class TicketsChildRecyclerAdapter(
    private val mDataSet: MutableList<ChildTickets.SerialNumber>,
    private val context: Activity
) : RecyclerView.Adapter<TicketsChildRecyclerAdapter.ChildTicketViewHolder>() {

    /** How many of the tickets are listed; the parent row sets it to the list's size. */
    var totalItems = 0

    class ChildTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ticketNumberTextView: TextView = itemView.findViewById(R.id.purchase_ticket_child_text_view)
        val purchaseDateTextView: TextView = itemView.findViewById(R.id.tickets_child_recycler_purchased_date_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildTicketViewHolder {
        // Rows are inflated from the Activity passed in, not from the parent's context.
        val view = LayoutInflater.from(context).inflate(R.layout.ticket_child_item, parent, false)
        return ChildTicketViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildTicketViewHolder, position: Int) {
        holder.ticketNumberTextView.text = mDataSet[position].ticketNumber
        holder.purchaseDateTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(mDataSet[position].date)
    }

    /**
     * Shows the smaller of the two counts. totalItems starts at 0, so no rows appear until it is
     * set. With 3 tickets, totalItems 5 gives 3 rows and totalItems 2 gives 2. Changing totalItems
     * later only takes effect after a notify call.
     */
    override fun getItemCount(): Int = minOf(totalItems, mDataSet.size)
}
