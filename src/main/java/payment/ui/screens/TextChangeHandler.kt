/*
 * Value-change callback that writes each new string into the shared text state.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState

// 更新文字
class TextChangeHandler(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
