/*
 * What CustomerSourcePresenter reports: the fetched platform sources, and a source stored on the
 * profile.
 */
package app.android.idealz.com.screens.customer_source

import app.android.idealz.com.network.models.response.GetPlatformSourcesAPIResponse

interface CustomerSourceView {
    fun onCustomerSourcesFetched(platformSources: ArrayList<GetPlatformSourcesAPIResponse.CSetting>)
    fun onCustomerSourceSetSuccessfully()
}
