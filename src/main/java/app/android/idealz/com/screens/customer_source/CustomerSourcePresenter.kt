/*
 * Serves the customer-source screen with two calls: one lists the platform sources a customer can
 * pick, the other stores the pick on the customer's profile. Both run asynchronously through
 * Retrofit's enqueue and report to CustomerSourceView only on a successful response; error
 * statuses and network failures end without any callback. setCustomerSource reads
 * AppSharedPreferences.customerId with !!, which throws when that id is null.
 */
package app.android.idealz.com.screens.customer_source

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetPlatformSourcesAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerSourcePresenter(val customerSourceView: CustomerSourceView) {

    /**
     * Fetches the "how did you hear about us" choices. Failures leave the view waiting.
     */
    fun getCustomerSources() {
        RestClient.basicAdapterNonCached.getPlatformSources()
            .enqueue(object : Callback<GetPlatformSourcesAPIResponse> {
                override fun onResponse(call: Call<GetPlatformSourcesAPIResponse>, response: Response<GetPlatformSourcesAPIResponse>) {
                    val sources = response.body()
                    if (response.isSuccessful && sources != null) {
                        // Only the c_settings list of the response reaches the view.
                        customerSourceView.onCustomerSourcesFetched(sources.c_settings)
                    }
                }

                override fun onFailure(call: Call<GetPlatformSourcesAPIResponse>, t: Throwable) {}
            })
    }

    /**
     * Sets the signed-in customer's c_platformSource to the chosen key and keeps it locally once
     * the server has stored it.
     */
    fun setCustomerSource(sourceKey: String) {
        RestClient.adapterNonCached.updateCustomerSource(AppSharedPreferences.customerId!!, hashMapOf("c_platformSource" to sourceKey))
            .enqueue(object : Callback<UserProfileAPIResponse> {
                override fun onResponse(call: Call<UserProfileAPIResponse>, response: Response<UserProfileAPIResponse>) {
                    if (response.isSuccessful) {
                        // The local copy is written only after the server accepted the change, so
                        // it never runs ahead of the profile.
                        AppSharedPreferences.saveCustomerSource(sourceKey)
                        customerSourceView.onCustomerSourceSetSuccessfully()
                    }
                }

                override fun onFailure(call: Call<UserProfileAPIResponse>, t: Throwable) {}
            })
    }
}
