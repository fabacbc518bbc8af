/*
 * Wraps a no-argument callback; invoking it just runs action.
 */
package payment.ui.screens

internal class InvokeActionLambda(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
