/*
 * Focus-change callback that copies the focus flag into shared mutable state, so composables
 * reading that state recompose.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// 更新焦點狀態
class FocusStateHandler(private val focused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focused.value = focusState.isFocused
    }
}
