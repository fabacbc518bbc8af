package app.android.idealz.com.network.models.response

/**
 * c_profileImage is the URL of the stored picture, null when the upload was not kept.
 */
data class UploadProfilePicAPIResponse(
    val c_profileImage: String? = null
)
