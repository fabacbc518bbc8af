package app.android.idealz.com.screens.add_address

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.SaveNewAddressParams
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the countries (with their cities) that can be shipped to, and saves the customer's address,
 * as a new one or over the saved one of the same type.
 */
class AddAddressPresenter(private val addAddressView: AddAddressView) {

    fun getShippingCountries() {
        RestClient.adapterNonCached.getShippingCountries().enqueue(object : Callback<GetShippingCountriesAPIResponse> {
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
        RestClient.adapterNonCached.saveNewAddress(AppSharedPreferences.customerId!!, saveNewAddressParams)
            .enqueue(SaveAddressCallback())
    }

    fun updateSavedAddress(saveNewAddressParams: SaveNewAddressParams, addressId: String) {
        RestClient.adapterNonCached.updateSavedAddress(AppSharedPreferences.customerId!!, addressId, saveNewAddressParams)
            .enqueue(SaveAddressCallback())
    }

    /**
     * On success the screen closes and the cart, refreshing its addresses, takes the saving dialog
     * down; on failure the dialog goes and the form stays as typed.
     */
    private inner class SaveAddressCallback : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                addAddressView.onAddressAddedSuccessfully()
            } else {
                UIHelper.hideProgressDialog()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            UIHelper.hideProgressDialog()
        }
    }
}
