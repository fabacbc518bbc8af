/*
 * Fills each winner row with the campaign picture, brand, winner name, prize, winning ticket and
 * the formatted announce date. The see-draw link appears only for a winner whose drawVideoUrl is
 * not empty. A tap on it opens the draw video screen with that URL, using the Activity passed in.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.draws.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignWinner
import app.android.idealz.com.databinding.IdealzOneWinnerRecyclerItemLayoutBinding
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import com.squareup.picasso.Picasso

/**
 * The winners of drawn campaigns; a draw with a recording offers to watch it.
 */
class IdealzOneWinnersRecyclerAdapter(private var mDataSet: List<VideoCampaignWinner>, private val context: Activity) :
    RecyclerView.Adapter<IdealzOneWinnersRecyclerAdapter.WinnerViewHolder>() {

    class WinnerViewHolder(val binding: IdealzOneWinnerRecyclerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list without notifying; the caller has to notify the adapter afterwards.
     */
    fun setWinners(winners: List<VideoCampaignWinner>) {
        mDataSet = winners
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder =
        WinnerViewHolder(IdealzOneWinnerRecyclerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val winner = mDataSet[position]
        val binding = holder.binding
        UIHelper.clipToOutline(binding.drawsRecyclerWinnerCampaignImageView)
        // The image is loaded on every bind; Picasso replaces any earlier request aimed at the
        // same ImageView.
        Picasso.get().load(winner.imageUrl).into(binding.drawsRecyclerWinnerCampaignImageView)
        binding.drawsRecyclerBrandTextView.text = winner.brandName
        binding.drawsRecyclerWinnerNameTextView.text = winner.winnerName
        binding.drawsRecyclerOnWinningTextView.text = ContentHelperIdealzOne.fetchString("on_winning", context)
        binding.drawsRecyclerWinnerPrizeTextView.text = winner.prizeTitle
        binding.drawsRecyclerWinnerTicketTextView.text = winner.winnerTicket
        // The announce date goes through getFormattedDate, which gives the date only, while the
        // live draws list formats both time and date.
        binding.drawsRecyclerWinnerAnnounceDateTextView.text = DateAndTimeFormatHelper.getFormattedDate(winner.announceDate)
        // Visibility is set in both branches because a recycled row may still carry the previous
        // winner's state.
        if (winner.drawVideoUrl.isEmpty()) {
            binding.drawsRecyclerWinnerSeeDrawViewLinearLayout.visibility = View.GONE
        } else {
            binding.drawsRecyclerWinnerSeeDrawViewLinearLayout.visibility = View.VISIBLE
            binding.drawsRecyclerWinnerSeeDrawViewTextView.text = ContentHelperIdealzOne.fetchString("see_draw", context)
            // The listener captures this bind's winner, so a rebind replaces it with the new
            // winner's URL.
            binding.drawsRecyclerWinnerSeeDrawViewLinearLayout.setOnClickListener {
                NavigationHelper.startDrawVideoActivity(context, winner.drawVideoUrl)
            }
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
