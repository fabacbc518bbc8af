/*
 * States of the checkout button, which OneClickButton.setState turns into spinner visibility,
 * enablement and opacity.
 */
package calnoto

enum class CheckoutButtonState {
    IDLE,
    IN_PROGRESS,
    DISABLED
}
