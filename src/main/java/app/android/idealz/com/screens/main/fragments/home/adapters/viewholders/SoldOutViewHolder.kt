/*
 * Holds the sold-out section's three views, looked up once so a reused row is not searched again
 * on each bind.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** The sold-out section: title, description and a horizontal list of sold-out campaigns. */
class SoldOutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val soldOutTitleTv: TextView = itemView.findViewById(R.id.home_recycler_sold_out_title_text_view)
    val soldOutDescTv: TextView = itemView.findViewById(R.id.home_recycler_sold_out_desc_text_view)
    /**
     * This list is nested inside a feed row and shows nothing until it is given its own layout
     * manager and adapter.
     */
    val soldOutRecyclerView: RecyclerView = itemView.findViewById(R.id.home_recycler_sold_out_recycler_view)
}
