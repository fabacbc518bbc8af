/*
 * Captures a location, its change callback, an optional view model, an enabled flag and change
 * flags. When invoked as a composable Function2, it renders DisplayCard with exactly these values.
 */
package payment.ui.screens

import androidx.compose.runtime.Composer
import app.payment.viewmodel.OneClickViewModel
import invoice.LocationDetails

internal class ShippingFormLambda(
    private val address: LocationDetails,
    private val onAddressChange: (LocationDetails) -> Unit,
    private val style: OneClickViewModel?,
    private val enabled: Boolean,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The nullable view model is forwarded as is, the composer's Int is ignored, and
        // changedFlags always has its lowest bit set.
        DisplayCard(this.address, this.onAddressChange, this.style, this.enabled, composer, this.changedFlags or 1);
    }
}
