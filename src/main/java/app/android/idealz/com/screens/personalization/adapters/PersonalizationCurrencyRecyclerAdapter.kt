/*
 * Lists the given currencies in order and passes the tapped Currency to CurrencySelectListener; in
 * PersonalizationActivity that listener stores the choice and closes the sheet.
 */
package app.android.idealz.com.screens.personalization.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.PersonalizationCurrencyDialogRecyclerItemBinding
import app.android.idealz.com.models.Currency

/**
 * Currency rows of the personalization currency dialog; a tap hands the currency to the listener.
 */
class PersonalizationCurrencyRecyclerAdapter(
    private val mDataSet: ArrayList<Currency>,
    private val currencySelectListener: CurrencySelectListener
) : RecyclerView.Adapter<PersonalizationCurrencyRecyclerAdapter.CurrencyViewHolder>() {

    class CurrencyViewHolder(val binding: PersonalizationCurrencyDialogRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface CurrencySelectListener {
        fun onCurrencySelected(currency: Currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        // Rows are inflated with the parent's context and not attached to the parent; RecyclerView
        // attaches them itself.
        return CurrencyViewHolder(PersonalizationCurrencyDialogRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = mDataSet[position]
        // A currency without a display name shows its code.
        holder.binding.currencyNameTextView.text = currency.currencyName.ifEmpty { currency.currencyCode }
        // The listener is set again on each bind with this row's currency captured, so recycled
        // rows report the currency they currently show.
        holder.binding.root.setOnClickListener { currencySelectListener.onCurrencySelected(currency) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
