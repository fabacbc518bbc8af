/*
 * Lists the winners of one multi-winner campaign, one row per prize mapping in mDataSet. The
 * announcement date, fallback prize image and draw video come from the shared campaignInfo, so
 * every row shows the same values for them. A row with a winner photo shows it cropped and in full
 * colour. Otherwise the campaign prize image is shown padded and in grayscale on a locked
 * background, unless the prize image is "N/A", in which case the image is hidden.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.WinnersSectionMultipleWinnersViewHolder
import com.squareup.picasso.Picasso

/**
 * mDataSet supplies per-row winner name, prize title, ticket number and photo. campaignInfo
 * supplies the fields shared by all rows.
 */
class WinnersSectionMultipleWinnersRecyclerAdapter(
    val mDataSet: Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>,
    val context: Activity,
    private val campaignInfo: Campaign
) :
    RecyclerView.Adapter<WinnersSectionMultipleWinnersViewHolder>()
{
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WinnersSectionMultipleWinnersViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.multiple_winners_section_layout, parent, false)
        return WinnersSectionMultipleWinnersViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: WinnersSectionMultipleWinnersViewHolder,
        position: Int
    ) {

        UIHelper.clipToOutline(holder.campaignImage)

        holder.nameTextView.text = mDataSet[position].winnerName
        holder.prizeTextView.text = mDataSet[position].prizeTitle

        // All rows show the campaign's single winner announcement date rather than a per-winner
        // date.
        holder.announceDateTextView.text = DateAndTimeFormatHelper.getFormattedTimeAndDate(campaignInfo.mWinnerAnnouncementDate)


        //To adjust rtl padding to only top in arabic
        if (AppSharedPreferences.userLanguage.equals("ar", true))
        {
            holder.ticketTextView.setPadding(0, UIHelper.dpToPx(1), 0, 0)
        }

        holder.ticketTextView.text = mDataSet[position].winnerTicketNumber


        // Each visible branch sets the background, padding, scale type and colour filter
        // explicitly. Without this, a recycled row could keep the locked grayscale look from an
        // earlier binding.
        if  (mDataSet[position].winnerImage.isNotEmpty())
        {
            holder.campaignImage.visibility = View.VISIBLE
            Picasso.get().load(mDataSet[position].winnerImage).into(holder.campaignImage)
            holder.campaignImage.background = ContextCompat.getDrawable(context, R.drawable.winner_image_round_corners_bg)
            holder.campaignImage.setPadding(0,0,0,0)
            holder.campaignImage.scaleType = ImageView.ScaleType.CENTER_CROP
            setUnlockedWinner(holder.campaignImage)
        }
        else if (campaignInfo.mPrizeImage != "N/A")
        {
            holder.campaignImage.visibility = View.VISIBLE
            Picasso.get().load(campaignInfo.mPrizeImage).into(holder.campaignImage)
            holder.campaignImage.background = ContextCompat.getDrawable(context, R.drawable.winner_sold_out_image_round_corners_locked_bg)
            // Padding of 20dp on every side shrinks the fallback prize image inside the locked
            // background, and FIT_CENTER keeps the whole prize visible.
            holder.campaignImage.setPadding(UIHelper.dpToPx(20), UIHelper.dpToPx(20), UIHelper.dpToPx(20), UIHelper.dpToPx(20))
            holder.campaignImage.scaleType = ImageView.ScaleType.FIT_CENTER
            setLockedWinner(holder.campaignImage)
        }
        else
        {
            // INVISIBLE rather than GONE keeps the image's space, so rows without any image keep
            // the same layout.
            holder.campaignImage.visibility = View.INVISIBLE
        }

        if (campaignInfo.mDrawVideo.isNotEmpty())
        {
            holder.seeDrawVideoLinearLayout.visibility = View.VISIBLE
            holder.seeDrawVideoLinearLayout.setOnClickListener {
                NavigationHelper.startDrawVideoActivity(context, campaignInfo.mDrawVideo)
            }

        }
        else
        {
            // The listener is cleared together with hiding the link, so a recycled row cannot open
            // an earlier campaign's draw video.
            holder.seeDrawVideoLinearLayout.visibility = View.INVISIBLE
            holder.seeDrawVideoLinearLayout.setOnClickListener(null)
        }
    }

    /**
     * Applies a grayscale filter by dropping colour saturation, giving the prize image its locked
     * appearance.
     */
    private fun setLockedWinner(v: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f) //0 means grayscale

        v.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * A saturation of 1 leaves colours unchanged. The filter is still set explicitly so that it
     * replaces any grayscale filter left on a recycled view.
     */
    private fun setUnlockedWinner(v: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(1f)
        v.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * One row per prize mapping.
     */
    override fun getItemCount(): Int {
        return mDataSet.size
    }
}
