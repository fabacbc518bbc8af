/*
 * Callbacks a product search reports to: the parsed response, or one signal for any failure.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.products

import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse

interface IBProductsView {
    fun onAllProductsFetched(data: GetProductsAPIResponse)

    fun onProductsFetchFailed()
}
