/*
 * Wraps a single nullable pin id that callers must null-check.
 */
package app.android.idealz.com.network.models.response

data class VerifyPhoneAPIResponse(
    val c_pinID: String?
)
