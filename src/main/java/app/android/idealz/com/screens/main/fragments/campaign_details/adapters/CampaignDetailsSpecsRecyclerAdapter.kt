package app.android.idealz.com.screens.main.fragments.campaign_details.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.network.models.response.GetCampaignDetailsAPIResponse

/** The prize specifications of the details sheet, one title and value per row. */
class CampaignDetailsSpecsRecyclerAdapter(private val mDataSet: ArrayList<GetCampaignDetailsAPIResponse.Specs>) :
    RecyclerView.Adapter<CampaignDetailsSpecsRecyclerAdapter.SpecViewHolder>() {

    class SpecViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.campaign_details_specs_recycler_title)
        val valueTextView: TextView = itemView.findViewById(R.id.campaign_details_specs_recycler_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.campaign_details_specs_recycler_item, parent, false)
        return SpecViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {
        holder.titleTextView.text = mDataSet[position].title
        // Values arrive as JSON text, so a string value still has its quotes: "8GB" shows as 8GB.
        holder.valueTextView.text = mDataSet[position].value.removeSurrounding("\"")
    }

    override fun getItemCount(): Int = mDataSet.size
}
