/*
 * Country lookup goes through the cached adapter. Save and update go through the non-cached
 * adapter using the stored customerId. Both writes share one callback, which sends the submitted
 * params back to the view on success and otherwise only hides the progress dialog. When the
 * countries request fails or is unsuccessful, the view is not called.
 */
package app.android.idealz.com.screens_idealz_basics.add_address

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.SaveNewAddressParams

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The countries an address may be in, and saving a new address or updating the one of the same
 * tag (the tag is the address id). On a failed save the saving dialog goes and the form stays as
 * typed.
 */
class IBAddAddressPresenter(private val addAddressView: IBAddAddressView) {

    fun getShippingCountries() {
        IBRestClient.cachedAdapter.getShippingCountries().enqueue(object : Callback<GetShippingCountriesAPIResponse> {
            override fun onResponse(call: Call<GetShippingCountriesAPIResponse>, response: Response<GetShippingCountriesAPIResponse>) {
                val countries = response.body()
                if (response.isSuccessful && countries != null) {
                    addAddressView.onShippingCountriesFetched(countries)
                }
            }

            override fun onFailure(call: Call<GetShippingCountriesAPIResponse>, t: Throwable) {}
        })
    }

    fun saveNewAddress(saveNewAddressParams: SaveNewAddressParams) {
        // The !! throws if no customer id is stored.
        IBRestClient.nonCachedAdapter.saveNewAddress(AppSharedPreferences.customerId!!, saveNewAddressParams)
            .enqueue(savedCallback(saveNewAddressParams))
    }

    fun updateSavedAddress(saveNewAddressParams: SaveNewAddressParams, addressId: String) {
        IBRestClient.nonCachedAdapter.updateSavedAddress(AppSharedPreferences.customerId!!, addressId, saveNewAddressParams)
            .enqueue(savedCallback(saveNewAddressParams))
    }

    /**
     * A new callback is built per request and holds the params that were sent, so the view
     * receives exactly what was submitted. The response body is not read, and the progress dialog
     * is hidden here only on failure.
     */
    private fun savedCallback(saveNewAddressParams: SaveNewAddressParams) = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                addAddressView.onAddressAddedSuccessfully(saveNewAddressParams)
            } else {
                UIHelper.hideProgressDialog()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            UIHelper.hideProgressDialog()
        }
    }
}
