package app.android.idealz.com.screens.main.fragments.campaign_details

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.network.models.response.GetCampaignDetailsAPIResponse
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignDetailsSpecsRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.GalleryPagerAdapter
import at.blogc.android.views.ExpandableTextView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rd.PageIndicatorView

class CampaignDetailsFragment : RoundedCornersBottomSheetDialog(), CampaignDetailsView {

    private lateinit var contentView: View

    private lateinit var campaignDetails: CampaignDetail

    private fun setCampaignData(){

        //WIN TEXT LINEAR GRADIENT START
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).paint.measureText(contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).text.toString()),
            contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).textSize,
            intArrayOf(Color.parseColor("#FF1919"), Color.parseColor("#FF24A8")),
            null,
            Shader.TileMode.CLAMP
        )
        contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).paint.shader = textShader

        contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view).layoutManager = LinearLayoutManager(this.requireContext())

        contentView.findViewById<ExpandableTextView>(R.id.campaign_details_description_text_view).setText(campaignDetails.mPrizeDetails)

        // The label follows the expansion state, which is read before toggling: collapsed means
        // expand and show "less", expanded means collapse and show "more".
        contentView.findViewById<TextView>(R.id.campaign_details_t_c_more_text_view).setOnClickListener {
            if (!contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view).isExpanded) {
                contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view).expand()
                contentView.findViewById<TextView>(R.id.campaign_details_t_c_more_text_view).text = ContentHelper.fetchString("less", requireContext())
            } else {
                contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view).collapse()
                contentView.findViewById<TextView>(R.id.campaign_details_t_c_more_text_view).text = ContentHelper.fetchString("more", requireContext())
            }
        }

        contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).setOnClickListener {
            if (!contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).isExpanded) {
                contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).expand()
                contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).text = ContentHelper.fetchString("less", requireContext())
            } else {
                contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).collapse()
                contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).text = ContentHelper.fetchString("more", requireContext())
            }
        }

        //SPECS DATA
        val gson: Gson = Gson()
        val json: JsonObject = gson.fromJson(campaignDetails.mPrizeSpecs, JsonObject::class.java)

        val list: ArrayList<GetCampaignDetailsAPIResponse.Specs> = ArrayList()

        // Gson's JsonObject keeps insertion order, so specs are listed in the order they appear in
        // mPrizeSpecs.
        for (entry in json.entrySet()){
            val key = entry.key
            // The value is the JSON text of the element, so a string keeps its quotes. For
            // example, {"RAM":"8GB"} gives key RAM and value "8GB" with the quotes.
            val value = entry.value.toString()

            list.add(GetCampaignDetailsAPIResponse.Specs(key,value))
        }

        // An empty JSON object hides both the specifications title and the list, rather than
        // showing an empty section.
        if(list.isNotEmpty()){
            contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view).adapter = CampaignDetailsSpecsRecyclerAdapter(list)
        }else{
            contentView.findViewById<TextView>(R.id.campaign_details_specifications_title).visibility = View.GONE
            contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view).visibility= View.GONE
        }

        //PRIZE GALLERY
        if(campaignDetails.mPrizeGallery.isNotEmpty()){

            UIHelper.setViewForLocalChange(contentView.findViewById<PageIndicatorView>(R.id.campaign_details_pager_indicator))

            contentView.findViewById<RtlViewPager>(R.id.campaign_details_gallery_view_pager).visibility = View.VISIBLE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_pager_indicator).visibility = View.VISIBLE

            // The pager and indicator are made visible before the adapter is set, and both are
            // hidden together when the gallery is empty.
            contentView.findViewById<RtlViewPager>(R.id.campaign_details_gallery_view_pager).adapter = GalleryPagerAdapter(this.requireContext(), campaignDetails.mPrizeGallery)
        }else{

            contentView.findViewById<RtlViewPager>(R.id.campaign_details_gallery_view_pager).visibility = View.GONE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_pager_indicator).visibility = View.GONE

        }

        //Terms & Conditions
        if(campaignDetails.mPrizeTermsConditions.isNotEmpty()){
            contentView.findViewById<LinearLayout>(R.id.campaign_details_t_c_linear_layout).visibility = View.VISIBLE
            contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view).text = campaignDetails.mPrizeTermsConditions

            // Deferred until after the view is laid out: before that the text view has no layout,
            // so the ellipsis check would always return false and the toggle would stay hidden.
            contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view).post {
                if (isEllipsesText(contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view))) {
                    contentView.findViewById<TextView>(R.id.campaign_details_t_c_more_text_view).visibility = View.VISIBLE
                } else {
                    contentView.findViewById<TextView>(R.id.campaign_details_t_c_more_text_view).visibility = View.GONE
                }
            }


        }else{
            contentView.findViewById<LinearLayout>(R.id.campaign_details_t_c_linear_layout).visibility = View.GONE
        }


    }

    /**
     * True only when the last visible line is cut with an ellipsis. No layout yet, or zero lines,
     * gives false.
     */
    private fun isEllipsesText(layout: ExpandableTextView):Boolean {
        layout.layout?.let {
            val lines: Int = it.lineCount
            if (lines > 0) {
                if (it.getEllipsisCount(lines - 1) > 0) {
                    return true
                }
            }
        }

        return false

    }
}
