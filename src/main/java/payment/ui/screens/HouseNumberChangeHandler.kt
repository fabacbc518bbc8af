/*
 * Handles each house-number edit: it stores the text, flags empty text as invalid with a negative
 * event and emptyMessage, and otherwise marks it valid and writes it to the builder.
 */
package payment.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.textinput.ValidationEvent
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

internal class HouseNumberChangeHandler(
    private val interactionSource: MutableInteractionSource,
    private val emptyMessage: String,
    private val validState: MutableState<Boolean>,
    private val builderState: MutableState<NewShippingAddress.Builder>,
    private val houseNumberState: MutableState<String>,
    private val errorState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        houseNumberState.value = it
        if (it.isEmpty()) {
            interactionSource.tryEmit(ValidationEvent.Negative)
            errorState.value = emptyMessage
            validState.value = false
        } else {
            validState.value = true
            // The builder is updated only for non-empty text, so clearing the field leaves the
            // previous house number in the builder.
            builderState.value.setHouseNumber(houseNumberState.value)
        }
    }
}
