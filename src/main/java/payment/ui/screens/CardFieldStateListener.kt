/*
 * Reacts to each VGSCollect field state change by first recomputing whether the whole form is
 * valid. It then sets or clears the error on the matching layout for the card number, expiry or
 * CVC field. A card number that is valid and whose brand passes CardBrandValidator also has its
 * error cleared and is handed to onCardSubmit. Any other kind of field only updates form validity.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState
import com.calvator.oneclicksdk.R
import payment.ui.screens.CardBrandValidator
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.storage.OnFieldStateChangeListener

/**
 * Listener for VGSCollect card field state changes.
 * Handles validation, error display, and auto-proceed based on card brand.
 */
class CardFieldStateListener(
    private val onCardSubmit: (FieldState.CardNumberState) -> Unit,
    private val isFormValid: MutableState<Boolean>,
    private val vgsCollect: VGSCollect
) : OnFieldStateChangeListener {

    override fun onStateChange(state: FieldState) {
        // Validity is recomputed from every field's state, not just the one that changed. So an
        // invalid CVC keeps the form false even after the card number becomes valid.
        isFormValid.value = vgsCollect.getAllStates().all { it.isValid }

        when (state) {
            is FieldState.CardNumberState -> {
                // Empty fields skip the error logic entirely, leaving whatever error the layout
                // already showed.
                if (!state.isEmpty) {
                    if (!state.isValid) {
                        CardFormLayouts.cardNumerLayout.setError(R.string.pay_enter_valid_number)
                    } else {
                        val currentCardBrand = state.cardBrand ?: ""

                        if (!CardBrandValidator.isValidBrand(currentCardBrand)) {
                            CardFormLayouts.cardNumerLayout.setError(R.string.invalid_card_number)
                        } else {
                            CardFormLayouts.cardNumerLayout.setError(null)
                            CardFormLayouts.cardNumerLayout.setErrorEnabled(false)
                            // This runs on every change that leaves the number valid with an
                            // accepted brand, so the callback can fire more than once while a
                            // number is entered.
                            onCardSubmit(state)
                        }
                    }
                }
            }
            is FieldState.CardExpirationDateState -> {
                if (!state.isEmpty) {
                    if (!state.isValid) {
                        CardFormLayouts.expiryLayout.setError(R.string.invalid_expiry_error)
                    } else {
                        CardFormLayouts.expiryLayout.setError(null)
                        CardFormLayouts.expiryLayout.setErrorEnabled(false)
                    }
                }
            }
            is FieldState.CVCState -> {
                if (!state.isEmpty) {
                    if (!state.isValid) {
                        CardFormLayouts.cvvTextLayout.setError(R.string.invalid_cvv_error)
                    } else {
                        CardFormLayouts.cvvTextLayout.setError(null)
                        CardFormLayouts.cvvTextLayout.setErrorEnabled(false)
                    }
                }
            }
            else -> {
                // No action for other states
            }
        }
    }
}
