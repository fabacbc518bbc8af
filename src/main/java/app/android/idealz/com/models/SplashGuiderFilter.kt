package app.android.idealz.com.models

/**
 * The "splash_filter" app setting: which user groups (key) and subgroups (value) see the splash
 * guider, e.g. {"c_splashGuiderFilters": [{"key": "city", "value": ["Dubai"]}]}.
 */
data class SplashGuiderFilter(val c_splashGuiderFilters: ArrayList<SplashGuiderFilterItem> = ArrayList()) {

    data class SplashGuiderFilterItem(val key: String = "", val value: ArrayList<String> = ArrayList())
}
