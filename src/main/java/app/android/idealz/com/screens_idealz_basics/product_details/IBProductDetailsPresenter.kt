/*
 * Each public fetch is a chain of two requests. The first is the details or variations call. Only
 * if it succeeds with a body does the stock check run for the same product id, and that check's
 * callback is what finally calls the view. The fetched body is captured in a lambda, so the view
 * always gets it together with the stock flag. Both fetches need a stored language, and details
 * also needs a stored currency, or the !! throws.
 */
package app.android.idealz.com.screens_idealz_basics.product_details

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetProductAvailabilityAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads a Basics product, then its variations, each followed by the product's stock check.
 */
class IBProductDetailsPresenter(private val productDetailsView: IBProductDetailsView) {

    fun getProductDetails(productId: String) {
        // The expand string asks for availability, images, prices and variations in this one call,
        // priced in the stored currency.
        IBRestClient.nonCachedAdapter.getProductDetails(productId, "availability,images,prices,variations", AppSharedPreferences.userCurrency!!,
            true, AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetProductDetailsAPIResponse> {
            override fun onResponse(call: Call<GetProductDetailsAPIResponse>, response: Response<GetProductDetailsAPIResponse>) {
                val details = response.body()
                if (response.isSuccessful && details != null) {
                    // The view is called only after the second request answers. If both fetches
                    // run at once, their two view calls may arrive in either order.
                    checkAvailability(productId) { orderable -> productDetailsView.onProductDetailsFetched(details, orderable) }
                }
            }

            override fun onFailure(call: Call<GetProductDetailsAPIResponse>, t: Throwable) {}
        })
    }

    fun getProductVariations(productId: String) {
        IBRestClient.nonCachedAdapter.getProductVariations(productId, AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetProductDetailsAPIResponse> {
                override fun onResponse(call: Call<GetProductDetailsAPIResponse>, response: Response<GetProductDetailsAPIResponse>) {
                    val variations = response.body()
                    if (response.isSuccessful && variations != null) {
                        checkAvailability(productId) { orderable -> productDetailsView.onProductVariantsFetched(variations, orderable) }
                    }
                }

                override fun onFailure(call: Call<GetProductDetailsAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * A failed check counts as not orderable.
     */
    private fun checkAvailability(productId: String, onChecked: (Boolean) -> Unit) {
        IBRestClient.nonCachedAdapter.checkProductAvailability(productId).enqueue(object : Callback<GetProductAvailabilityAPIResponse> {
            override fun onResponse(call: Call<GetProductAvailabilityAPIResponse>, response: Response<GetProductAvailabilityAPIResponse>) {
                // True only when the answer succeeds, has a body, has inventory, and orderable is
                // exactly true. For example, a body whose inventory is null gives false.
                onChecked(response.isSuccessful && response.body()?.inventory?.orderable == true)
            }

            override fun onFailure(call: Call<GetProductAvailabilityAPIResponse>, t: Throwable) {
                onChecked(false)
            }
        })
    }
}
