/*
 * Drives the checkout delivery step for the basket whose id is stored in AppSharedPreferences: it
 * fetches the basket's shipping methods and the customer's saved addresses, then sets the chosen
 * method on that basket, with or without an address. Each call is enqueued asynchronously and
 * reports back only through the ShippingView given to the constructor, and only for a successful
 * response with a body. HTTP errors and network failures are dropped silently, so the view then
 * gets no callback at all. The stored basket id and customer id are read with !!, so they must be
 * set before these methods are called, or the call throws before any request is sent.
 */
package app.android.idealz.com.presenters

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.request.ShippingMethodParams
import app.android.idealz.com.network.models.request.StandardShippingMethodParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivery of the cart: the basket's shipping methods, the customer's saved addresses, and the
 * method (with its address) set on the basket's shipment.
 */
class ShippingPresenter(private val shippingView: ShippingView) {

    /**
     * Implemented by the screen; each method fires only after a successful response with a
     * non-null body, never on failure.
     */
    interface ShippingView {
        fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse)

        fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse)

        fun onShippingMethodSetSuccessfully(apiResponse: ValidateCartAPIResponse)
    }

    fun fetchShippingMethods() {
        // The basket id is read at call time, so a basket must already have been found or created.
        RestClient.adapterNonCached.getShippingMethods(AppSharedPreferences.geCustomerBasketId()!!)
            .enqueue(object : Callback<GetShippingMethodsAPResponse> {
                override fun onResponse(call: Call<GetShippingMethodsAPResponse>, response: Response<GetShippingMethodsAPResponse>) {
                    val methods = response.body()
                    if (response.isSuccessful && methods != null) {
                        shippingView.onShippingMethodsFetchedSuccessfully(methods)
                    }
                }

                override fun onFailure(call: Call<GetShippingMethodsAPResponse>, t: Throwable) {}
            })
    }

    fun fetchSavedAddresses() {
        RestClient.adapterNonCached.getSavedAddresses(AppSharedPreferences.customerId!!)
            .enqueue(object : Callback<GetSavedAddressesAPIResponse> {
                override fun onResponse(call: Call<GetSavedAddressesAPIResponse>, response: Response<GetSavedAddressesAPIResponse>) {
                    val addresses = response.body()
                    if (response.isSuccessful && addresses != null) {
                        shippingView.onSavedAddressesFetchedSuccessfully(addresses)
                    }
                }

                override fun onFailure(call: Call<GetSavedAddressesAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Delivery to an address: the customer's name and phone go with it.
     */
    fun setShippingMethod(shippingMethodId: String, address: GetSavedAddressesAPIResponse.Data) {
        // The phone is the stored country code and number joined with no separator, e.g. "971" and
        // "501234567" give "971501234567"; a missing name or phone part becomes an empty string
        // rather than null.
        val params = ShippingMethodParams(
            ShippingMethodParams.ShippingMethod(shippingMethodId),
            ShippingMethodParams.ShippingAddress(
                AppSharedPreferences.userName ?: "", AppSharedPreferences.userLastName ?: "",
                (AppSharedPreferences.userCountryCode ?: "") + (AppSharedPreferences.userPhone ?: ""),
                address.suite, address.address1, address.address2, address.city, address.country_code
            )
        )
        RestClient.adapterNonCached.setShippingMethod(AppSharedPreferences.geCustomerBasketId()!!, params)
            .enqueue(shippingMethodCallback())
    }

    /**
     * A method without an address, e.g. "AED-Standard".
     */
    fun setShippingMethodStandard(shippingMethodId: String) {
        // Both setters share one callback builder, so the view gets the same
        // onShippingMethodSetSuccessfully for either path.
        RestClient.adapterNonCached.setShippingMethodStandard(
            AppSharedPreferences.geCustomerBasketId()!!,
            StandardShippingMethodParams(ShippingMethodParams.ShippingMethod(shippingMethodId))
        ).enqueue(shippingMethodCallback())
    }

    /**
     * Builds a fresh callback object per call; the updated basket returned by the server is handed
     * on as it is.
     */
    private fun shippingMethodCallback() = object : Callback<ValidateCartAPIResponse> {
        override fun onResponse(call: Call<ValidateCartAPIResponse>, response: Response<ValidateCartAPIResponse>) {
            val basket = response.body()
            if (response.isSuccessful && basket != null) {
                shippingView.onShippingMethodSetSuccessfully(basket)
            }
        }

        override fun onFailure(call: Call<ValidateCartAPIResponse>, t: Throwable) {}
    }
}
