package app.android.idealz.com.helpers

import android.content.Context

import app.android.idealz.com.R
import app.android.idealz.com.models.CountriesList

import com.google.gson.Gson

/**
 * The English country list, read once from raw/en_country_codes, for turning address country
 * codes into names.
 */
object CountriesHelper {

    private var countriesEn: ArrayList<CountriesList.CountryInfo> = ArrayList()

    fun loadCountriesData(context: Context) {
        val json = context.resources.openRawResource(R.raw.en_country_codes).bufferedReader().use { it.readText() }
        countriesEn = Gson().fromJson(json, CountriesList::class.java).countriesList
    }

    /**
     * Empty until loadCountriesData has run.
     */
    fun getCountriesEn(): ArrayList<CountriesList.CountryInfo> = countriesEn
}
