/*
 * Models a list of saved payment cards. Each Data entry pairs one PaymentCard with its instrument
 * id, method id and a credit amount, and every property has a default, so any instance can be
 * built with no arguments.
 */
package app.android.idealz.com.network.models.response

class SavedCardsAPIResponse {
    var count: Int = 0
        private set
    var total: Int = 0
        private set
    /**
     * The list reference is fixed, so entries change only by mutating this list.
     */
    val data = arrayListOf<Data>()

    /**
     * selected is the only var here, so an entry can be toggled without copying it.
     */
    data class Data(
        val payment_card: PaymentCard = PaymentCard(),
        val payment_instrument_id: String = "",
        val payment_method_id: String = "",
        val c_credit: Double = 0.0,
        var selected: Boolean = false
    )

    data class PaymentCard(
        var card_type: String = "",
        val credit_card_expired: Boolean = false,
        val credit_card_token: String = "",
        val expiration_month: Int = 0,
        val expiration_year: Int = 0,
        val masked_number: String = "",
        val number_last_digits: String = ""
    )
}
