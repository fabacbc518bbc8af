package payment.ui.screens

/**
 * `EmptyAction2` is an object implementing the () -> Unit interface.
 * It serves as a no-operation callback when no action is required.
 */
object EmptyAction2 : () -> Unit {
    /**
     * A single shared instance, so passing it allocates nothing new.
     */
    override fun invoke() {
        // Do nothing
    }
}
