/*
 * Holds the single text view of a quantity cell, looked up once when the cell is created.
 */
package app.android.idealz.com.screens.main.fragments.select_quantity.adapters.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** One quantity of the picker grid. */
class SelectQuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val quantityTextView: TextView = itemView.findViewById(R.id.quantity_text_view)
}
