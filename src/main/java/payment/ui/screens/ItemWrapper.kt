/*
 * Binds one LocationDetails, so DisplayLocationPrediction renders through a Content() that takes
 * no parameters.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import invoice.LocationDetails

internal class ItemWrapper(
    private val item: LocationDetails
) {
    @Composable
    fun Content() = DisplayLocationPrediction(item)
}
