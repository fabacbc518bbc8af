/*
 * Holds the add-card flow's state: the injected repository and config, the fetched wallet ID, and
 * a Compose-observable result that starts as loading. Other code sets the result through
 * postResult, which keeps a success as given, copies 3DS and failure results, and turns server
 * errors and any other result into a retryable failure. The companion builds the add-another-card
 * failure that the parse helpers post.
 */
package app.payment.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.calvator.oneclicksdk.payment.network.model.response.AddCardErrorBucket
import com.calvator.oneclicksdk.payment.network.model.response.AddCardResult
import com.squareup.anvil.annotations.ContributesMultibinding
import di.providers.AppScope
import javax.inject.Inject
import payment.config.ThreeDsConfig
import payment.oneclick.VgsRepository

/**
 * State for the card add flow.
 */
@ContributesMultibinding(AppScope::class, boundType = ViewModel::class)
internal class AddCardViewModel @Inject constructor(
    internal val vgsRepository: VgsRepository,
    internal val vgsInfo: ThreeDsConfig
) : ViewModel() {

    /** Wallet ID of the user, once fetched. */
    internal var walletId: String? = null

    /**
     * Current add-card result, starting as [AddCardResult.AddCardLoading].
     */
    internal val result: MutableState<AddCardResult> =
        mutableStateOf(AddCardResult.AddCardLoading)

    /**
     * Example: an AddCardServerError, or an AddCardLoading passed back in, is stored as
     * AddCardFailure(Retry("SERVER")).
     */
    fun postResult(result: AddCardResult) {
        // A success returns early, so the when below never handles it.
        if (result is AddCardResult.AddCardSuccess) {
            this.result.value = result
            return
        }

        this.result.value = when (result) {
            is AddCardResult.AddCardThreeDS ->
                AddCardResult.AddCardThreeDS(
                    result.transactionReference,
                    result.redirectionInfo
                )

            is AddCardResult.AddCardFailure ->
                AddCardResult.AddCardFailure(result.errorBucket)

            is AddCardResult.AddCardServerError ->
                AddCardResult.AddCardFailure(
                    AddCardErrorBucket.Retry("SERVER")
                )

            else ->
                AddCardResult.AddCardFailure(
                    AddCardErrorBucket.Retry("SERVER")
                )
        }
    }

    companion object {
        /**
         * The error code is stored unchanged, and callers pass an empty string when they have
         * none.
         */
        internal fun anotherCardFailure(errorCode: String) =
            AddCardResult.AddCardFailure(
                AddCardErrorBucket.AddAnotherCard(errorCode)
            )
    }
}
