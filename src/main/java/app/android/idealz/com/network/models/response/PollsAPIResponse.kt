/*
 * Models a polls result in which each Hit carries its CBody options, each with a display name,
 * image and value.
 */
package app.android.idealz.com.network.models.response

class PollsAPIResponse {
    val count: Int=0
    val hits: List<Hit> = ArrayList()

    data class Hit(
        val id: String,
        val c_body: List<CBody>,
        val description: String
    )

    data class CBody(
        val displayName: String,
        val image: String,
        val value: String
    )
}
