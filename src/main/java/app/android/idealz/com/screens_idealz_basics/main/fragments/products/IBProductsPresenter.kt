/*
 * Sends one product search built from a sort id and a refinement map, and reports the outcome to
 * its IBProductsView as the parsed response or a failure.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.products

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.IBRestClient
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Searches the Basics catalogue with the screen's refinements (refine_1, refine_2, ...) and sort.
 */
class IBProductsPresenter(private val productsView: IBProductsView) {

    /**
     * "default" keeps the server's own order. The caller's refinement map is not changed.
     */
    fun sortFilterProducts(sorting: String, filter: HashMap<String, String>) {
        // Example: sorting "x" with refinement refine_1 gives a query map holding refine_1 and
        // sort = x.
        val queries = HashMap(filter)
        if (sorting != "default") queries["sort"] = sorting
        // userCurrency and userLanguage must be set first; a null value throws at !! before any
        // request is sent.
        IBRestClient.nonCachedAdapter.getSortedFilteredProducts(100, "images,prices", AppSharedPreferences.userCurrency!!, 0, queries,
            AppSharedPreferences.userLanguage!!).enqueue(object : Callback<GetProductsAPIResponse> {
            override fun onResponse(call: Call<GetProductsAPIResponse>, response: Response<GetProductsAPIResponse>) {
                val products = response.body()
                // A non-2xx status and an empty body both count as failure, the same as a network
                // error below.
                if (response.isSuccessful && products != null) {
                    productsView.onAllProductsFetched(products)
                } else {
                    productsView.onProductsFetchFailed()
                }
            }

            override fun onFailure(call: Call<GetProductsAPIResponse>, t: Throwable) {
                productsView.onProductsFetchFailed()
            }
        })
    }
}
