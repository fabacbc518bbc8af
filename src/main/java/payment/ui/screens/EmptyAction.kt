/*
 * A shared action that does nothing and returns Unit.
 */
package payment.ui.screens

internal val EmptyAction = {}
