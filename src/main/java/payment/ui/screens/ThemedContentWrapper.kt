package payment.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import invoice.PaymentMethodOption

/**
 * Holds the two options and the colour state and passes all three, unchanged, to
 * handleEmailUseCases.
 */
internal class ThemedContentWrapper(
    private val colorsA: PaymentMethodOption,
    private val colorsB: PaymentMethodOption,
    private val colorState: MutableState<Color>
) {
    @Composable
    fun Content() { handleEmailUseCases(colorsA, colorsB, colorState) }
}
