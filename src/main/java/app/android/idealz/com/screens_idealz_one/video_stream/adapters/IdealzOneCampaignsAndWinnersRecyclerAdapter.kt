package app.android.idealz.com.screens_idealz_one.video_stream.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.CampaignsAndWinnersRecyclerLayoutIdealzOneBinding
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.idealz_one.IdealzOneGetCampaignByIdsResponse
import java.util.Locale

/**
 * The campaigns drawn in a stream, numbered, each with its winner once announced.
 */
class IdealzOneCampaignsAndWinnersRecyclerAdapter(
    private val mDataSet: List<IdealzOneGetCampaignByIdsResponse.Data>,
    private val context: Context
) : RecyclerView.Adapter<IdealzOneCampaignsAndWinnersRecyclerAdapter.CampaignViewHolder>() {

    class CampaignViewHolder(val binding: CampaignsAndWinnersRecyclerLayoutIdealzOneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder =
        CampaignViewHolder(CampaignsAndWinnersRecyclerLayoutIdealzOneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val campaign = mDataSet[position]
        holder.binding.campaignsAndWinnersCounterTextView.text = String.format(Locale.ENGLISH, "%d", position + 1)
        holder.binding.campaignsAndWinnersCampaignBrandTextView.text = campaign.c_advertiser_name
        holder.binding.campaignsAndWinnersCampaignPrizeTextView.text = campaign.c_prizeTitle
        holder.binding.campaignsAndWinnersWinnerInfoTextView.text = if (campaign.c_winnerName.isNullOrEmpty()) {
            ContentHelperIdealzOne.fetchString("winner_to_be_announced", context)
        } else {
            "${campaign.c_winnerName} - ${campaign.c_winnerTicketNumber.orEmpty()}"
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
