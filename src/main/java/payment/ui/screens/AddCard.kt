/*
 * Shows the card-entry XML layout inside Compose and binds its three secure input fields to the
 * collector. The fields' layouts are kept in a shared object so code elsewhere can set their
 * errors. The factory runs when the AndroidView first enters composition, so inflation, binding
 * and listener registration happen then rather than on every recomposition.
 */
package payment.ui.screens

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.calvator.oneclicksdk.R
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText
import com.verygoodsecurity.vgscollect.widget.VGSCardNumberEditText
import com.verygoodsecurity.vgscollect.widget.VGSTextInputLayout

/**
 * The card form's field layouts, for showing their errors; set when the form is shown.
 */
object CardFormLayouts {
    /**
     * These are lateinit, so reading any of them before AddCard's factory has run throws
     * UninitializedPropertyAccessException. A later inflation overwrites them with the newest
     * form's layouts.
     */
    lateinit var cardNumerLayout: VGSTextInputLayout
    lateinit var expiryLayout: VGSTextInputLayout
    lateinit var cvvTextLayout: VGSTextInputLayout
}

/**
 * The card form: number, expiry and CVC fields bound to vgs, checked as they change; isEnabled
 * follows whether all fields are valid.
 */
@Composable
fun AddCard(
    vgs: VGSCollect,
    onCardNumber: (FieldState.CardNumberState) -> Unit,
    isEnabled: MutableState<Boolean>
) {
    // The layout is inflated with a null parent, so its root layout_ attributes are not applied.
    // fillMaxWidth supplies the width instead.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            val view = LayoutInflater.from(context).inflate(R.layout.add_card_vgs_layout, null)
            CardFormLayouts.cardNumerLayout = view.findViewById(R.id.cardNumberLayout)
            CardFormLayouts.expiryLayout = view.findViewById(R.id.expiryDateLayout)
            CardFormLayouts.cvvTextLayout = view.findViewById(R.id.cvvLayout)
            vgs.bindView(view.findViewById<VGSCardNumberEditText>(R.id.cardNumber))
            vgs.bindView(view.findViewById<ExpirationDateEditText>(R.id.expiryDate))
            vgs.bindView(view.findViewById<CardVerificationCodeEditText>(R.id.cvv))
            vgs.addOnFieldStateChangeListener(CardFieldStateListener(onCardNumber, isEnabled, vgs))
            view
        }
    )
}
