package app.android.idealz.com.network.models.request

/**
 * The new absolute quantity of a basket line, not an increment.
 */
data class ChangeCartParams(
    val quantity: Double
)
