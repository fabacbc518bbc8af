/*
 * All addresses plus the selected one; unlike in PaymentDetails, the selection cannot be null.
 */
package invoice

data class ShippingAddressDetails(
    val selectedLocation: LocationDetails,
    val locations: List<LocationDetails>
)
