/*
 * Handles each CVC text change: it keeps the input to at most three characters and flags anything
 * shorter than three as invalid with an error message.
 */
package payment.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.textinput.ValidationEvent

internal class CvcChangeHandler(
    private val cvcState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val errorState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newCvc: String) {
        // Input longer than three characters leaves cvcState unchanged.
        if (newCvc.length <= 3) {
            cvcState.value = newCvc
        }
        // A length of three or more counts as valid.
        if (newCvc.length < 3) {
            validState.value = false
            interactionSource.tryEmit(ValidationEvent.Negative)
            errorState.value = "Enter a valid 3 digit CVV code to continue"
        } else {
            validState.value = true
        }
    }
}
