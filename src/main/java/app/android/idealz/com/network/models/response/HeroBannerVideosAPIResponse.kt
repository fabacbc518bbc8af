/*
 * Holds one page of hero banner video results, with count, start and total giving the paging
 * figures and hits holding one Hit per video, each with its image, title, URL, body and optional
 * call-to-action fields.
 */
package app.android.idealz.com.network.models.response

class HeroBannerVideosAPIResponse {
    val count: Int = 0
    val hits: List<Hit> = ArrayList()
    val start: Int = 0
    val total: Int = 0

    /**
     * Every field has a default, so a Hit can be built with no arguments, but the nullable fields
     * can still hold null.
     */
    data class Hit(
        val _type: String = "",
        val c_body: String = "",
        val c_videoImage: String = "",
        val c_videoTitle: String? = "",
        val c_videoURL: String = "",
        val c_videoImageNew: String = "",
        val c_campaignId: String? = "",
        val c_cta_url: String? = "",
        val c_previewNonRegistered: String? = "",
        val id: String = "",
        val c_cta_button_text: String? = ""
    )

    data class Refinement(
        val _type: String,
        val attribute_id: String,
        val label: String,
        val values: List<Value>
    )

    data class Value(
        val _type: String,
        val hit_count: Int,
        val label: String,
        val value: String
    )

    data class SelectedRefinements(
        val fdid: String = ""
    )
}
