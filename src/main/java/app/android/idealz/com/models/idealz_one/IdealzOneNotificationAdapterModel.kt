package app.android.idealz.com.models.idealz_one

import app.android.idealz.com.network.models.response.GetNotificationsAPIResponse

/**
 * One row of the Idealz One notifications list: the heading row ("heading") or a notification
 * ("notification").
 */
data class IdealzOneNotificationAdapterModel(
    val viewType: String,
    val notification: GetNotificationsAPIResponse.Notification? = null
)
