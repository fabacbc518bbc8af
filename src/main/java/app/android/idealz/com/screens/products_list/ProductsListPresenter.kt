/*
 * Each call sends one product request and hands ProductsListView either the response's hits or a
 * failure message.
 */
package app.android.idealz.com.screens.products_list

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.GetProductsAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductsListPresenter(val productsListView: ProductsListView) {

    /**
     * Fetches the products of the live campaigns, the ones the shop sells now.
     */
    fun fetchProducts() {
        // The 200 and "cgid=c_live" arguments are passed as they stand. The stored language must
        // be set, because the !! throws on null.
        RestClient.basicAdapterNonCached.getProducts(200, "cgid=c_live", AppSharedPreferences.userLanguage!!)
            .enqueue(object : Callback<GetProductsAPIResponse> {
                override fun onResponse(call: Call<GetProductsAPIResponse>, response: Response<GetProductsAPIResponse>) {
                    val products = response.body()
                    if (response.isSuccessful && products != null) {
                        productsListView.onProductsFetchedSuccessfully(products.hits)
                    } else {
                        // An error status or a null body passes response.message() as the reason.
                        productsListView.onFetchingProductsFailed(response.message())
                    }
                }

                override fun onFailure(call: Call<GetProductsAPIResponse>, t: Throwable) {
                    // A transport failure passes its localized message, or an empty string when
                    // the throwable has none.
                    productsListView.onFetchingProductsFailed(t.localizedMessage ?: "")
                }
            })
    }
}
