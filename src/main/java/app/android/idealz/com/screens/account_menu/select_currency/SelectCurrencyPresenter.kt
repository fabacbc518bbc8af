/*
 * Loads the server's allowed currency codes into the shared CurrenciesHelper.currencies list and
 * hands that list to the view. It also sends the user's stored currency to the server for the
 * customer basket. Display names come from currencyHashMap, which is built once at construction
 * from localized strings. Results reach the view only through SelectCurrencyView callbacks.
 */
package app.android.idealz.com.screens.account_menu.select_currency

import android.content.Context
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.CurrenciesHelper
import app.android.idealz.com.models.Currency
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.CurrenciesAPIResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectCurrencyPresenter (val context : Context, val selectCurrencyView: SelectCurrencyView) {

    /**
     * Codes missing from this map get an empty display name when the list is built.
     */
    val currencyHashMap = hashMapOf<String, String>(
        "USD" to ContentHelper.fetchString("USD", context),
        "AED" to ContentHelper.fetchString("AED", context),
        "BHD" to ContentHelper.fetchString("BHD", context),
        "INR" to ContentHelper.fetchString("INR", context),
        "KWD" to ContentHelper.fetchString("KWD", context),
        "SAR" to ContentHelper.fetchString("SAR", context),
        "OMR" to ContentHelper.fetchString("OMR", context),
        "QAR" to ContentHelper.fetchString("QAR", context)
    )

    fun fetchCurrencies() {
        val currenciesCaller = RestClient.basicAdapterNonCached.getCurrencies("YOUR_CURRENCIES_KEY")

        currenciesCaller.enqueue(object : Callback<CurrenciesAPIResponse> {
            override fun onResponse(call: Call<CurrenciesAPIResponse>, response: Response<CurrenciesAPIResponse>) {
                // A response without a body leaves the view untouched; a failed request is reported.
                if (response.body() != null) {
                    val allowedCurrenciesResponse = response.body()!!.allowed_currencies

                    // Assigns a fresh list instead of clearing the old one, so an adapter already
                    // built on the previous list is not changed under it.
                    CurrenciesHelper.currencies = ArrayList()

                    allowedCurrenciesResponse.forEach { iteratedCurrency ->
                        CurrenciesHelper.currencies.add(Currency(iteratedCurrency, currencyHashMap[iteratedCurrency] ?: "",
                            false))
                    }

                    selectCurrencyView.onCurrenciesFetchedSuccessfully(CurrenciesHelper.currencies)
                }
            }

            override fun onFailure(call: Call<CurrenciesAPIResponse>, t: Throwable) {
                selectCurrencyView.onFetchCurrenciesFailed()
            }
        })
    }

    fun updateUserCurrency() {
        // Sends the code the fragment saved just before this call. The basket id must be non-null.
        val currencyParams =
            hashMapOf("currency" to AppSharedPreferences.userCurrency!!)

        val updateApartmentCurrencyCaller =
            RestClient.adapterNonCached.updateCurrency(
                AppSharedPreferences.geCustomerBasketId()!!,
                currencyParams
            )

        updateApartmentCurrencyCaller.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Only a 2xx response reaches the view. Other responses and network failures
                // produce no callback, so the view hears nothing in those cases.
                if (response.isSuccessful) {
                    selectCurrencyView.onCurrencyUpdatedSuccessfully()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }
}
