package app.android.idealz.com.network.models.response

/**
 * c_success is true when the e-mail is already registered.
 */
data class ProfileExistsAPIResponse(
    val c_success: Boolean = false
)
