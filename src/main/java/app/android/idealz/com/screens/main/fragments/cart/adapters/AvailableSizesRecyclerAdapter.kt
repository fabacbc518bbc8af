/*
 * Each bind redraws a row's four slots from its ProductSize and attaches click handlers. These
 * handlers change the selection in place on the size objects in mDataSet, redraw only that row and
 * report it. The adapter keeps no other state, so a selection survives rebinding only because it
 * is stored on those objects.
 */
package app.android.idealz.com.screens.main.fragments.cart.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.models.ProductSize

/**
 * The size picker of one cart line: one row per ProductSize, each offering up to four sizes. A tap
 * marks that size as the only selected one and hands the row to the listener, which sends it to the
 * basket for every unit of the line (itemId).
 */
class AvailableSizesRecyclerAdapter(
    var mDataSet: ArrayList<ProductSize>,
    private val context: Context,
    private val sizeSelectedListener: SizeSelectedListener,
    private val itemId: String
) : RecyclerView.Adapter<AvailableSizesRecyclerAdapter.AvailableSizesViewHolder>() {

    interface SizeSelectedListener {
        fun onSizeSelected(itemId: String, sizes: List<ProductSize>)

        fun onSizeSelected(sizeKey: String)
    }

    /**
     * The slot views are held in lists so the bind loop can reach slot n by the same index in both
     * lists. The order of each list must match the order of the four slots in the layout.
     */
    class AvailableSizesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.sizeSelectTitleTextView)
        val sizeLayouts: List<LinearLayout> = listOf(
            itemView.findViewById(R.id.sizeOneLinearLayout),
            itemView.findViewById(R.id.sizeTwoLinearLayout),
            itemView.findViewById(R.id.sizeThreeLinearLayout),
            itemView.findViewById(R.id.sizeFourLinearLayout)
        )
        val sizeTextViews: List<TextView> = listOf(
            itemView.findViewById(R.id.sizeOneTextView),
            itemView.findViewById(R.id.sizeTwoTextView),
            itemView.findViewById(R.id.sizeThreeTextView),
            itemView.findViewById(R.id.sizeFourTextView)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableSizesViewHolder {
        return AvailableSizesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.available_size_recycler_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AvailableSizesViewHolder, position: Int) {
        val productSize = mDataSet[position]
        holder.titleTextView.text = ContentHelper.fetchString("select_size", context)

        // The row has four slots; sizes beyond the fourth are not offered.
        for (slot in holder.sizeLayouts.indices) {
            // getOrNull gives null past the end of the list, so a product with two sizes hides
            // slots three and four.
            val size = productSize.availableSizes.getOrNull(slot)
            if (size == null) {
                // Both the layout and its label are hidden, because a recycled holder may still
                // show them from an earlier row.
                holder.sizeLayouts[slot].visibility = View.GONE
                holder.sizeTextViews[slot].visibility = View.GONE
                continue
            }
            holder.sizeLayouts[slot].visibility = View.VISIBLE
            holder.sizeTextViews[slot].visibility = View.VISIBLE
            holder.sizeTextViews[slot].text = size.displayValue
            // The active background marks a selected size. The click handler below is what ensures
            // that only one size in the row is selected.
            holder.sizeLayouts[slot].background = ContextCompat.getDrawable(
                context, if (size.selected) R.drawable.tag_bg_active else R.drawable.tag_bg_in_active
            )

            val select = View.OnClickListener {
                // Comparing by identity clears every other size in the row. For example, tapping M
                // among S, M and L leaves only M selected.
                productSize.availableSizes.forEach { it.selected = it === size }
                // The position is read when the tap happens, not at bind time. Redrawing the row
                // updates every slot's background.
                notifyItemChanged(holder.bindingAdapterPosition)
                // The listener receives the row as a one-element list, with the new selection
                // already set.
                sizeSelectedListener.onSizeSelected(itemId, listOf(productSize))
            }
            // Both the slot and its label carry the same handler, so a tap on either one selects
            // the size.
            holder.sizeLayouts[slot].setOnClickListener(select)
            holder.sizeTextViews[slot].setOnClickListener(select)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
