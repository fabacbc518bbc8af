/*
 * Decodes an add-card JSON body with Moshi, maps its status to one AddCardResult and posts it
 * through postResult. Any status other than SUCCESSFUL or REDIRECT_SHOPPER becomes an
 * add-another-card failure carrying errorTypeCode, or an empty code if that is absent.
 */
package app.payment.viewmodel

import app.payment.viewmodel.AddCardViewModel.Companion.anotherCardFailure
import com.calvator.oneclicksdk.payment.network.model.CardDataModel
import com.calvator.oneclicksdk.payment.network.model.response.AddCardResponse
import com.calvator.oneclicksdk.payment.network.model.response.AddCardResult
import com.squareup.moshi.Moshi

/** Parse the add-card response and map to AddCardResult. */
internal class ParseAddCardLambda(
    private val viewModel: AddCardViewModel,
    private val cardData: CardDataModel,
    private val responseBody: String
) {
    fun run() {
        val adapter = Moshi.Builder().build()
            .adapter(AddCardResponse::class.java)
        // fromJson returns null only for a JSON null body; malformed JSON throws, and run has no
        // catch for it.
        val parsed = adapter.fromJson(responseBody)

        val result = if (parsed != null) {
            // For SUCCESSFUL, a missing paymentInformationId is passed on as -1.
            when (parsed.status) {
                "SUCCESSFUL" ->
                    AddCardResult.AddCardSuccess(
                        parsed.transactionReference,
                        parsed.paymentInformationId ?: -1
                    )

                "REDIRECT_SHOPPER" -> {
                    val redirect = parsed.redirect
                    if (redirect != null) {
                        AddCardResult.AddCardThreeDS(
                            parsed.transactionReference,
                            redirect
                        )
                    } else {
                        // No redirect object? Treat as failure
                        anotherCardFailure("")
                    }
                }

                else ->
                    anotherCardFailure(parsed.errorTypeCode ?: "")
            }
        } else {
            // A null parse posts a failure with an empty error code.
            anotherCardFailure("")
        }

        // postResult stores a success as it is and rebuilds the other results.
        viewModel.postResult(result)
    }
}
