package app.android.idealz.com.network.models_idealz_basic

/**
 * c_success is true when the e-mail is already registered.
 */
data class ProfileExistsAPIResponse(
    val c_success: Boolean = false
)
