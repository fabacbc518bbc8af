package app.android.idealz.com.network.models.response

/**
 * status false carries the reason in message; on success pinID and serviceType identify the code
 * sent, for the later check.
 */
data class SendOTPResponse(
    val status: Boolean = false,
    val message: String = "",
    val pinID: String? = null,
    val serviceType: String? = null
)
