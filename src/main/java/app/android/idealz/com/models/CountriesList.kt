package app.android.idealz.com.models

/**
 * The country list of raw/en_country_codes and raw/ar_country_codes:
 * {"countriesList": [{"name": "United Arab Emirates", "dial_code": "+971", "code": "AE",
 * "three_letter_code": "ARE"}, ...]}, names in the file's language.
 */
data class CountriesList(val countriesList: ArrayList<CountryInfo> = ArrayList()) {

    data class CountryInfo(
        val name: String = "",
        val dial_code: String = "",
        val code: String = "",
        val three_letter_code: String = ""
    )
}
