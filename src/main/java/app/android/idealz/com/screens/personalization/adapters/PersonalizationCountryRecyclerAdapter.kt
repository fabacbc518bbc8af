/*
 * Lists the given countries in order and passes the tapped CountryInfo to CountrySelectListener.
 * The owner decides what a choice means; the adapter keeps no selection state of its own.
 */
package app.android.idealz.com.screens.personalization.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.PersonalizationSelectCountryRecyclerItemBinding
import app.android.idealz.com.models.CountriesList

/**
 * Country rows (code and name) of the personalization country dialog; a tap hands the country to
 * the listener.
 */
class PersonalizationCountryRecyclerAdapter(
    private val mDataSet: ArrayList<CountriesList.CountryInfo>,
    private val countrySelectListener: CountrySelectListener
) : RecyclerView.Adapter<PersonalizationCountryRecyclerAdapter.CountryViewHolder>() {

    class CountryViewHolder(val binding: PersonalizationSelectCountryRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface CountrySelectListener {
        fun onCountrySelected(country: CountriesList.CountryInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(PersonalizationSelectCountryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = mDataSet[position]
        // Code and name are shown as they come from CountryInfo, with no formatting or fallback.
        holder.binding.selectCountryCountryCodeTextView.text = country.code
        holder.binding.selectCountryCountryNameTextView.text = country.name
        // The listener is set again on each bind and captures this row's country, so a recycled
        // row reports the country it now shows.
        holder.binding.root.setOnClickListener { countrySelectListener.onCountrySelected(country) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
