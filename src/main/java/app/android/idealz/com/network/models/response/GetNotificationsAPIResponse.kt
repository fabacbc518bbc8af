package app.android.idealz.com.network.models.response

/**
 * The inbox notifications, newest first.
 */
data class GetNotificationsAPIResponse(
    val data: List<Notification> = ArrayList()
) {
    data class Notification(
        val id: String = "",
        val title: String = "",
        val message: String = "",
        val date: String = ""
    )
}
