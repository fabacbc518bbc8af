/*
 * Receives the shipping countries and, after a successful save or update, the same params that
 * were sent.
 */
package app.android.idealz.com.screens_idealz_basics.add_address

import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.SaveNewAddressParams

interface IBAddAddressView {
    fun onShippingCountriesFetched(shippingCountries: GetShippingCountriesAPIResponse)

    fun onAddressAddedSuccessfully(saveNewAddressParams: SaveNewAddressParams)
}
