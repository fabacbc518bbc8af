package app.android.idealz.com.screens_idealz_one.countries_listing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.SelectCountryRecyclerItemIdealzOneBinding
import app.android.idealz.com.models.CountriesList

/**
 * One row per country; the dial code is shown only when the caller picks a dial code.
 */
class IdealzOneCountriesRecyclerAdapter(
    private var mDataSet: ArrayList<CountriesList.CountryInfo>,
    private val showCountryCodes: Boolean,
    private val countrySelectListener: CountrySelectListener
) : RecyclerView.Adapter<IdealzOneCountriesRecyclerAdapter.CountryViewHolder>() {

    interface CountrySelectListener {
        fun onCountrySelected(countryInfo: CountriesList.CountryInfo)
    }

    class CountryViewHolder(val binding: SelectCountryRecyclerItemIdealzOneBinding) : RecyclerView.ViewHolder(binding.root)

    fun setCountries(countries: ArrayList<CountriesList.CountryInfo>) {
        mDataSet = countries
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(SelectCountryRecyclerItemIdealzOneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = mDataSet[position]
        holder.binding.selectCountryCountryNameTextView.text = country.name
        holder.binding.selectCountryCountryCodeTextView.text = country.dial_code
        holder.binding.selectCountryCountryCodeTextView.visibility = if (showCountryCodes) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener { countrySelectListener.onCountrySelected(country) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
