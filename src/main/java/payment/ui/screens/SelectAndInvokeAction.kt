/*
 * Sets selectedState to this index before running callback, so callback already sees the new
 * selection.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState

internal class SelectAndInvokeAction(
    private val selectedState: MutableState<Int>,
    private val index: Int,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        selectedState.value = index
        callback()
    }
}
