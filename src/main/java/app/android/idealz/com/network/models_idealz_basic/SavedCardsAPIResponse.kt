/*
 * Holds a response with a list of saved payment cards plus count and total, all starting empty or
 * zero.
 */
package app.android.idealz.com.network.models_idealz_basic

class SavedCardsAPIResponse {
    val data: ArrayList<Data> = ArrayList()
    /**
     * Only this class can change count and total.
     */
    var count = 0
        private set
    var total = 0
        private set


    /**
     * All fields have defaults, so Data() needs no arguments; selected is its only var.
     */
    data class Data (
        val payment_card: PaymentCard = PaymentCard(),
        val payment_instrument_id: String = "",
        val payment_method_id: String = "",
        var selected: Boolean = false,
        val c_credit: Double = 0.0,
        val c_isTypeWallet: Boolean = false
    )

    /**
     * card_type is the only field here that can change after construction.
     */
    data class PaymentCard (
        var card_type: String = "",
        val credit_card_expired: Boolean = false,
        val credit_card_token: String = "",
        val expiration_month: Int = 0,
        val expiration_year: Int = 0,
        val masked_number: String = "",
        val number_last_digits: String = ""
    )
}
