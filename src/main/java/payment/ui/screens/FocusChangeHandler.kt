package payment.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * `FocusChangeHandler` is a functional class that reacts to focus state changes of a text field.
 * It updates a boolean state based on whether the field currently has focus.
 */
class FocusChangeHandler(private val focusedState: MutableState<Boolean>) : (FocusState) -> Unit {
    /**
     * Writes on every focus callback, including loss of focus, so the state follows both gaining
     * and losing focus.
     */
    override fun invoke(state: FocusState) {
        // Sets the `focusedState` to whether the component is currently focused
        focusedState.value = state.isFocused
    }
}
