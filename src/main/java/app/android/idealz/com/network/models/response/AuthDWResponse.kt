package app.android.idealz.com.network.models.response

/**
 * OAuth client-credentials token for the data API (poll votes).
 */
data class AuthDWResponse(
    val access_token: String = ""
)
