/*
 * Exposes ShowRecommendedTitle as a Content() composable that holds no state.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable

internal class ScreenPreviewWrapper {
    @Composable
    fun Content() { ShowRecommendedTitle() }
}
