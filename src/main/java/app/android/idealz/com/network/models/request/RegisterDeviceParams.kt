package app.android.idealz.com.network.models.request

/**
 * A push token registration sent to the data warehouse: the device's FCM token and whose it is.
 */
data class RegisterDeviceParams(
    val deviceToken: String,
    val customerId: String,
    val email: String,
    val platform: String = "Android"
)
