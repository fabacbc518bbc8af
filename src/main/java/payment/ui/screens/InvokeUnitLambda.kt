/*
 * Wraps a no-argument callback so that calling invoke runs it once.
 */
package payment.ui.screens

internal class InvokeUnitLambda(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.action.invoke();
    }
}
