/*
 * Wraps a callback as a no-argument function that forwards each call to it.
 */
package payment.ui.screens

internal class InvokeCallbackAction2(val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback.invoke()
}
