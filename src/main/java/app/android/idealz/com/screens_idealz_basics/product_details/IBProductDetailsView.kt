package app.android.idealz.com.screens_idealz_basics.product_details

import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse

/**
 * orderable is the product's stock answer: whether it can be ordered now.
 */
interface IBProductDetailsView {
    fun onProductDetailsFetched(apiResponse: GetProductDetailsAPIResponse, orderable: Boolean)

    fun onProductVariantsFetched(apiResponse: GetProductDetailsAPIResponse, orderable: Boolean)
}
