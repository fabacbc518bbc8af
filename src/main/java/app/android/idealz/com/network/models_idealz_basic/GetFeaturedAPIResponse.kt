/*
 * Models a featured listing as a list of hits, each describing one banner.
 */
package app.android.idealz.com.network.models_idealz_basic

class GetFeaturedAPIResponse {
    val hits: List<Hit> = ArrayList()

    /**
     * Overlay text, campaign and refinement fields are nullable; all other fields have no default
     * and must be supplied.
     */
    data class Hit(
        val _type: String,
        val c_banner_overlay_text: String?,
        val c_banner_url: String,
        val c_body: String,
        val c_campaignId: String?,
        val c_refinementAttribute: String?,
        val c_refinementValue: String?,
        val id: String,
        val name: String
    )

    data class SelectedRefinements(
        val fdid: String
    )

}
