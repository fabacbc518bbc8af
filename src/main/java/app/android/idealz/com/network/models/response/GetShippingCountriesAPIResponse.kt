package app.android.idealz.com.network.models.response

/**
 * Countries that can be shipped to, each with its cities (zones).
 */
data class GetShippingCountriesAPIResponse(
    val applicableShippingCountry: List<ApplicableShippingCountry> = ArrayList()
) {
    data class ApplicableShippingCountry(
        val name: String = "",
        val iso_code_2: String = "",
        val zone: List<Zone> = ArrayList()
    )

    data class Zone(
        val name: String = ""
    )
}
