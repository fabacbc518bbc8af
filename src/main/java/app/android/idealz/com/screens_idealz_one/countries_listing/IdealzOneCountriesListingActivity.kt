package app.android.idealz.com.screens_idealz_one.countries_listing

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityCountriesListIdealzOneBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.screens_idealz_one.countries_listing.adapters.IdealzOneCountriesRecyclerAdapter

import com.google.gson.Gson

/**
 * Picks a country from the list in the user's language, narrowed by the search text. The choice
 * goes out as CountryOrCodeSelected with the key the caller passed, and the screen closes.
 */
class IdealzOneCountriesListingActivity : BaseActivity(), IdealzOneCountriesRecyclerAdapter.CountrySelectListener {

    private lateinit var binding: ActivityCountriesListIdealzOneBinding
    private lateinit var countriesAdapter: IdealzOneCountriesRecyclerAdapter
    private var countries: ArrayList<CountriesList.CountryInfo> = ArrayList()
    private var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountriesListIdealzOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        key = intent.getStringExtra(NavigationHelper.COUNTRY_LISTING_KEY_CODE_INTENT_KEY) ?: ""
        val showCountryCodes = intent.getBooleanExtra(NavigationHelper.COUNTRY_LISTING_SHOW_COUNTRY_CODE_INTENT_KEY, false)

        binding.countryListingIdealzOneParent.post {
            UIHelper.setViewForNotchSupport(binding.countryListingIdealzOneParent, this)
        }

        val countriesFile = if (AppSharedPreferences.userLanguage.equals("ar", true)) R.raw.ar_country_codes else R.raw.en_country_codes
        val json = resources.openRawResource(countriesFile).bufferedReader().use { it.readText() }
        countries = Gson().fromJson(json, CountriesList::class.java).countriesList

        countriesAdapter = IdealzOneCountriesRecyclerAdapter(countries, showCountryCodes, this)
        binding.selectCountryCountriesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.selectCountryCountriesRecyclerView.adapter = countriesAdapter

        binding.selectCountrySearchView.queryHint = ContentHelperIdealzOne.fetchString("search", this)
        binding.selectCountrySearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                countriesAdapter.setCountries(filterCountries(countries, newText.orEmpty()))
                countriesAdapter.notifyDataSetChanged()
                return true
            }
        })
    }

    override fun onCountrySelected(countryInfo: CountriesList.CountryInfo) {
        RxBus.publish(RxEventsIdealzOne.CountryOrCodeSelected(countryInfo, key))
        finish()
    }

    override fun onResume() {
        UIHelper.removeFullScreenModeIdealzOne(this)
        super.onResume()
    }

    companion object {
        /**
         * Countries whose name or dial code contains the text, ignoring case; all of them for an
         * empty text.
         */
        fun filterCountries(countries: List<CountriesList.CountryInfo>, text: String): ArrayList<CountriesList.CountryInfo> =
            ArrayList(countries.filter {
                text.isBlank() || it.name.contains(text.trim(), true) || it.dial_code.contains(text.trim())
            })
    }
}
