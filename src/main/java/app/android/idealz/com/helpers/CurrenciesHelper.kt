package app.android.idealz.com.helpers

import app.android.idealz.com.models.Currency
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetExchangeRatesAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the allowed currencies (filled by the currency picker) and refreshes the exchange rates
 * PriceHelper converts with.
 */
object CurrenciesHelper {

    var currencies: ArrayList<Currency> = ArrayList()

    /**
     * Replaces PriceHelper's rates (AED = 1.0) with the server's. On failure the previous rates,
     * initially the defaults of the response model, stay in use.
     */
    fun fetchAndUpdateCurrency() {
        RestClient.basicAdapterNonCached.getExchangeRates().enqueue(object : Callback<GetExchangeRatesAPIResponse> {
            override fun onResponse(call: Call<GetExchangeRatesAPIResponse>, response: Response<GetExchangeRatesAPIResponse>) {
                val rates = response.body()?.rates
                if (response.isSuccessful && !rates.isNullOrEmpty()) {
                    PriceHelper.exchangeRates = rates
                }
            }

            override fun onFailure(call: Call<GetExchangeRatesAPIResponse>, t: Throwable) {}
        })
    }
}
