/*
 * Holds a shared empty lambda for use wherever a callback is required.
 */
package payment.ui.screens

object NoOpAction2 {
    val instance = {  }
}
