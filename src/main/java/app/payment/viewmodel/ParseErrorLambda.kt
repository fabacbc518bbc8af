/*
 * Decodes an add-card error body and always posts an add-another-card failure. The failure carries
 * the body's errorCode, an empty code if the code is absent or the body parses to null, or
 * "Parser" if decoding throws.
 */
package app.payment.viewmodel

import app.payment.viewmodel.AddCardViewModel.Companion.anotherCardFailure
import com.calvator.oneclicksdk.payment.network.model.response.AddCardErrorResponse
import com.squareup.moshi.Moshi

/** Parse the add-card error response and map to AddCardResult. */
internal class ParseErrorLambda(
    private val errorBody: String,
    private val viewModel: AddCardViewModel
) {
    fun run() {
        try {
            val adapter = Moshi.Builder().build()
                .adapter(AddCardErrorResponse::class.java)
            val parsed = adapter.fromJson(errorBody)

            viewModel.postResult(
                anotherCardFailure(parsed?.errorCode ?: "")
            )
        } catch (ex: Exception) {
            viewModel.postResult(
                anotherCardFailure("Parser")
            )
        }
    }
}
