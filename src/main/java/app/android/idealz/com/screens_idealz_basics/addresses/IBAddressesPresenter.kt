/*
 * Fetches the saved addresses of the stored customer through the non-cached adapter, with no
 * caching. A successful body goes to the view. A failure goes as a message parsed from the error
 * body, or the throwable's message. An unsuccessful response with no error body calls nothing.
 */
package app.android.idealz.com.screens_idealz_basics.addresses

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.presenters.idealz_basics.SFCCPresenter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IBAddressesPresenter(private val addressesView: IBAddressesView) {

    fun fetchSavedAddresses() {
        // The !! throws if no customer id is stored.
        IBRestClient.nonCachedAdapter.getSavedAddresses(AppSharedPreferences.customerId!!)
            .enqueue(object : Callback<GetSavedAddressesAPIResponse> {
                override fun onResponse(call: Call<GetSavedAddressesAPIResponse>, response: Response<GetSavedAddressesAPIResponse>) {
                    val addresses = response.body()
                    if (response.isSuccessful && addresses != null) {
                        addressesView.onSavedAddressesFetchedSuccessfully(addresses)
                    } else if (response.errorBody() != null) {
                        // A fresh SFCCPresenter is created here only to parse the error body into
                        // a message.
                        addressesView.onSavedAddressesFetchFailed(SFCCPresenter().getFailureException(response.errorBody()!!.string()))
                    }
                }

                override fun onFailure(call: Call<GetSavedAddressesAPIResponse>, t: Throwable) {
                    addressesView.onSavedAddressesFetchFailed(t.localizedMessage ?: "")
                }
            })
    }
}
