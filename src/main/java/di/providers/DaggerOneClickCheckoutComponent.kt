/*
 * Both modules go through the Builder, and build() hands them to OneClickCheckoutComponent.
 */
package di.providers

/**
 * Builds the checkout's object graph from its two modules.
 */
object DaggerOneClickCheckoutComponent {
    /**
     * Each call returns a fresh, empty Builder.
     */
    fun builder(): Builder = Builder()

    class Builder {
        private var contextModule: ContextModule? = null
        private var paymentEnvironmentModule: PaymentEnvironmentModule? = null

        fun contextModule(contextModule: ContextModule) = apply { this.contextModule = contextModule }

        fun paymentEnvironmentModule(paymentEnvironmentModule: PaymentEnvironmentModule) =
            apply { this.paymentEnvironmentModule = paymentEnvironmentModule }

        // Throws IllegalStateException naming whichever module was not set; setting a module twice
        // keeps the last one.
        fun build(): OneClickCheckoutComponent =
            OneClickCheckoutComponent(
                checkNotNull(contextModule) { "ContextModule must be set" },
                checkNotNull(paymentEnvironmentModule) { "PaymentEnvironmentModule must be set" }
            )
    }
}
