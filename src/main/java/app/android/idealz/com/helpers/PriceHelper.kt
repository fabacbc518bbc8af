package app.android.idealz.com.helpers

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.models.response.GetExchangeRatesAPIResponse
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object PriceHelper {

    /**
     * Default exchange rates of the response model
     * Locally update the values when needed
     */
    var exchangeRates: HashMap<String, Double> = GetExchangeRatesAPIResponse().rates

    /**
     * Formats price with 2 fraction digits (3 for BHD, OMR and KWD) and prefixes the
     * corresponding currency stored in user shared preferences
     * @param price: Price value
     */
    fun getFormattedPrice(price: Double): String {
        val dFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        // The ".##" pattern caps fraction digits at 2. Raising minimumFractionDigits to 3 below
        // also lifts that cap to 3. Locale.ENGLISH keeps "," for grouping and "." for decimals on
        // any device locale.
        dFormat.applyPattern("###,###,###,###,###.##")
        dFormat.isDecimalSeparatorAlwaysShown = true

        // Throws if no user currency is stored. With "KWD", 1234.5 is rendered as "KWD1,234.500".
        when (AppSharedPreferences.userCurrency!!) {
            "BHD",
            "OMR",
            "KWD" -> dFormat.minimumFractionDigits = 3
            else -> dFormat.minimumFractionDigits = 2
        }


        return AppSharedPreferences.userCurrency + dFormat.format(price)
    }

    /**
     * Same formatting as getFormattedPrice, but uses the previously selected currency as the
     * prefix.
     */
    fun getPreviousFormattedPrice(price: Double): String {

        val dFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        dFormat.applyPattern("###,###,###,###,###.##")
        dFormat.isDecimalSeparatorAlwaysShown = true

        when (AppSharedPreferences.userPreviousCurrency!!) {
            "BHD",
            "OMR",
            "KWD" -> dFormat.minimumFractionDigits = 3
            else -> dFormat.minimumFractionDigits = 2
        }
        return AppSharedPreferences.userPreviousCurrency + dFormat.format(price)
    }

    /**
     * 10 iPoints make 1 price unit, so 250 iPoints give 25.0.
     */
    fun iPointsToPrice(iPoints: Double) = (iPoints / 10)
}
