/*
 * Forwards each no-argument invocation to onAction.
 */
package payment.ui.screens

class TimerCallbackLambda(
    val onAction: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onAction()
  }
}
