package payment.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.textinput.ValidationEvent
import com.calvator.oneclicksdk.payment.network.model.NewShippingAddress

/**
 * `HouseNumberChangeHandler2` is a functional class that handles changes to the house number field.
 * It updates the state, emits validation events, sets error flags if empty, updates the builder,
 * and calls the state update logic.
 */
class HouseNumberChangeHandler2(
    private val sourceFlow: MutableInteractionSource,
    private val placeholder: String,
    private val builder: NewShippingAddress.Builder,
    private val showDialog: MutableState<Boolean>,
    private val addressState: MutableState<NewShippingAddress.Builder>,
    private val houseNumber: MutableState<String>,
    private val errorState: MutableState<String>
) : (String) -> Unit {

    /**
     * The field state is written first, so the builder below receives the new text.
     */
    override fun invoke(input: String) {
        // Update the state
        houseNumber.value = input

        val length = input.length
        // Emit negative validation event if empty and set error
        if (length == 0) {
            // tryEmit does not suspend. Its result is ignored, so a rejected event is dropped
            // silently.
            sourceFlow.tryEmit(ValidationEvent.Negative)
            errorState.value = placeholder
        }

        // Update the builder and submit the state
        builder.setHouseNumber(houseNumber.value)
        // Runs for empty input too, so an empty house number still reaches the builder and the
        // submit state.
        updateSubmitState(showDialog, builder, addressState)
    }
}
