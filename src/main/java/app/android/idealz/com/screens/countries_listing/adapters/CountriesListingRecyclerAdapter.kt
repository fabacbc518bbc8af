/*
 * Binds each CountryInfo of a fixed list to a row inflated from SelectCountryRecyclerItemBinding.
 * The list and the show-codes flag are set once at construction and never change, so the row count
 * stays the same. Selection goes out through the nested CountrySelectListener, which
 * CountriesListingActivity implements.
 */
package app.android.idealz.com.screens.countries_listing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.SelectCountryRecyclerItemBinding
import app.android.idealz.com.models.CountriesList

/**
 * Country rows of the country picker: the name, and the dial code too when the picker asks for
 * codes. A tap hands the country to the listener.
 */
class CountriesListingRecyclerAdapter(
    private val mDataSet: ArrayList<CountriesList.CountryInfo>,
    private val showCountryCodes: Boolean,
    private val countrySelectListener: CountrySelectListener
) : RecyclerView.Adapter<CountriesListingRecyclerAdapter.CountryViewHolder>() {

    class CountryViewHolder(val binding: SelectCountryRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface CountrySelectListener {
        fun onCountrySelected(country: CountriesList.CountryInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(SelectCountryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = mDataSet[position]
        // The dial code is set on every bind, even when it stays hidden, so a recycled row never
        // keeps another country's code.
        holder.binding.selectCountryCountryCodeTextView.text = country.dial_code
        holder.binding.selectCountryCountryCodeTextView.visibility = if (showCountryCodes) View.VISIBLE else View.GONE
        holder.binding.selectCountryCountryNameTextView.text = country.name
        // The click listener captures this row's country at bind time; rebinding a recycled holder
        // replaces it with the new country.
        holder.binding.root.setOnClickListener { countrySelectListener.onCountrySelected(country) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
