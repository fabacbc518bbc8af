package app.android.idealz.com.screens.main.fragments.campaign_details

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.changeLayersColor
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import com.airbnb.lottie.LottieAnimationView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.Disposable

class CampaignDetailsFragment : RoundedCornersBottomSheetDialog(), CampaignDetailsView {

    private lateinit var contentView: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var campaignId: String
    private lateinit var setApproachingDiscountDisposable: Disposable

    private var countDownTimer: CountDownTimer? = null

    private lateinit var campaignDetails: CampaignDetail
    private val handler = Handler(Looper.getMainLooper())
    private var isFirstTime = false
    private lateinit var onDismissListener: OnDismissListener
    private var savedCampaign: Campaign? = null
    private var isDestroyed: Boolean = false

    override fun onCampaignDetailsFetched(campaignDetail: CampaignDetail) {
        try {
            this.campaignDetails = campaignDetail

            savedCampaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(campaignId)

            // Sold count is total minus remaining, e.g. total 1000 and remaining 250 shows 750. A
            // non-numeric value throws here and the catch below returns, so nothing after this
            // runs.
            contentView.findViewById<TextView>(R.id.campaign_details_remaining_text_view).text =
                UIHelper.getFormattedNumber(Integer.parseInt(campaignDetails.mTotal) - Integer.parseInt(campaignDetails.mRemaining))

            contentView.findViewById<TextView>(R.id.campaign_details_total_text_view).text =
                UIHelper.getFormattedNumber(Integer.parseInt(campaignDetails.mTotal))

            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).minProgress = 0.0f
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).maxProgress = 1.0f
            // mPercentageSold is on a 0–100 scale and Lottie progress on 0–1, so 45 becomes 0.45.
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).progress =
                campaignDetails.mPercentageSold / 100f

            // Colour the sold-stats animation by how much of the campaign has been sold
            if (campaignDetails.mPercentageSold < 30) {
                // Below 30 is green, 30 to 59 is yellow, and 60 or more uses the accent colour.
                contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).changeLayersColor(
                    R.color.progressColorGreen
                )
            } else if (campaignDetails.mPercentageSold < 60) {
                contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).changeLayersColor(
                    R.color.progressColorYellow
                )
            } else {
                contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).changeLayersColor(
                    R.color.colorAccent
                )
            }

            // Limit the added amount to what is still remaining in the campaign
            if (savedCampaign != null) {
                // Only campaigns that are not time limited are capped. For example, 5 added with 3
                // remaining shows 3.
                if (!savedCampaign!!.isTimeLimited()) {
                    if (Integer.parseInt(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()) > Integer.parseInt(
                            campaignDetails.mRemaining
                        )
                    ) {
                        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                            campaignDetails.mRemaining
                    }
                }
            }

            // The content replaces the spinner only once every step above has succeeded.
            contentView.findViewById<SpinKitView>(R.id.campaign_details_progress_bar).visibility = View.GONE
            contentView.findViewById<NestedScrollView>(R.id.campaign_details_parent_nested_scroll_view).visibility = View.VISIBLE
            contentView.findViewById<RelativeLayout>(R.id.campaign_details_bottom_relative_layout).visibility = View.VISIBLE

            // A response arriving after onDestroy must not fill in views of a dismissed sheet.
            if (isFirstTime && !isDestroyed) {
                setCampaignData()
                setProductData()
            }

        } catch (e: Exception) {
            return
        }
    }

    override fun onFetchingCampaignDetailsFailed() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Set before the teardown so that late callbacks see the sheet as gone.
        isDestroyed = true
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)

        // The listener is optional, and reading an unset lateinit would throw.
        if (::onDismissListener.isInitialized)
            onDismissListener.onCampaignDetailsDismiss()

        countDownTimer?.cancel()
        bottomSheetBehavior.removeBottomSheetCallback(mBottomSheetBehaviorCallback)

        if (!setApproachingDiscountDisposable.isDisposed)
            setApproachingDiscountDisposable.dispose()
    }

    interface OnDismissListener {

        fun onCampaignDetailsDismiss()
    }

    interface NavigateToCartListener {
        fun onCartButtonClicked()
    }

}
