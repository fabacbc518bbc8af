/*
 * Serviceability of a location: a serviceArea number and an isServiceable flag.
 */
package invoice

data class LocationServiceabilityInfo(
    val serviceArea: Int,
    val isServiceable: Boolean
)
