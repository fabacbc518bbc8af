package payment.ui.screens

/**
 * `NoOpAction` is an object implementing the () -> Unit interface.
 * It provides an "empty" callback when no action is required.
 */
object NoOpAction : () -> Unit {
    /**
     * A single shared instance, so passing it allocates nothing new.
     */
    override fun invoke() {
        // Do nothing
    }
}
