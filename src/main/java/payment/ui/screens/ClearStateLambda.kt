package payment.ui.screens

import androidx.compose.runtime.MutableState

// Lambda to clear the state
internal class ClearStateLambda(
    private val state: MutableState<String>
) : () -> Unit {
    /**
     * Resets to the empty string, since the state holds a non-null String.
     */
    override fun invoke() {
        state.value = ""
    }
}
