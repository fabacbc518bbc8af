package app.android.idealz.com.models

import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse

/**
 * The two home product searches zipped together: live and coming-soon campaigns, and sold-out ones.
 */
class HomeCombinedData {
    lateinit var liveComingSoon: DashboardProductsAPIResponse
    lateinit var soldOut: DashboardProductsAPIResponse
}
