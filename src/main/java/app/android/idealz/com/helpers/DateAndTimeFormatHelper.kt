package app.android.idealz.com.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the server's UTC time stamps ("2024-05-12T18:00:00.000Z") for display in the device's
 * time zone. A value that is not such a time stamp (e.g. an empty end date) is returned unchanged.
 */
object DateAndTimeFormatHelper {

    private val serverFormats = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    private fun parse(date: String): Date? {
        for (pattern in serverFormats) {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return format.parse(date)
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun format(date: String, pattern: String): String {
        val parsed = parse(date) ?: return date
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
    }

    /** "12 May 2024" */
    fun getFormattedDate(date: String): String = format(date, "dd MMMM yyyy")

    /** "12 May 2024, 10:00 PM" */
    fun getFormattedDateAndTime(date: String): String = format(date, "dd MMM yyyy, hh:mm a")

    /** "12 May 2024 at 10:00 PM" */
    fun getFormattedTicketDateAndTime(date: String): String = format(date, "dd MMM yyyy 'at' hh:mm a")

    /** "10:00 PM, 12 May 2024" */
    fun getFormattedTimeAndDate(date: String): String = format(date, "hh:mm a, dd MMM yyyy")

    /** "10:00 PM | 12/05/2024" */
    fun getFormattedTimeAndDateReceipt(date: String): String = format(date, "hh:mm a | dd/MM/yyyy")

    /** "10:00 PM, 12 May" */
    fun getFormattedTimeAndDateWinners(date: String): String = format(date, "hh:mm a, dd MMM")
}
