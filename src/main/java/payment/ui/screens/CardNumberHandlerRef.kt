/*
 * Exposes handleNewCard as a function value that takes a card-number field state.
 */
package payment.ui.screens

import com.verygoodsecurity.vgscollect.core.model.state.FieldState

internal val CardNumberHandlerRef: (FieldState.CardNumberState) -> Unit = { state: FieldState.CardNumberState ->
    handleNewCard(state)
}
