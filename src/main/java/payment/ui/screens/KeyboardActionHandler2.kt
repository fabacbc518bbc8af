/*
 * Keyboard action callback that ignores its scope and simply calls the supplied onImeAction.
 */
package payment.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope

// 觸發鍵盤操作
class KeyboardActionHandler2(private val onImeAction: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onImeAction()
    }
}
