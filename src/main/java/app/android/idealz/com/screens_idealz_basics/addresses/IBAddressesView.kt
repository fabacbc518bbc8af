/*
 * Receives the saved addresses, or a failure message, from IBAddressesPresenter.
 */
package app.android.idealz.com.screens_idealz_basics.addresses

import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse

interface IBAddressesView {
    fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse)

    fun onSavedAddressesFetchFailed(msg: String)
}
