/*
 * Shows the quantities 1 to maxQuantity and tracks one chosen quantity. onBindViewHolder picks
 * each item's background from its position, the award position and the current selection. It also
 * attaches a click handler that records the tap, queues rebinds of the previous choice and the
 * award item, styles the tapped item directly and reports the quantity to the listener.
 */
package app.android.idealz.com.screens.main.fragments.select_quantity.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.screens.main.fragments.select_quantity.adapters.viewholders.SelectQuantityViewHolder

class SelectQuantityAdapter(
    private val maxQuantity: Int,
    private val awardQuantity: Int,
    private val quantitySelectListener: SelectQuantityListener,
    private val context: Context
) : RecyclerView.Adapter<SelectQuantityViewHolder>() {
    /**
     * Both fields hold the adapter position of the last tapped item and are set together in the
     * click handler; they are -1 until the first tap.
     */
    var prevSelectedPosition = -1
    var currentSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectQuantityViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.select_quantity_recycler_item,
                parent,
                false
            )
        return SelectQuantityViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectQuantityViewHolder, position: Int) {
        // Positions are zero-based, so position 0 shows 1 and the last position shows maxQuantity.
        holder.quantityTextView.text = (holder.bindingAdapterPosition + 1).toString()

        // The award quantity item stays highlighted until a quantity at or above it is selected
        if (position == awardQuantity - 1 && currentSelected < awardQuantity - 1) {
            // With awardQuantity 5, position 4 keeps this background while nothing is picked or
            // quantities 1 to 4 are picked, and drops it once quantity 5 or more is picked.
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.select_quantity_additional_ticket)
        } else if (position == currentSelected) {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.select_quantity_selected)
        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.select_quantity_un_selected)
        }

        // Every bind resets the text color, so a rebound item loses the color the click handler
        // sets.
        holder.quantityTextView.setTextColor(Color.parseColor("#000000"))

        holder.itemView.setOnClickListener {
            // Queues a rebind of the old choice; it binds after currentSelected has moved, so it
            // draws unselected.
            notifyItemChanged(prevSelectedPosition)
            prevSelectedPosition = holder.bindingAdapterPosition
            currentSelected = holder.bindingAdapterPosition
            // Rebinds the award item so it gains or loses its background against the new
            // selection.
            notifyItemChanged(awardQuantity - 1)

            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.select_quantity_selected)

            holder.quantityTextView.setTextColor(Color.parseColor("#4200FF"))

            quantitySelectListener.onQuantitySelected(holder.bindingAdapterPosition + 1)
        }
    }

    override fun getItemCount(): Int = maxQuantity

    interface SelectQuantityListener {
        fun onQuantitySelected(quantity: Int)
    }
}
