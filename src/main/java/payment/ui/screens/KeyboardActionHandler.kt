package payment.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * `KeyboardActionHandler` is a functional class that binds a keyboard action scope to a callback function.
 * It executes the stored action whenever the keyboard action is triggered.
 */
class KeyboardActionHandler(private val action: () -> Unit) : (KeyboardActionScope) -> Unit {
    /**
     * The scope is not passed on, so the action gets no access to it.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Executes the stored action
        action()
    }
}
