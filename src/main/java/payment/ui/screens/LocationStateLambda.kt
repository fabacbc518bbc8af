/*
 * Callback that writes a chosen location's name into a string state; only the name is taken from
 * LocationDetails.
 */
package payment.ui.screens

import androidx.compose.runtime.MutableState
import invoice.LocationDetails

// Lambda to update state with Location
internal class LocationStateLambda(
    private val locationState: MutableState<String>
) : (LocationDetails) -> Unit {
    override fun invoke(location: LocationDetails) {
        locationState.value = location.name
    }
}
