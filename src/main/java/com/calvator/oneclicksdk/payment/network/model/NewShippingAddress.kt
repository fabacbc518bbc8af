/*
 * Builder keeps every field with a default value: empty strings, 0.0 for both coordinates, and
 * null notes. Each field has a private setter, so it changes only through the Builder's chained
 * set methods. build() then copies the current values into an immutable NewShippingAddress.
 */
package com.calvator.oneclicksdk.payment.network.model

/**
 * A shipping address being entered; the Builder collects it field by field from the add-address
 * form.
 */
data class NewShippingAddress(
    val addressType: String,
    val houseName: String,
    val houseNumber: String,
    val latitude: Double,
    val locality: String,
    val longitude: Double,
    val city: String,
    val state: String,
    val notes: String?
) {
    class Builder {
        var addressType: String = ""
            private set
        var houseName: String = ""
            private set
        var houseNumber: String = ""
            private set
        var latitude: Double = 0.0
            private set
        var locality: String = ""
            private set
        var longitude: Double = 0.0
            private set
        var city: String = ""
            private set
        var state: String = ""
            private set
        var notes: String? = null
            private set

        /**
         * Each setter returns the same builder through apply, so calls chain, e.g.
         * Builder().setCity(c).setState(s).build().
         */
        fun setAddressType(addressType: String) = apply { this.addressType = addressType }

        fun setHouseName(houseName: String) = apply { this.houseName = houseName }

        fun setHouseNumber(houseNumber: String) = apply { this.houseNumber = houseNumber }

        fun setLocality(locality: String) = apply { this.locality = locality }

        fun setCity(city: String) = apply { this.city = city }

        fun setState(state: String) = apply { this.state = state }

        /**
         * notes is the only field that may still be null in the built address.
         */
        fun setNotes(notes: String?) = apply { this.notes = notes }

        /**
         * build() may be called repeatedly; each call makes a new object from the values at that
         * moment, and the builder stays usable.
         */
        fun build() = NewShippingAddress(
            addressType, houseName, houseNumber, latitude, locality, longitude, city, state, notes
        )
    }
}
