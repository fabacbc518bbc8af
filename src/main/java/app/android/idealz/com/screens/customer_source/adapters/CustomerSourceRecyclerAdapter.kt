/*
 * Lists the GetPlatformSourcesAPIResponse.CSetting entries by their value text and keeps one
 * chosen position in currentSelected. Each tap redraws the old and the new row and reports the
 * chosen entry's key, so only one check mark shows at a time.
 */
package app.android.idealz.com.screens.customer_source.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.CustomerSourceRecyclerItemBinding
import app.android.idealz.com.network.models.response.GetPlatformSourcesAPIResponse

/**
 * Single-choice grid of platform sources: the tapped one gets the check mark and its key goes to
 * the listener.
 */
class CustomerSourceRecyclerAdapter(
    private val mDataSet: ArrayList<GetPlatformSourcesAPIResponse.CSetting>,
    private val context: Context,
    private val onCustomerSourceSelectListener: OnCustomerSourceSelectListener
) : RecyclerView.Adapter<CustomerSourceRecyclerAdapter.CustomerSourceViewHolder>() {

    /**
     * Position of the checked row; -1 means nothing has been chosen yet, so no row shows the check
     * mark.
     */
    private var currentSelected = -1

    class CustomerSourceViewHolder(val binding: CustomerSourceRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnCustomerSourceSelectListener {
        fun onCustomerSourceSelected(selectedKey: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerSourceViewHolder {
        return CustomerSourceViewHolder(CustomerSourceRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: CustomerSourceViewHolder, position: Int) {
        holder.binding.platformSourceTitleTextView.text = mDataSet[position].value
        holder.binding.platformSourceCheckView.visibility = if (position == currentSelected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            val previous = currentSelected
            // Taken from the holder at tap time rather than from the bind position. Example: with
            // row 2 checked, a tap on row 5 sets currentSelected to 5, redraws row 2 without the
            // mark and row 5 with it, then reports row 5's key.
            currentSelected = holder.bindingAdapterPosition
            if (previous != -1) notifyItemChanged(previous)
            notifyItemChanged(currentSelected)
            onCustomerSourceSelectListener.onCustomerSourceSelected(mDataSet[currentSelected].key)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
