package app.android.idealz.com.screens.main.fragments.campaign_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.FavoritesPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.Disposable

class CampaignDetailsFragment : RoundedCornersBottomSheetDialog(),
    CampaignDetailsView {

    private val campaignDetailsPresenter = CampaignDetailsPresenter(this)
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countDownTimer: CountDownTimer? = null

    val cartPresenter : CartPresenter = CartPresenter()
    private val favoritesPresenter : FavoritesPresenter = FavoritesPresenter()

    lateinit var contentView: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private var campaignId: String? = null
    private var navigateToCartListener: NavigateToCartListener? = null
    private var onDismissListener: OnDismissListener? = null
    var currentOrderTotal : Double = 0.0
    var appliedDiscountPercent : Double = 0.0

    private var savedCampaign: Campaign? = null

    var cDiscount : ValidateCartAPIResponse.CApproachingDiscount = ValidateCartAPIResponse.CApproachingDiscount()
    var approachingShown = false
    var approachingAppliedShown = false

    private var campaignDetails: CampaignDetail? = null
    private var setApproachingDiscountDisposable : Disposable? = null

    private var isDestroyed = false
    private var isFirstTime = false
    private var shareClicked = false

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {

        // setupDialog can run again on the same instance, so the flag is reset each time.
        isDestroyed = false

        contentView = View.inflate(
            requireContext(),
            R.layout.campaign_details_bottom_sheet_layout,
            null
        )
        dialog.setContentView(contentView)

        // The parent only exists after setContentView, so this must come after it. Its layout
        // params are cast to CoordinatorLayout params.
        val parent = contentView.parent as View
        val behavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior
        // If the behavior is missing or of another type, bottomSheetBehavior stays uninitialized
        // and any later read of it throws.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            // A peek height of 0 makes the collapsed state fully hidden, so the collapsed check in
            // the callback fires only when the sheet is swiped all the way down.
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        try {
            initViews()
        }catch (ise : IllegalStateException){

        }
    }

    /**
     * Property initializers run at construction, before setupDialog, so this is already set when
     * it is registered there.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {

                // When user swipe downs the bottom sheet, this is called.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Allowing state loss avoids an IllegalStateException when the swipe ends
                    // after the host's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }

    fun setCampaignData(newCampaignId: String){
        this.campaignId = newCampaignId
    }

    fun setCartNavigationListener(newCartNavigationListener: NavigateToCartListener){
        this.navigateToCartListener = newCartNavigationListener
    }

    fun setOnDismissListener(newOnDismissListener: OnDismissListener){
        this.onDismissListener = newOnDismissListener
    }


    interface NavigateToCartListener {
        fun onCartButtonClicked()
    }

    interface OnDismissListener {
        fun onCampaignDetailsDismiss()
    }


    private fun animateView(view: View) {
        SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0.0f, 1.0f).startSpring(
            view
        )
    }

    private fun animateViewTowardsRight(view: View) {
        // The mirrored offsets (-40 dp here, +40 dp below) differ only in sign.
        SpringyAnimator(SpringAnimationType.TRANSLATEX, 100.0, 4.0, -UIHelper.dpToPx(40).toFloat(), 0.0f).startSpring(view)
    }
    private fun animateViewTowardsLeft(view: View) {
        SpringyAnimator(SpringAnimationType.TRANSLATEX, 100.0, 4.0, UIHelper.dpToPx(40).toFloat(), 0.0f).startSpring(view)
    }
    private fun animateViewBottomToTop(view: View) {
        SpringyAnimator(SpringAnimationType.TRANSLATEY, 100.0, 4.0, UIHelper.dpToPx(100).toFloat(), 0.0f).startSpring(view)
    }

}
