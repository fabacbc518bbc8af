/*
 * Wraps a callback in a function object that just calls it.
 */
package payment.ui.screens

internal class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = callback()
}
