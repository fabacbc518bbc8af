package app.android.idealz.com.models

import app.android.idealz.com.network.models_idealz_one.response.IdealzOneDashBoardAPIResponse

/**
 * The two Idealz One home searches zipped together: live video campaigns and expired ones.
 */
data class IdealzOneHomeCombinedData(
    val liveCampaigns: IdealzOneDashBoardAPIResponse,
    val expiredCampaigns: IdealzOneDashBoardAPIResponse
)
