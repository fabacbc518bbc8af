/*
 * Drives the delivery step of the Basics checkout for the stored basket and customer. The fetch
 * calls pass their results straight to the view and report nothing on failure.
 * fetchShippingMethods also remembers the home-delivery method id in deliveryMethodId, which
 * setShippingMethod later sends, so the methods must be fetched before an address is submitted.
 * Both setters share one callback that reports the updated basket together with the Basics credit
 * found among its payment instruments. The basket id, customer id and language come from
 * AppSharedPreferences and are force-unwrapped, so a missing one throws at call time.
 */
package app.android.idealz.com.presenters.idealz_basics

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models_idealz_basic.GetStoresAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SetShippingAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.ShippingMethodParams
import app.android.idealz.com.network.models_idealz_basic.requests.StandardShippingMethodParams

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivery of the Idealz Basics cart: home delivery to a saved address, or pick-up in a store.
 */
class ShippingPresenter(private val shippingView: IBShippingView) {

    interface IBShippingView {
        fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse)

        fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse)

        fun onPickupStoresFetched(data: List<GetStoresAPIResponse.Data>)

        /**
         * usedCredits is the Basics credit on the basket after the change (0 when none).
         */
        fun onShippingMethodSetSuccessfully(apiResponse: SetShippingAPIResponse, usedCredits: Double)
    }

    /**
     * The basket's delivery method ("…delivery-aramex…"), learnt from the last methods fetch.
     */
    private var deliveryMethodId = ""

    /**
     * Needs a stored basket id; the view is told only when the response is a 2xx with a body.
     */
    fun fetchShippingMethods() {
        IBRestClient.nonCachedAdapter.getShippingMethods(AppSharedPreferences.geCustomerBasketId()!!)
            .enqueue(object : Callback<GetShippingMethodsAPResponse> {
                override fun onResponse(call: Call<GetShippingMethodsAPResponse>, response: Response<GetShippingMethodsAPResponse>) {
                    val methods = response.body()
                    if (response.isSuccessful && methods != null) {
                        // The first method whose id contains "delivery-aramex" is kept; with no
                        // such method the field is reset to empty, and a later setShippingMethod
                        // sends that empty id.
                        deliveryMethodId = methods.applicable_shipping_methods.firstOrNull { it.id.contains("delivery-aramex") }?.id ?: ""
                        shippingView.onShippingMethodsFetchedSuccessfully(methods)
                    }
                }

                // Transport failures are not reported to the view.
                override fun onFailure(call: Call<GetShippingMethodsAPResponse>, t: Throwable) {}
            })
    }

    fun fetchSavedAddresses() {
        IBRestClient.nonCachedAdapter.getSavedAddresses(AppSharedPreferences.customerId!!)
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
     * The pick-up stores in the UAE.
     */
    fun getStores() {
        // A null stored language throws before the call is made.
        IBRestClient.nonCachedAdapter.getStores("AE", "", AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetStoresAPIResponse> {
                override fun onResponse(call: Call<GetStoresAPIResponse>, response: Response<GetStoresAPIResponse>) {
                    val stores = response.body()
                    if (response.isSuccessful && stores != null) {
                        shippingView.onPickupStoresFetched(stores.data)
                    }
                }

                override fun onFailure(call: Call<GetStoresAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Home delivery to the address; the customer's name and phone go with it.
     */
    fun setShippingMethod(address: GetSavedAddressesAPIResponse.Data) {
        // The name fields fall back to empty strings when unset. The phone is the country code
        // joined directly to the number: "+971" and "501234567" give "+971501234567", and a
        // missing part adds nothing.
        val params = ShippingMethodParams(
            ShippingMethodParams.ShippingMethod(deliveryMethodId),
            ShippingMethodParams.ShippingAddress(
                AppSharedPreferences.userName ?: "", AppSharedPreferences.userLastName ?: "",
                (AppSharedPreferences.userCountryCode ?: "") + (AppSharedPreferences.userPhone ?: ""),
                address.suite, address.address1, address.address2, address.city, address.country_code
            )
        )
        // Sends the delivery to the stored basket; the shared callback handles the answer, as it
        // does for store pick-up.
        IBRestClient.nonCachedAdapter.setShippingMethod(AppSharedPreferences.geCustomerBasketId()!!, params)
            .enqueue(shippingMethodCallback())
    }

    /**
     * A method without an address: the store pick-up.
     */
    fun setShippingMethodStandard(shippingMethodId: String) {
        // Carries only the method id, with no address; the caller chooses the method.
        IBRestClient.nonCachedAdapter.setShippingMethodStandard(
            AppSharedPreferences.geCustomerBasketId()!!,
            StandardShippingMethodParams(ShippingMethodParams.ShippingMethod(shippingMethodId))
        ).enqueue(shippingMethodCallback())
    }

    /**
     * A new callback is built for each request; both setters use it, so the view gets the same
     * report either way.
     */
    private fun shippingMethodCallback() = object : Callback<SetShippingAPIResponse> {
        override fun onResponse(call: Call<SetShippingAPIResponse>, response: Response<SetShippingAPIResponse>) {
            val basket = response.body()
            if (response.isSuccessful && basket != null) {
                // Picks the first payment instrument whose method id matches
                // "idealzbasics_credits", ignoring case. Instruments of card 50.0 and
                // IDEALZBASICS_CREDITS 12.5 give 12.5; with no match the value is 0.0.
                val usedCredits = basket.payment_instruments.firstOrNull { it.payment_method_id.equals("idealzbasics_credits", true) }?.amount ?: 0.0
                shippingView.onShippingMethodSetSuccessfully(basket, usedCredits)
            }
        }

        // A transport failure leaves the view without any callback.
        override fun onFailure(call: Call<SetShippingAPIResponse>, t: Throwable) {}
    }
}
