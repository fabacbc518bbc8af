package app.android.idealz.com.network.models.request

/**
 * Customer PATCH that books a visit with a campaign's brand: who (name, email, phone) and when and
 * where (date, time, location).
 */
data class BookAppointmentParams(
    val c_campaignId: String,
    val c_bookingName: String,
    val c_bookingEmail: String,
    val c_bookingPhone: String,
    val c_bookingDate: String,
    val c_bookingTime: String,
    val c_bookingLocation: String
)
