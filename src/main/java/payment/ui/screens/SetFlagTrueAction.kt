package payment.ui.screens

import androidx.compose.runtime.MutableState

/**
 * SetFlagTrueAction.kt
 * This class is a callback action whose sole purpose is to set a boolean `MutableState` to `true`.
 */
class SetFlagTrueAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    /**
     * Only ever sets true. Nothing here resets the flag, so another caller must clear it.
     */
    override fun invoke() {
        // When invoked, it sets the associated state variable to true.
        this.flagState.value = true
    }
}
