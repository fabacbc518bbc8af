package app.android.idealz.com.network.models.response

/**
 * The inbox notifications, newest first. image is a picture URL; link names the screen a tap opens
 * (e.g. "home", "draws").
 */
data class GetNotificationsAPIResponse(
    val data: List<Notification> = ArrayList()
) {
    data class Notification(
        val id: String = "",
        val title: String = "",
        val body: String = "",
        val date: String = "",
        val image: String = "",
        val link: String = ""
    )
}
