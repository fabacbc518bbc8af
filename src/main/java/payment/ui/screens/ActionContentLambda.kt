/*
 * Composable wrapper that renders SelectCardTitle and passes it the captured onAction callback
 * unchanged.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable

internal class ActionContentLambda(
    private val onAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectCardTitle(onAction)
    }

}
