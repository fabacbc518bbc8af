/*
 * Binds each VideoCampaignTicket to an entry row and, for each ticket, shows one of two footers:
 * the expiry time for a time-limited campaign, or the views left for any other. mDataSet is a
 * public mutable list, so outside code may change it. Rows reflect such changes only after the
 * adapter is notified.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.entries.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaignTicket
import app.android.idealz.com.databinding.IdealzOneEntriesRecyclerItemBinding
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import com.squareup.picasso.Picasso

/**
 * The user's Idealz One entries: one ticket per row with the campaign's picture, video, prize, the
 * ticket number and when it was earned. A time-limited campaign shows when it ends, any other the
 * views the user has left.
 */
class EntriesRecyclerAdapter(var mDataSet: MutableList<VideoCampaignTicket>, private val context: Context) :
    RecyclerView.Adapter<EntriesRecyclerAdapter.EntryViewHolder>() {

    class EntryViewHolder(val binding: IdealzOneEntriesRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(IdealzOneEntriesRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        /**
         * position indexes mDataSet directly, so the list must not shrink without a notify before
         * the next layout.
         */
        val ticket = mDataSet[position]
        val binding = holder.binding
        /**
         * Clips the preview's container to its outline, so the loaded picture follows that shape.
         */
        UIHelper.clipToOutline(binding.entriesRecyclerPreviewImageRelativeLayout)
        Picasso.get().load(ticket.mPreviewImageUrl).into(binding.entriesRecyclerPreviewImageView)
        binding.entriesRecyclerVideoNameTextView.text = ticket.mVideoName
        binding.entriesRecyclerPrizeTextView.text = ticket.mPrize
        binding.entriesRecyclerTicketNumberTextView.text = ticket.mTicketNumber
        binding.entriesRecyclerWatchedOnTitleTextView.text = ContentHelperIdealzOne.fetchString("watched_on", context)
        binding.entriesRecyclerWatchedOnTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(ticket.mWatchedOn)
        /**
         * Each branch sets the visibility of both footers, so a recycled row never shows both.
         */
        if (ticket.mIsTimeLimited) {
            binding.entriesRecyclerTimeLimitedLinearLayout.visibility = View.VISIBLE
            binding.entriesRecyclerTimeLimitedViewsRelativeLayout.visibility = View.GONE
            binding.entriesRecyclerExpiringInTitleTextView.text = ContentHelperIdealzOne.fetchString("expiring_in", context)
            binding.entriesRecyclerExpiringInTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(ticket.mExpiryTime)
        } else {
            binding.entriesRecyclerTimeLimitedLinearLayout.visibility = View.GONE
            binding.entriesRecyclerTimeLimitedViewsRelativeLayout.visibility = View.VISIBLE
            // Clamped at zero: 5 views allowed with 2 watched shows 3, while 5 allowed with 7
            // watched shows 0 rather than -2.
            binding.entriesRecyclerViewsLeftTextView.text =
                UIHelper.getFormattedNumber(maxOf(0, ticket.mMaxViewsAllowed - ticket.mUserViewCount))
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
