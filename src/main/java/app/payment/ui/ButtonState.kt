package app.payment.ui

/**
 * How the pay button shows: enabled, disabled, or not at all.
 */
sealed class ButtonState {
    object ButtonStateEnabled : ButtonState()

    object ButtonStateDisabled : ButtonState()

    object ButtonStateHidden : ButtonState()
}
