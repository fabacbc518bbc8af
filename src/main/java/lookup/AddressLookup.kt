package lookup

import invoice.LocationDetails

/**
 * What the add-address search acts on: typed text to look up, or a found location to take.
 */
sealed class AddressLookup {
    class AddressLookupByQuery(val query: String) : AddressLookup()

    class AddressLookupByText(val text: String) : AddressLookup()

    class LocationSearchAction(val location: LocationDetails) : AddressLookup()
}
