package app.android.idealz.com.screens.countries_listing

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityCountriesListBinding
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.models.CountriesList
import app.android.idealz.com.screens.countries_listing.adapters.CountriesListingRecyclerAdapter
import com.google.gson.Gson

/**
 * Picks a country (nationality, residence) or a dial code from the list in the user's language.
 * The choice goes out as CountryOrCodeSelected with the key the caller passed, so the screen that
 * asked can tell its own pickers apart, and the screen closes.
 */
class CountriesListingActivity : BaseActivity(), CountriesListingRecyclerAdapter.CountrySelectListener {

    private lateinit var binding: ActivityCountriesListBinding
    private var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountriesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        key = intent.getStringExtra(NavigationHelper.COUNTRY_LISTING_KEY_CODE_INTENT_KEY) ?: ""
        val showCountryCodes = intent.getBooleanExtra(NavigationHelper.COUNTRY_LISTING_SHOW_COUNTRY_CODE_INTENT_KEY, false)

        val countriesFile = if (AppSharedPreferences.userLanguage.equals("ar")) R.raw.ar_country_codes else R.raw.en_country_codes
        val countriesList = Gson().fromJson(
            resources.openRawResource(countriesFile).bufferedReader().use { it.readText() },
            CountriesList::class.java
        )

        binding.selectCountryCountriesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.selectCountryCountriesRecyclerView.adapter =
            CountriesListingRecyclerAdapter(countriesList.countriesList, showCountryCodes, this)
    }

    override fun onCountrySelected(country: CountriesList.CountryInfo) {
        RxBus.publish(RxEvents.CountryOrCodeSelected(country, key))
        finish()
    }
}
