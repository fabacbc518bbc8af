/*
 * Callbacks AddAddressPresenter makes: the fetched shipping countries, and a successful address
 * save.
 */
package app.android.idealz.com.screens.add_address

import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse

interface AddAddressView {
    fun onShippingCountriesFetched(shippingCountries: GetShippingCountriesAPIResponse)

    fun onAddressAddedSuccessfully()
}
