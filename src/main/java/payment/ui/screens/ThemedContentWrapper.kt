/*
 * Holds two payment method options and a color state, so handleEmailUseCases can be called through
 * a Content() composable that takes no parameters.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import invoice.PaymentMethodOption

internal class ThemedContentWrapper(
    private val paymentOption: PaymentMethodOption,
    private val emailOption: PaymentMethodOption,
    private val colorState: MutableState<Color>
) {
    @Composable
    fun Content() { handleEmailUseCases(paymentOption, emailOption, colorState) }
}
