/*
 * Collects the tickets of one order line in a mutable list, one Ticket per ticket number, for
 * display.
 */
package app.android.idealz.com.models

/**
 * The tickets one order line produced, one Ticket per ticket number.
 */
class PurchaseOrderTicket {

    val tickets: ArrayList<Ticket> = ArrayList()

    /**
     * percentageSold is stored next to soldTickets and totalTickets, not computed from them here.
     */
    data class Ticket(
        val productId: String,
        val productName: String,
        val purchaseDate: String,
        val prizeImageUrl: String,
        val ticketNumber: String,
        val soldTickets: Int,
        val totalTickets: Int,
        val percentageSold: Int,
        val prizeTitle: String,
        val isTimeLimited: Boolean,
        val secondsToEnd: Int,
        val enableTimer: Boolean
    )
}
