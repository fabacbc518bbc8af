/*
 * Models a wallet response as the applicable payment methods, each with its processor id and the
 * cards it accepts.
 */
package app.android.idealz.com.network.models.response

class GetWalletMethodsAPIResponse {

    val applicable_payment_methods = ArrayList<ApplicablePaymentMethod>()

    data class ApplicablePaymentMethod(
        val _type: String,
        val cards: List<Card>,
        val id: String,
        val name: String,
        val payment_processor_id: String
    )

    /**
     * Describes one accepted card type: the allowed number prefixes and lengths, the security code
     * length, and whether checksum verification is enabled.
     */
    data class Card(
        val _type: String,
        val card_type: String,
        val checksum_verification_enabled: Boolean,
        val name: String,
        val number_lengths: List<String>,
        val number_prefixes: List<String>,
        val security_code_length: Int
    )
}
