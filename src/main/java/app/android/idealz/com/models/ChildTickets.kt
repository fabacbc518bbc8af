package app.android.idealz.com.models

/**
 * The tickets of one campaign in the tickets tab: each serial number with the date of the order
 * that bought it.
 */
class ChildTickets {

    data class SerialNumber(val date: String, val ticketNumber: String)
}
