/*
 * Models an FAQ response: c_body holds headed sections, each section holds keyed groups, and each
 * group holds question and answer pairs.
 */
package app.android.idealz.com.network.models.response

class GetFAQAPIResponse {
    val c_body: List<CBody> = arrayListOf()
    val id = ""
    val name = ""

    data class Data(
        val answer: String,
        val question: String
    )

    data class Group(
        val data: List<Data>,
        val key: String
    )

    data class CBody(
        val groups: List<Group>,
        val heading: String
    )

}
