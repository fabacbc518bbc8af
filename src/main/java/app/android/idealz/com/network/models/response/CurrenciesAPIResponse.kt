/*
 * Describes one site's currency and locale settings as an immutable data class: allowed and
 * default currencies, HTTP and HTTPS hosts and content URLs, identity, status, and a timezone with
 * an integer offset.
 */
package app.android.idealz.com.network.models.response

data class CurrenciesAPIResponse(
    val _type: String,
    val _v: String,
    val allowed_currencies: List<String>,
    val default_currency: String,
    val default_locale: String,
    val http_hostname: String,
    val http_library_content_url: String,
    val http_site_content_url: String,
    val https_hostname: String,
    val https_library_content_url: String,
    val https_site_content_url: String,
    val id: String,
    val name: String,
    val status: String,
    val timezone: String,
    val timezone_offset: Int
)
