package app.android.idealz.com.models

import app.android.idealz.com.network.models.response.GetNotificationsAPIResponse

/**
 * One row of the inbox notifications list: the heading row ("heading") or a notification
 * ("notification").
 */
data class NotificationAdapterModel(
    val viewType: String,
    val notification: GetNotificationsAPIResponse.Notification? = null
)
