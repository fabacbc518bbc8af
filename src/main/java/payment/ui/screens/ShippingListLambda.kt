/*
 * Composable wrapper that holds one location and the full list and passes both to
 * ShowSearchLocationUI.
 */
package payment.ui.screens

import androidx.compose.runtime.Composable
import invoice.LocationDetails

internal class ShippingListLambda(
    private val item: LocationDetails,
    private val items: List<LocationDetails>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShowSearchLocationUI(item, items)
    }

}
