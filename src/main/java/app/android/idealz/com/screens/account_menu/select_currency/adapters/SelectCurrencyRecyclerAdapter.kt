package app.android.idealz.com.screens.account_menu.select_currency.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.CurrencyDialogRecyclerItemBinding
import app.android.idealz.com.models.Currency

/**
 * Currency rows of the select-currency sheet, one checked at a time. currentSelected is the row the
 * user tapped in this sheet, -1 until a tap.
 */
class SelectCurrencyRecyclerAdapter(val mDataSet: ArrayList<Currency>) :
    RecyclerView.Adapter<SelectCurrencyRecyclerAdapter.CurrencyViewHolder>() {

    var currentSelected = -1

    class CurrencyViewHolder(val binding: CurrencyDialogRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(CurrencyDialogRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = mDataSet[position]
        // A currency without a display name shows its code.
        holder.binding.currencyNameTextView.text = currency.currencyName.ifEmpty { currency.currencyCode }
        holder.binding.currencyCheckBox.isChecked = currency.isSelected
        // The box only shows the state; a tap anywhere on the row selects.
        holder.binding.currencyCheckBox.isClickable = false
        holder.binding.root.setOnClickListener {
            val tapped = holder.bindingAdapterPosition
            if (tapped == RecyclerView.NO_POSITION) return@setOnClickListener
            mDataSet.forEachIndexed { index, iteratedCurrency -> iteratedCurrency.isSelected = index == tapped }
            currentSelected = tapped
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
