/*
 * Each row shows a predefined top-up with its paid value, its credited value and a bonus badge.
 * The selection is not kept in the adapter but in each item's selected flag, so it lives in
 * mDataSet, which the adapter shares with whoever passed it in. A tap rewrites those flags,
 * reports the change to the AmountSelectListener, and then redraws every row so the highlight
 * follows the flags.
 */
package app.android.idealz.com.screens.wallet_payment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.databinding.FundAmountRecyclerItemBinding
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse

/**
 * The offered top-up amounts: what is paid, what reaches the wallet and the bonus between them.
 * One amount is selected at a time; tapping the selected one deselects it.
 */
class FundAmountsRecyclerAdapter(
    var mDataSet: ArrayList<WalletConfigAPIResponse.CPredefinedAmountForWallet>,
    private val context: Context,
    private val amountSelectListener: AmountSelectListener
) : RecyclerView.Adapter<FundAmountsRecyclerAdapter.FundAmountViewHolder>() {

    class FundAmountViewHolder(val binding: FundAmountRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the screen. onAmountSelected passes the tapped item after the flags have been
     * updated, and onAmountDeSelected means that no amount is selected now.
     */
    interface AmountSelectListener {
        fun onAmountSelected(amount: WalletConfigAPIResponse.CPredefinedAmountForWallet)
        fun onAmountDeSelected()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundAmountViewHolder {
        return FundAmountViewHolder(FundAmountRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: FundAmountViewHolder, position: Int) {
        val amount = mDataSet[position]
        holder.binding.fundAmountTextView.text = PriceHelper.getFormattedPrice(amount.buyValue)
        holder.binding.fundAmountYouGetTextView.text = PriceHelper.getFormattedPrice(amount.getValue)
        // The badge shows only the extra credit. For example, buyValue 100 and getValue 110 show
        // "+" and the formatted 10. Equal or lower values hide it, and the view is set to GONE
        // explicitly because recycled holders keep the last row's visibility.
        if (amount.getValue > amount.buyValue) {
            holder.binding.fundOfferTextView.text = "+" + PriceHelper.getFormattedPrice(amount.getValue - amount.buyValue)
            holder.binding.fundOfferTextView.visibility = View.VISIBLE
        } else {
            holder.binding.fundOfferTextView.visibility = View.GONE
        }
        // The background is chosen again on every bind from the item's own flag, so a redraw is
        // enough to move the highlight.
        holder.binding.fundAmountLinearLayout.background = ContextCompat.getDrawable(context,
            if (amount.selected) R.drawable.payment_methods_selected_bg else R.drawable.payment_methods_bg)

        holder.binding.root.setOnClickListener {
            if (amount.selected) {
                amount.selected = false
                amountSelectListener.onAmountDeSelected()
            } else {
                // The identity check (===) marks only the tapped object, even if another item
                // compares equal to it. Every other flag is cleared in the same pass.
                mDataSet.forEach { it.selected = it === amount }
                amountSelectListener.onAmountSelected(amount)
            }
            // A full redraw is needed because the previously selected row changes too, not just
            // the tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
