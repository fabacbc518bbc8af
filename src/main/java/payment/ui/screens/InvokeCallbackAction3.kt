package payment.ui.screens

/**
 * `InvokeCallbackAction3` is a functional class implementing the () -> Unit interface. It acts as a wrapper to invoke a stored callback action.
 */
class InvokeCallbackAction3(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped callback on each call; any exception from it reaches the caller.
     */
    override fun invoke() {
        // Executes the stored action
        action()
    }
}
