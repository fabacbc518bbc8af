package app.android.idealz.com.network.models.response

/**
 * The "where did you hear about us" choices; key is what the customer's c_platformSource is set
 * to, value the text shown.
 */
data class GetPlatformSourcesAPIResponse(
    val c_settings: ArrayList<CSetting> = ArrayList()
) {
    data class CSetting(
        val key: String = "",
        val value: String = ""
    )
}
