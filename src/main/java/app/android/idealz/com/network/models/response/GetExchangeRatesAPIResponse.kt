/*
 * Wraps a map of currency codes to rates; the eight-entry default is rebuilt for each instance.
 */
package app.android.idealz.com.network.models.response

data class GetExchangeRatesAPIResponse(
    val rates:HashMap<String,Double> = hashMapOf(
        "AED" to 1.0,
        "BHD" to 0.1049,
        "INR" to 20.0,
        "KWD" to 0.0865,
        "OMR" to 0.1080,
        "QAR" to 1.044,
    "SAR" to 0.28,
    "USD" to 0.2723
    )
)
