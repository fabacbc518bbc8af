/*
 * Callbacks for one product list request: the hits on success, otherwise a message.
 */
package app.android.idealz.com.screens.products_list

import app.android.idealz.com.network.models.response.GetProductsAPIResponse

interface ProductsListView {
    fun onProductsFetchedSuccessfully(products: List<GetProductsAPIResponse.Hit>)
    fun onFetchingProductsFailed(msg: String)
}
