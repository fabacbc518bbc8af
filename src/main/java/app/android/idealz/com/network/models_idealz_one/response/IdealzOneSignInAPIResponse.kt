package app.android.idealz.com.network.models_idealz_one.response

/**
 * The signed-in customer; login is the e-mail. The token travels in the Authorization response
 * header, not in the body.
 */
data class IdealzOneSignInAPIResponse(
    val customer_id: String = "",
    val login: String = ""
)
