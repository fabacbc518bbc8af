package app.android.idealz.com.network.models.response

/**
 * A reply whose body nobody reads; only the status matters.
 */
class GeneralAPIResponse
