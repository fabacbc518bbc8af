/*
 * Binds a list of campaign entries into rows that show a title, winner details and a 1-based
 * counter. In live mode the winner views are hidden. Otherwise the size of the winner mapping
 * picks the layout: more than one winner fills a nested list, exactly one fills a single text
 * line, and none shows blank placeholders. Every branch sets the visibility of both winner views,
 * because recycled rows keep whatever state they were last given.
 */
package app.android.idealz.com.screens.video_stream.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.models.response.GetCampaignByIdsResponse
import app.android.idealz.com.screens.video_stream.viewholder.CampaignsAndWinnersViewHolder

import java.util.Locale

class CampaignsAndWinnersRecyclerAdapter (
    private val mDataSet:List<GetCampaignByIdsResponse.Data>,
    private val context: Context,
    val mIsLive:Boolean
    ) : RecyclerView.Adapter<CampaignsAndWinnersViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsAndWinnersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.campaigns_and_winners_recycler_layout,parent,false)
        return CampaignsAndWinnersViewHolder(view)
    }

    override fun onBindViewHolder(holder: CampaignsAndWinnersViewHolder, position: Int) {
        // The "campaign_s" format takes the prize title and then the product name.
        holder.campaignTitleTextview.text =  String.format(ContentHelper.fetchString("campaign_s",context),mDataSet[position].c_prizeTitle,mDataSet[position].c_productName)

        // The live flag applies to the whole adapter, so in live mode every row hides its winner
        // details.
        if (mIsLive){
            holder.winnersInfoTextView.visibility = View.GONE
            holder.multipleWinnersRecycler.visibility = View.GONE
        }else if (mDataSet[position].c_multiWinnerPrizeMapping.isNotEmpty()) {
            if (mDataSet[position].c_multiWinnerPrizeMapping.size > 1) {
                holder.winnersInfoTextView.visibility = View.GONE
                holder.multipleWinnersRecycler.visibility = View.VISIBLE
                // Each bind creates a fresh layout manager and nested adapter for the row.
                holder.multipleWinnersRecycler.layoutManager = LinearLayoutManager(context)
                holder.multipleWinnersRecycler.adapter=
                    MultipleWinnersCampaignsWinnersRecyclerAdapter(mDataSet[position].c_multiWinnerPrizeMapping,context)
            }else{
                holder.multipleWinnersRecycler.visibility = View.GONE
                holder.winnersInfoTextView.visibility = View.VISIBLE
            // The first letter of the winner name is title-cased when it is lowercase, so "sara
            // ali" with ticket 42 becomes "Sara ali (42)"; an empty name is left as it is.
            holder.winnersInfoTextView.text = String.format(ContentHelper.fetchString("winner_s",context),
                    mDataSet[position].c_multiWinnerPrizeMapping[0].winnerName.let { if (it.isNotEmpty()) it[0].let { if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()) else
                        it.toString() } + it.substring(startIndex = 1) else it
                    }
                            +" (${mDataSet[position].c_multiWinnerPrizeMapping[0].winnerTicketNumber })")}
        } else {
            // With no winners, the title set above is overwritten by the format filled with an
            // empty string.
            holder.campaignTitleTextview.text =String.format(ContentHelper.fetchString("campaign_s",context),"")
            holder.winnersInfoTextView.text = String.format(ContentHelper.fetchString("winner_s",context),"")
            holder.multipleWinnersRecycler.visibility = View.GONE
            holder.winnersInfoTextView.visibility = View.VISIBLE
        }
        // The counter is 1-based, so position 0 shows "1".
        holder.counterTextView.text = (position + 1).toString()
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }


}
