/*
 * Holds app-wide strings: fixed live host URLs, switchable base URLs, an email-validation regex,
 * and client and payment identifiers. The const values are inlined at compile time, while the var
 * base URLs are shared mutable state seen by every reader of this object.
 */
package app.android.idealz.com.constants

object Constants {

    const val LIVE_DW_BASE_URL = "https://account.demandware.com/";
    const val LIVE_BASE_URL_IDEALZ_ONE = "https://www.member-club.example/";
    const val LIVE_BASE_URL = "https://www.commerce-api.example/";
    const val LIVE_SITE_BASE_URL = "https://www.marketplace.example/";
    const val LIVE_BASE_URL_IDEALZ_BASICS = "https://www.retail-two.example/";

    const val LIVE_DATA_WAREHOUSE_BASE_URL = "https://datahub-prod.example/";


    /**
     * Starts equal to LIVE_BASE_URL, while BASE_URL_IDEALZ_ONE and DATA_WAREHOUSE_BASE_URL start
     * on hosts other than their LIVE_ counterparts.
     */
    var BASE_URL = "https://www.commerce-api.example/";

    var BASE_URL_IDEALZ_ONE = "https://www.member-club-test.example/";

    var BASE_URL_IDEALZ_BASICS = "https://www.retail-two.example/";

    var DATA_WAREHOUSE_BASE_URL = "https://datahub-pre.example/";

    const val EMAIL_ADDRESS_PATTERN =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    const val clientIdIOCached = "YOUR_CLIENT_ID_CACHED"
    const val clientIdIONonCached = "YOUR_CLIENT_ID_NON_CACHED"
    const val clientIdIdealzCached = "YOUR_CLIENT_ID_CACHED"
    const val clientIdIdealzNonCached = "YOUR_CLIENT_ID_NON_CACHED"

    const val clientIdIBCached = "YOUR_IB_CLIENT_ID_CACHED"
    const val clientIdIBNonCached = "YOUR_CLIENT_ID_NON_CACHED"

    const val calvatorPayIdDev = "YOUR_CALVATOR_PAY_ID_DEV"
    const val calvatorPayIdLive = "YOUR_CALVATOR_PAY_ID_LIVE"
}
