package invoice

/**
 * A saved or found shipping address. locationDetails is the street line; houseNumber the villa or
 * flat number.
 */
data class LocationDetails(
    val locationId: Long,
    val addressType: String,
    val houseNumber: String,
    val houseName: String,
    val locationDetails: String,
    val city: String,
    val state: String
) {
    val id: Long
        get() = locationId

    val address: String
        get() = locationDetails

    /** Missing when no villa or flat number is set. */
    val addressDetail: String?
        get() = houseNumber.ifEmpty { null }

    val name: String
        get() = locationDetails

    val extraInfo: String?
        get() = houseName.ifEmpty { null }
}
