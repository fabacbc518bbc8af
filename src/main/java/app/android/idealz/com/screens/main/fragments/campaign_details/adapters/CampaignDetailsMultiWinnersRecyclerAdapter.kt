/*
 * Binds each multi-winner prize mapping to one multiple_winners_recycler_item row, which shows a
 * localized rank label and the prize title. The array is fixed at construction, and the row count
 * always equals its size.
 */
package app.android.idealz.com.screens.main.fragments.campaign_details.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse

/** The prizes of a multi-winner campaign in the details sheet: the prize's rank and its title. */
class CampaignDetailsMultiWinnersRecyclerAdapter(
    private val mDataSet: Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>
) : RecyclerView.Adapter<CampaignDetailsMultiWinnersRecyclerAdapter.PrizeViewHolder>() {

    /**
     * Both text views are looked up once for each inflated row, so rebinding a recycled row does
     * not search the view tree again.
     */
    class PrizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prizeTextView: TextView = itemView.findViewById(R.id.prize_text_view)
        val prizeTitleTextView: TextView = itemView.findViewById(R.id.prize_title_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.multiple_winners_recycler_item, parent, false)
        return PrizeViewHolder(view)
    }

    /**
     * The fetched prize_n text is used as a format pattern, so it must accept exactly one integer
     * argument.
     */
    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        // Prizes are numbered from 1 in list order.
        holder.prizeTextView.text = String.format(ContentHelper.fetchString("prize_n", holder.itemView.context), position + 1)
        holder.prizeTitleTextView.text = mDataSet[position].prizeTitle
    }

    override fun getItemCount(): Int = mDataSet.size
}
