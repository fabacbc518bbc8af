package app.android.idealz.com.network.models.response

/**
 * The signed-in customer; login is the e-mail. The token travels in the Authorization response
 * header, not in the body.
 */
data class SignInAPIResponse(
    val customer_id: String = "",
    val login: String = ""
)
