/*
 * Shows one campaign as a full-height bottom sheet. setupDialog inflates the layout, expands the
 * sheet and calls initViews. initViews reads the stored Campaign row for campaignId, fills the
 * prize, price, sold-stats, timer and badge views from it, and wires the cart, favourites, share
 * and tab buttons. If CampaignDetail data is already stored, the text sections are filled at once;
 * otherwise a spinner stays up until the presenter's delayed fetch reaches
 * onCampaignDetailsFetched. Cart changes go through cartPresenter and are announced on RxBus, and
 * an RxBus listener redraws the discount banners. onDestroy cancels the delayed fetch, the
 * countdown and that subscription.
 */
package app.android.idealz.com.screens.main.fragments.campaign_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.database.models.CampaignDetail
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.changeLayersColor
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.network.models.response.GetCampaignDetailsAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.FavoritesPresenter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignDetailsMultiWinnersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignDetailsSpecsRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignGalleryPagerAdapter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.GalleryPagerAdapter
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment
import at.blogc.android.views.ExpandableTextView
import com.airbnb.lottie.LottieAnimationView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rd.PageIndicatorView
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Setup order: call setCampaignData(id) before the dialog is set up, because campaignId is
 * lateinit and initViews reads it first thing. Call setCartNavigationListener before either cart
 * button can be tapped, because its click handlers call the listener without checking it.
 * setOnDismissListener is optional, since onDestroy checks isInitialized before using it.
 */
class CampaignDetailsFragment : RoundedCornersBottomSheetDialog(),
    CampaignDetailsView {

    /**
     * The presenter is built with this fragment as its CampaignDetailsView. Results of its fetch
     * come back through the onCampaignDetailsFetched and onFetchingCampaignDetailsFailed overrides
     * at the end of the class.
     */
    private val campaignDetailsPresenter = CampaignDetailsPresenter(this)
    /**
     * Bound to the main looper and used only for the one-second delayed fetch in initViews.
     * onDestroy clears everything queued on it, so a fetch that is still pending when the sheet
     * goes away does not start.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the running countdown, if any. initiateCountDownTimer cancels the previous one before
     * replacing it, and onDestroy cancels it, so at most one timer from this fragment updates the
     * views.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Source of truth for the cart. initViews asks it whether this campaign is already in the
     * cart, and every quantity change on this sheet is written through changeQuantityCart.
     */
    val cartPresenter : CartPresenter = CartPresenter()
    private val favoritesPresenter : FavoritesPresenter = FavoritesPresenter()

    /**
     * Root of the inflated sheet layout, assigned in setupDialog. Every view lookup in this class
     * goes through it, so no method that touches views may run before setupDialog.
     */
    lateinit var contentView: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Set only by the public setCampaignData(String). It keys the database lookup, the
     * cached-details lookup, the cart and favourites lookups, and the delayed network fetch.
     */
    private lateinit var campaignId: String
    private lateinit var navigateToCartListener: NavigateToCartListener
    private lateinit var onDismissListener: OnDismissListener
    /**
     * The order total and applied percentage, together with cDiscount and the two shown flags
     * below, are read at the end of initViews to redraw both discount banners. Whatever values
     * they hold when the sheet is built decide the initial banner state.
     */
    var currentOrderTotal : Double = 0.0
    var appliedDiscountPercent : Double = 0.0

    private var savedCampaign: Campaign? = null

    var cDiscount : ValidateCartAPIResponse.CApproachingDiscount = ValidateCartAPIResponse.CApproachingDiscount()
    var approachingShown = false
    var approachingAppliedShown = false

    /**
     * Filled either from the locally stored details in initViews or from the fetched result in
     * onCampaignDetailsFetched. setCampaignData(), setProductData() and the share button read it,
     * so it must be assigned before any of them runs.
     */
    private lateinit var campaignDetails: CampaignDetail
    /**
     * Assigned when initViews subscribes to SetApproachingDiscountView events, and disposed in
     * onDestroy so that the listener stops touching views after the sheet is gone.
     */
    private lateinit var setApproachingDiscountDisposable : Disposable

    /**
     * Reset to false in setupDialog and set to true in onDestroy. onCampaignDetailsFetched checks
     * it so that a late fetch result does not rebuild the detail sections of a destroyed sheet.
     */
    private var isDestroyed = false
    /**
     * True when no details were cached when initViews ran. It tells onCampaignDetailsFetched to
     * build the text sections itself, because nothing filled them earlier.
     */
    private var isFirstTime = false
    private var shareClicked = false

    /**
     * Overrides a restricted DialogFragment hook, which is why the lint check is suppressed. The
     * dialog's content is built here rather than in onCreateView.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {

        isDestroyed = false

        contentView = View.inflate(
            requireContext(),
            R.layout.campaign_details_bottom_sheet_layout,
            null
        )
        dialog.setContentView(contentView)

        // The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout.
        // Its layout params carry the BottomSheetBehavior that controls sliding, so the cast only
        // succeeds inside that container.
        val parent = contentView.parent as View
        val behavior = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            // A zero peek height with the EXPANDED state opens the sheet at full height. Because
            // the peek height is zero, a collapsed sheet is hidden entirely, which is why the
            // callback dismisses on COLLAPSED.
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        try {
            initViews()
        }catch (ise : IllegalStateException){

        }
    }

    /**
     * Built as a property, so it already exists when setupDialog registers it. onDestroy
     * unregisters the same instance. Only state changes matter here; onSlide is left empty.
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
                    // dismissAllowingStateLoss is used so the dismissal still goes through if the
                    // swipe ends after the host's state was saved, a case where a plain dismiss
                    // would throw.
                    dismissAllowingStateLoss()
                }
            }
        }

    /**
     * This public overload takes the id and only stores it. The private no-argument
     * setCampaignData() further down fills the prize sections from campaignDetails, so the two
     * must not be confused.
     */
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


    /**
     * Springs the view's scale from 0 to 1. It gives the favourites icon and the quantity counter
     * a pop each time they change.
     */
    private fun animateView(view: View) {
        SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0.0f, 1.0f).startSpring(
            view
        )
    }

    /**
     * The three slide helpers below share the same spring settings and differ only in axis and
     * start offset. This one starts 40dp to the left, so the view springs rightwards into its
     * resting place at 0.
     */
    private fun animateViewTowardsRight(view: View) {
        SpringyAnimator(SpringAnimationType.TRANSLATEX, 100.0, 4.0, -UIHelper.dpToPx(40).toFloat(), 0.0f).startSpring(view)
    }
    private fun animateViewTowardsLeft(view: View) {
        SpringyAnimator(SpringAnimationType.TRANSLATEX, 100.0, 4.0, UIHelper.dpToPx(40).toFloat(), 0.0f).startSpring(view)
    }
    /**
     * Starts the view 100dp below its resting place, so it springs upward. The credit info panel
     * uses it when it opens.
     */
    private fun animateViewBottomToTop(view: View) {
        SpringyAnimator(SpringAnimationType.TRANSLATEY, 100.0, 4.0, UIHelper.dpToPx(100).toFloat(), 0.0f).startSpring(view)
    }


    /**
     * Builds the whole sheet from the stored Campaign row. It subscribes to discount events, shows
     * cached details or a spinner, queues the network refresh and wires every button. It then
     * styles the badges, header, timer and colours from the row, and finally redraws the discount
     * banners. If no row is found, only the subscription and the banner redraw run.
     */
    private fun initViews() {

        // The synchronous DAO read needs AppDatabase.APP_DATABASE to be initialised; the !! throws
        // otherwise. A null result skips all campaign-dependent setup below.
        savedCampaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(campaignId)

        // ── Approaching Discount Listener ─────────────────────────────────────
        setApproachingDiscountDisposable = RxBus.listen(RxEvents.SetApproachingDiscountView::class.java)
            .subscribe { event ->

                val appliedAdj = event.orderPriceAdjustment.firstOrNull {
                    it.promotion_id.startsWith("approaching_discounts")
                }
                val appliedAmount = kotlin.math.abs(appliedAdj?.price ?: 0.0)
                val appliedPercent = appliedAdj?.applied_discount?.percentage ?: 0.0

                // Only the first approaching discount in the event is shown. An empty list passes
                // a blank CApproachingDiscount together with show = false, so the blank values are
                // never formatted into text.
                setApproachingDiscountView(event.listApproachingDiscount.isNotEmpty(), requireContext(),
                    if (event.listApproachingDiscount.isNotEmpty()) event.listApproachingDiscount[0] else ValidateCartAPIResponse.CApproachingDiscount(), event.orderTotal
                )

                setApproachingAppliedView(appliedAmount > 0.0, requireContext(), appliedPercent)
            }

        // Everything from here to the end of the block depends on the stored row, and it accesses
        // that row through !!. If the row is missing, the sheet keeps only the subscription above
        // and the banner redraw at the end of initViews.
        if (savedCampaign != null && (campaignId != null)) {

            // ── Analytics ─────────────────────────────────────────────────────
            AnalyticsHelper.logEventsScreenView(requireContext(), "Campaign Details")
            AnalyticsHelper.facebookLogger.logEvent("fb_mobile_content_view")
            AnalyticsHelper.logL2Events(savedCampaign!!, requireContext())

            UIHelper.setViewForLocalChange(contentView.findViewById(R.id.campaign_details_buttons_linear_layout))
            UIHelper.setViewForLocalChange(contentView.findViewById(R.id.campaign_details_p_d_text_view))
            UIHelper.setViewForLocalChange(contentView.findViewById(R.id.campaign_details_c_d_text_view))
            // The text of campaign_details_added_num_text_view is the working quantity. Every add,
            // remove and limit check in this class parses it back to an Int, so it must always
            // hold digits only. Starting it at "1" prevents a parse failure on an empty view.
            contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view)
                .setText("1")
            UIHelper.clipToOutline(contentView.findViewById(R.id.campaign_details_add_to_cart_button))
            UIHelper.clipToOutline(contentView.findViewById(R.id.campaign_details_delete_linear_layout))
            UIHelper.clipToOutline(contentView.findViewById(R.id.campaign_details_change_quantity_button))
            // When details are cached, the content is shown straight away and isFirstTime is
            // false, so the later fetch only refreshes the counts. When nothing is cached, the
            // content is hidden behind the spinner and isFirstTime is true, so
            // onCampaignDetailsFetched builds the sections.
            val campaignDetailsLocallyStored =
                campaignDetailsPresenter.fetchLocallySavedCampaignDetails(
                    campaignId
                )
            if (campaignDetailsLocallyStored != null) {
                isFirstTime = false
                contentView.findViewById<NestedScrollView>(R.id.campaign_details_parent_nested_scroll_view)
                    .visibility = View.VISIBLE
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_bottom_relative_layout)
                    .visibility = View.VISIBLE
                contentView.findViewById<SpinKitView>(R.id.campaign_details_progress_bar).visibility =
                    View.GONE
                campaignDetails =
                    campaignDetailsPresenter.fetchLocallySavedCampaignDetails(campaignId)!!
                setCampaignData()
                setProductData()
            } else {
                contentView.findViewById<NestedScrollView>(R.id.campaign_details_parent_nested_scroll_view)
                    .visibility = View.INVISIBLE
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_bottom_relative_layout)
                    .visibility = View.INVISIBLE
                contentView.findViewById<SpinKitView>(R.id.campaign_details_progress_bar).visibility =
                    View.VISIBLE
                isFirstTime = true
            }
            // The refresh is queued whether or not a cache hit occurred, so cached data is updated
            // about one second after opening. Posting it through handler lets onDestroy cancel it
            // if the sheet closes first.
            handler.postDelayed({
                campaignDetailsPresenter.fetchAndSyncCampaignDetails(
                    campaignId
                )
            }, 1000)
            // The two tab buttons switch between the prize layout and the product layout and swap
            // the left and right tab backgrounds. Each click sets both panels and both
            // backgrounds, so the result does not depend on which tab was active before.
            contentView.findViewById<LinearLayout>(R.id.campaign_details_c_d_linear_layout)
                .setOnClickListener {
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_prize_linear_layout).visibility =
                        View.VISIBLE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_product_linear_layout).visibility =
                        View.GONE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_c_d_linear_layout).background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.button_tabs_active_left_bg
                        )
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_p_d_linear_layout).background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.button_tabs_in_active_right_bg
                        )
                }
            contentView.findViewById<LinearLayout>(R.id.campaign_details_p_d_linear_layout)
                .setOnClickListener {
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_prize_linear_layout).visibility =
                        View.GONE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_product_linear_layout).visibility =
                        View.VISIBLE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_p_d_linear_layout).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.button_tabs_active_right_bg)
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_c_d_linear_layout).background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.button_tabs_in_active_left_bg
                        )
                }

            // If the campaign is already in the cart, the change-quantity button replaces the add
            // button and the counter starts at the stored quantity. Otherwise the counter keeps
            // the "1" set above.
            if (cartPresenter.findCartItemUsingCampaignId(campaignId) != null) {
                val cartItem = cartPresenter.findCartItemUsingCampaignId(campaignId)!!
                contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).visibility =
                    View.VISIBLE
                contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility =
                    View.GONE
                contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                    cartItem.mQuantity.toString()
            } else {
                contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).visibility =
                    View.GONE
                contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility =
                    View.VISIBLE
            }

            // Removes one unit. The counter text is decremented first and the new value is pushed
            // to the cart, so changeQuantityCart receives the quantity after the decrement; for
            // example, a counter of 3 sends 2.
            contentView.findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout)
                .setOnClickListener {

                    // ── Analytics ─────────────────────────────────────────────
                    AnalyticsHelper.logEventsRemoveFromCart(
                        "Level2 - RemoveQuantity",
                        savedCampaign!!.mCampaignId,
                        savedCampaign!!.mPrize,
                        savedCampaign!!.mPrice,
                        savedCampaign!!.mProductName,
                        requireContext()
                    )
                    AnalyticsHelper.logGeneralEvents(
                        "commerce",
                        "Level2 - RemoveQuantity",
                        "Level2 - ${savedCampaign!!.mCampaignId}-${savedCampaign!!.mPrize}"
                    )

                    contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                        (contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                            .toInt() - 1).toString()
                    cartPresenter.changeQuantityCart(
                        savedCampaign!!,
                        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString().toInt()
                    )
                    // When the quantity reaches 0, the controls go back to the add-to-cart state
                    // and the counter is reset to "1". This matches the starting state for a
                    // campaign that is not in the cart.
                    if (contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                            .toInt() == 0
                    ) {

                        // ── Analytics ─────────────────────────────────────────
                        AnalyticsHelper.logEventsRemoveFromCart(
                            "Level2 - RemoveFromCart",
                            savedCampaign!!.mCampaignId,
                            savedCampaign!!.mPrize,
                            savedCampaign!!.mPrice,
                            savedCampaign!!.mProductName,
                            requireContext()
                        )
                        AnalyticsHelper.logGeneralEvents(
                            "commerce",
                            "Level2 - RemoveFromCart",
                            "Level2 - ${savedCampaign!!.mCampaignId}-${savedCampaign!!.mPrize}"
                        )

                        contentView.findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).visibility =
                            View.GONE
                        contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).visibility =
                            View.VISIBLE
                        contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).visibility =
                            View.GONE
                        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view)
                            .setText("1")
                    }
                    // CartModified is published after every removal, including the one that drops
                    // the quantity to zero, so listeners elsewhere can refresh their cart view.
                    RxBus.publish(RxEvents.CartModified(true, false))
                }
            // Opens the quantity picker in "add" mode instead of adding one unit straight away.
            // The picker's maximum is worked out by selectQuantityAndAddCampaignToCart.
            contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button)
                .setOnClickListener {
                    AnalyticsHelper.logAdjustEvent("7wu3jg")
                    selectQuantityAndAddCampaignToCart(savedCampaign!!)
                }
            // Tapping the quantity area opens the same picker in "change" mode, with a maximum
            // computed the same way as for adding.
            contentView.findViewById<LinearLayout>(R.id.campaign_details_quantity_linear_layout)
                .setOnClickListener {
                    selectQuantityAndAddChange(savedCampaign!!)
                }
            // Adds one unit at a time while enforcing limits. An mAllowedPurchaseQuantity above
            // zero is a per-user cap, and for campaigns that are not time-limited, mRemaining is
            // also a stock cap. For example, with a cap of 5 and a counter of 5, the
            // max_purchase_quantity_error alert is shown with "5" and nothing is added.
            contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button)
                .setOnClickListener {

                    // ── Analytics ─────────────────────────────────────────────
                    AnalyticsHelper.logEventsAddToCart(
                        "Level2 - AddQuantity",
                        savedCampaign!!.mCampaignId,
                        savedCampaign!!.mPrize,
                        savedCampaign!!.mPrice,
                        savedCampaign!!.mProductName,
                        requireContext()
                    )
                    AnalyticsHelper.logGeneralEvents(
                        "commerce",
                        "Level2 - AddQuantity",
                        "Level2 - ${savedCampaign!!.mCampaignId}-${savedCampaign!!.mPrize}"
                    )

                    // Time-limited campaigns check only the per-user cap. With a cap of 0 there is
                    // no limit, so every tap adds one unit.
                    if (savedCampaign!!.isTimeLimited) {
                        if (savedCampaign!!.mAllowedPurchaseQuantity > 0) {
                            if (contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                    .toInt() < savedCampaign!!.mAllowedPurchaseQuantity
                            ) {
                                addToCart()
                            } else
                                AlertHelper.showAlert(
                                    requireActivity(),
                                    String.format(
                                        ContentHelper.fetchString(
                                            "max_purchase_quantity_error",
                                            requireContext()
                                        ), savedCampaign!!.mAllowedPurchaseQuantity.toString()
                                    )
                                )
                        } else addToCart()
                    } else {
                        // For other campaigns, the counter must be below both the cap and the
                        // remaining stock. With a cap of 10, a remaining stock of 4 and a counter
                        // of 4, the same cap alert appears even though the stock was the limit.
                        if (savedCampaign!!.mAllowedPurchaseQuantity > 0) {
                            if (contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                    .toInt() < savedCampaign!!.mAllowedPurchaseQuantity && contentView.findViewById<TextView>(
                                    R.id.campaign_details_added_num_text_view
                                ).text.toString()
                                    .toInt() < savedCampaign!!.mRemaining.toInt()
                            ) {
                                addToCart()
                            } else
                                AlertHelper.showAlert(
                                    requireActivity(),
                                    String.format(
                                        ContentHelper.fetchString(
                                            "max_purchase_quantity_error",
                                            requireContext()
                                        ), savedCampaign!!.mAllowedPurchaseQuantity.toString()
                                    )
                                )
                        } else if (contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                                .toInt() < savedCampaign!!.mRemaining.toInt()
                        ) addToCart()
                    }
                }
            // Both the bottom checkout bar and the go-to-cart link hand control to the caller's
            // NavigateToCartListener. This fragment does not navigate by itself.
            contentView.findViewById<LinearLayout>(R.id.nav_checkout_linear_layout)
                .setOnClickListener {
                    navigateToCartListener.onCartButtonClicked()
                }
            contentView.findViewById<LinearLayout>(R.id.campaign_details_go_to_cart)
                .setOnClickListener {
                    navigateToCartListener.onCartButtonClicked()
                }
            // The heart icon shows whether favoritesPresenter already holds this campaign id when
            // the sheet opens.
            if (favoritesPresenter.findFavoriteItem(campaignId) == null) {
                contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                    .setImageResource(R.drawable.ic_campaign_details_favs_empty)
            } else {
                contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                    .setImageResource(R.drawable.ic_campaign_details_favs)
            }
            // Toggles the favourite state. The presenter is queried again on each tap, so the icon
            // follows the stored state rather than a local flag. Only adding is logged to
            // analytics.
            contentView.findViewById<LinearLayout>(R.id.campaign_details_favorites_linear_layout)
                .setOnClickListener {
                    contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                        .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    animateView(contentView.findViewById(R.id.campaign_details_favorites_image_view))
                    if (favoritesPresenter.findFavoriteItem(campaignId) == null) {
                        contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                            .setImageResource(R.drawable.ic_campaign_details_favs)
                        favoritesPresenter.addToFavorites(savedCampaign!!)

                        // ── Analytics ─────────────────────────────────────────
                        AnalyticsHelper.logEventsAddToWishList(savedCampaign!!, requireContext())

                    } else {
                        contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                            .setImageResource(R.drawable.ic_campaign_details_favs_empty)

                        favoritesPresenter.removeFromFavorites(savedCampaign!!)

                    }
                    // Two separate events are published after every toggle, so both groups of
                    // listeners on the bus learn about the change.
                    RxBus.publish(RxEvents.FavoritesModified())
                    RxBus.publish(RxEvents.FavoritesModifiedFromMain())

                }
            // Shares plain text built from the product_details_share_string template, filled with
            // the formatted price and the prize name, followed by a newline and the product link.
            // The prize and link come from campaignDetails, while the price comes from the stored
            // row.
            contentView.findViewById<LinearLayout>(R.id.campaign_details_share_linear_layout)
                .setOnClickListener {
                    shareClicked = true
                    ShareCompat.IntentBuilder(requireActivity())
                        .setType("text/plain")
                        .setText(
                            String.format(
                                ContentHelper.fetchString(
                                    "product_details_share_string",
                                    requireContext()
                                ), PriceHelper.getFormattedPrice(savedCampaign!!.mPrice.toDouble()), campaignDetails.mPrize
                            ) + "\n" + campaignDetails.mProductLink
                        )
                        .startChooser()
                }
            // Shows the number already sold as total minus remaining. For example, a total of 1000
            // and a remaining stock of 250 shows 750, and the total view shows 1000. Both values
            // are parsed from the row's strings, so each must hold a plain integer.
            contentView.findViewById<TextView>(R.id.campaign_details_remaining_text_view).text = UIHelper.getFormattedNumber(savedCampaign!!.mTotal.toInt() - savedCampaign!!.mRemaining.toInt())
            contentView.findViewById<TextView>(R.id.campaign_details_total_text_view).text = UIHelper.getFormattedNumber(savedCampaign!!.mTotal.toInt())
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setMinProgress(0f)
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setMaxProgress(1f)
            // The Lottie range is fixed to 0..1 and the percentage is scaled into it. For example,
            // 45 percent sold sets the progress to 0.45.
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setProgress(savedCampaign!!.mPercentageSold / 100f)
            // Below 30 percent sold the animation is green, from 30 up to 60 it is yellow, and
            // from 60 it uses the accent colour. For example, 45 percent gives yellow and 60
            // percent gives the accent colour.
            if (savedCampaign!!.mPercentageSold < 30) {
                contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie)
                    .changeLayersColor(R.color.progressColorGreen)
            } else if (savedCampaign!!.mPercentageSold < 60) {
                contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie)
                    .changeLayersColor(R.color.progressColorYellow)
            } else {
                contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie)
                    .changeLayersColor(R.color.colorAccent)
            }
            // ── Multi-winner prizes ───────────────────────────────────────────────────
            val mappings = Gson().fromJson(
                savedCampaign!!.multiWinnerPrizeMapping,
                Array<DashboardProductsAPIResponse.CMultiWinnerPrizeMapping>::class.java
            )

            // The horizontal winners list appears only with two or more mappings. A single mapping
            // is a normal one-prize campaign, and the list stays hidden.
            if (mappings != null && mappings.size > 1) {
                contentView.findViewById<RecyclerView>(R.id.campaign_details_multi_prizes_recycler_view)
                    .layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                contentView.findViewById<RecyclerView>(R.id.campaign_details_multi_prizes_recycler_view)
                    .adapter = CampaignDetailsMultiWinnersRecyclerAdapter(mappings)
                contentView.findViewById<RecyclerView>(R.id.campaign_details_multi_prizes_recycler_view).visibility = View.VISIBLE
            } else {
                contentView.findViewById<RecyclerView>(R.id.campaign_details_multi_prizes_recycler_view).visibility = View.GONE
            }

            // ── View Pager ───────────────────────────────────────────────────────────
            val pagerAdapter = CampaignGalleryPagerAdapter(
                requireContext(),
                savedCampaign!!.mSliderGallery,
                CampaignGalleryAdapterOnClickListener(),
                CampaignGalleryAdapterOnTouchListener()
            )

            contentView.findViewById<RtlViewPager>(R.id.campaign_details_view_pager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // The title is only shown on the first gallery page
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            contentView.findViewById<TextView>(R.id.campaign_details_title_text_view).visibility =
                                View.VISIBLE
                            contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).visibility =
                                View.VISIBLE
                        } else {
                            contentView.findViewById<TextView>(R.id.campaign_details_title_text_view).visibility =
                                View.INVISIBLE
                            contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).visibility =
                                View.INVISIBLE
                        }
                    }
                })
            contentView.findViewById<RtlViewPager>(R.id.campaign_details_view_pager)
                .setAdapter(pagerAdapter)
            // A non-empty icon URL shows the credit badge, using modeshText and the row's colours.
            // A text colour that cannot be parsed falls back to a fixed colour. An empty icon URL
            // hides the badge and resets its text and background to the same fixed colours.
            if (savedCampaign!!.mBasicsCreditIcon.isNotEmpty()) {
                contentView.findViewById<LinearLayout>(R.id.basics_credit_icon_indicator).visibility =
                    View.VISIBLE
                contentView.findViewById<TextView>(R.id.basics_credit_icon_text_view)
                    .setText(savedCampaign!!.modeshText)
                if (savedCampaign!!.modeshTextColor.isNotEmpty()) {
                    contentView.findViewById<TextView>(R.id.basics_credit_icon_text_view)
                        .setTextColor(try {
                            Color.parseColor(savedCampaign!!.modeshTextColor)
                        } catch (e: Exception) {
                            Color.parseColor("#FFFFFF")
                        })
                } else {
                    contentView.findViewById<TextView>(R.id.basics_credit_icon_text_view)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                }
                // SRC_ATOP tints the existing background drawable, keeping its shape and changing
                // only its colour. The same technique is used for every coloured background in
                // this method.
                if (savedCampaign!!.modeshBgColor.isNotEmpty()) {
                    contentView.findViewById<RelativeLayout>(R.id.modesh_bg_relative_layout)
                        .background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(savedCampaign!!.modeshBgColor),
                            BlendModeCompat.SRC_ATOP
                        )
                } else {
                    contentView.findViewById<RelativeLayout>(R.id.modesh_bg_relative_layout)
                        .background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor("#696969"),
                            BlendModeCompat.SRC_ATOP
                        )
                }
                Picasso.get().load(savedCampaign!!.mBasicsCreditIcon)
                    .into(contentView.findViewById<ImageView>(R.id.basics_credit_icon_image_view))
            } else {
                contentView.findViewById<LinearLayout>(R.id.basics_credit_icon_indicator).visibility =
                    View.GONE
                contentView.findViewById<TextView>(R.id.basics_credit_icon_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<RelativeLayout>(R.id.modesh_bg_relative_layout)
                    .background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor("#696969"),
                        BlendModeCompat.SRC_ATOP
                    )
            }
            // Credit-applicable campaigns replace the product image with the credit panel and the
            // info image. The panel is filled with the featured image, or a placeholder when that
            // image is empty, the chance-to-win text for mPrize, and the awarded credit.
            if (savedCampaign!!.mIsCreditApplicable) {
                if (savedCampaign!!.mBasicFeaturedImage.isNotEmpty()) {
                    Picasso.get().load(savedCampaign!!.mBasicFeaturedImage)
                        .into(contentView.findViewById<ImageView>(R.id.campaign_details_basic_featured_image))
                } else {
                    contentView.findViewById<ImageView>(R.id.campaign_details_basic_featured_image)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.basic_home_adapter_dummy
                            )
                        )
                }
                contentView.findViewById<TextView>(R.id.campaign_details_idealz_basics_get_chance_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "you_also_get_a_chance_to_win_n_s",
                            requireContext()
                        ), savedCampaign!!.mPrize
                    )
                // The four credit text views share one colour from mBasicsCreditTextColor. Each
                // parse is wrapped on its own, so a bad value falls back to the fixed colour on
                // every view instead of aborting setup.
                if (savedCampaign!!.mBasicsCreditTextColor.isNotEmpty()) {
                    contentView.findViewById<TextView>(R.id.basics_credit_text_view)
                        .setTextColor(try {
                            Color.parseColor(savedCampaign!!.mBasicsCreditTextColor)
                        } catch (e: Exception) {
                            Color.parseColor("#FFFFFF")
                        })
                    contentView.findViewById<TextView>(R.id.basics_credit_info_text_view)
                        .setTextColor(try {
                            Color.parseColor(savedCampaign!!.mBasicsCreditTextColor)
                        } catch (e: Exception) {
                            Color.parseColor("#FFFFFF")
                        })
                    contentView.findViewById<TextView>(R.id.campaign_details_anim_credit_text_view)
                        .setTextColor(try {
                            Color.parseColor(savedCampaign!!.mBasicsCreditTextColor)
                        } catch (e: Exception) {
                            Color.parseColor("#FFFFFF")
                        })
                    contentView.findViewById<TextView>(R.id.campaign_details_credit_applicable_credit_text_view)
                        .setTextColor(try {
                            Color.parseColor(savedCampaign!!.mBasicsCreditTextColor)
                        } catch (e: Exception) {
                            Color.parseColor("#FFFFFF")
                        })
                } else {
                    contentView.findViewById<TextView>(R.id.basics_credit_text_view)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    contentView.findViewById<TextView>(R.id.basics_credit_info_text_view)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    contentView.findViewById<TextView>(R.id.campaign_details_anim_credit_text_view)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    contentView.findViewById<TextView>(R.id.campaign_details_credit_applicable_credit_text_view)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                }
                // Both credit backgrounds take mCreditColorCode. If parsing throws at either step,
                // both are set to the fixed grey in the catch, so the pair always ends in matching
                // colours.
                try {
                    contentView.findViewById<RelativeLayout>(R.id.campaign_details_credit_applicable_child_linear_layout)
                        .background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(savedCampaign!!.mCreditColorCode),
                            BlendModeCompat.SRC_ATOP
                        )
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_credit_applicable_info_linear_layout)
                        .background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(savedCampaign!!.mCreditColorCode),
                            BlendModeCompat.SRC_ATOP
                        )
                } catch (e: Exception) {
                    contentView.findViewById<RelativeLayout>(R.id.campaign_details_credit_applicable_child_linear_layout)
                        .background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor("#696969"),
                            BlendModeCompat.SRC_ATOP
                        )
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_credit_applicable_info_linear_layout)
                        .background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor("#696969"),
                            BlendModeCompat.SRC_ATOP
                        )
                }
                // Opens the credit info panel by hiding the main content and animating three
                // parts: the panel rises, the voucher text slides right and the chance text slides
                // left. The OK button below reverses only the visibility, without animation.
                contentView.findViewById<LinearLayout>(R.id.campaign_details_credit_applicable_layout)
                    .setOnClickListener {
                        animateViewBottomToTop(contentView.findViewById<LinearLayout>(R.id.campaign_details_credit_applicable_info_linear_layout))
                        animateViewTowardsRight(contentView.findViewById<TextView>(R.id.campaign_details_voucher_desc_text_view))
                        animateViewTowardsLeft(contentView.findViewById<TextView>(R.id.campaign_details_idealz_basics_get_chance_text_view))
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_content_linear_layout)
                            .visibility = View.GONE
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_idealz_basics_info_linear_layout).visibility =
                            View.VISIBLE
                    }
                contentView.findViewById<LinearLayout>(R.id.campaign_details_idealz_basic_info_ok_linear_layout)
                    .setOnClickListener {
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_content_linear_layout)
                            .visibility = View.VISIBLE
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_idealz_basics_info_linear_layout).visibility =
                            View.GONE
                    }
                contentView.findViewById<TextView>(R.id.campaign_details_anim_credit_text_view).text =
                    savedCampaign!!.mCreditAwarded
                contentView.findViewById<TextView>(R.id.campaign_details_credit_applicable_credit_text_view).text =
                    savedCampaign!!.mCreditAwarded
                contentView.findViewById<LinearLayout>(R.id.campaign_details_credit_applicable_layout).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.campaign_details_product_image_view).visibility =
                    View.GONE
                contentView.findViewById<ImageView>(R.id.campaign_details_idealz_basic_info_image_view).visibility =
                    View.VISIBLE
            } else {
                contentView.findViewById<LinearLayout>(R.id.campaign_details_credit_applicable_layout).visibility =
                    View.GONE
                contentView.findViewById<ImageView>(R.id.campaign_details_product_image_view).visibility =
                    View.VISIBLE
                contentView.findViewById<ImageView>(R.id.campaign_details_idealz_basic_info_image_view).visibility =
                    View.GONE
            }
            // The product image is loaded only when a URL is present. Otherwise the view keeps
            // whatever drawable the layout gives it.
            if (!savedCampaign!!.mProductImage.isEmpty()) {
                Picasso.get().load(savedCampaign!!.mProductImage)
                    .into(contentView.findViewById<ImageView>(R.id.campaign_details_product_image_view))
            }
            // The buy_s_for_s_main template receives the formatted price and the product name, in
            // that order. The same product name also fills the two credit text views below.
            contentView.findViewById<TextView>(R.id.campaign_details_buy_product_price_text_view).text =
                String.format(
                    ContentHelper.fetchString("buy_s_for_s_main", requireContext()),
                    PriceHelper.getFormattedPrice(savedCampaign!!.mPrice.toDouble()),
                    savedCampaign!!.mProductName
                )
            contentView.findViewById<TextView>(R.id.basics_credit_text_view)
                .setText(savedCampaign!!.mProductName)
            contentView.findViewById<TextView>(R.id.basics_credit_info_text_view)
                .setText(savedCampaign!!.mProductName)
            // A non-empty server-provided mDrawText is shown as is. Otherwise the
            // draw_date_sold_out_text template is filled with the formatted endDate.
            if (savedCampaign!!.mDrawText.isNotEmpty())
                contentView.findViewById<TextView>(R.id.campaign_details_max_draw_text_view).text =
                    savedCampaign!!.mDrawText
            else if (savedCampaign!!.endDate.isNotEmpty() && !savedCampaign!!.isTimeLimited && !savedCampaign!!.showTimer)
                contentView.findViewById<TextView>(R.id.campaign_details_max_draw_text_view).text =
                    String.format(
                        ContentHelper.fetchString("draw_date_sold_out_text", requireContext()),
                        DateAndTimeFormatHelper.getFormattedDate(
                            savedCampaign!!.endDate
                        )
                    )
            else
                contentView.findViewById<TextView>(R.id.campaign_details_max_draw_text_view).text =
                    String.format(
                        ContentHelper.fetchString("draw_date_sold_out_text", requireContext()),
                        DateAndTimeFormatHelper.getFormattedDate(
                            savedCampaign!!.endDate
                        )
                    )
            contentView.findViewById<TextView>(R.id.campaign_details_title_text_view).text =
                savedCampaign!!.mPrize
            // A time-limited campaign with seconds still left shows the "closing in" label and
            // hides the sold-stats graph, since its timer takes that role. Time-limited campaigns
            // with no seconds left take the else branch, where the graph is shown.
            if (savedCampaign!!.isTimeLimited && (savedCampaign!!.mSecondsToEnd > 0)) {
                contentView.findViewById<TextView>(R.id.campaign_details_closing_in_text_view).text =
                    ContentHelper.fetchString("closing_in", requireContext())
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_info_graph_relative_layout).visibility =
                    View.GONE
                // showTimer chooses whether a countdown appears at all, and mShowTimerOnBottom
                // chooses between the lower strip and the header timer. The header timer is made
                // INVISIBLE rather than GONE, which the header visibility check further down
                // depends on.
                if (savedCampaign!!.showTimer) {
                    if (savedCampaign!!.mShowTimerOnBottom) {
                        contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                            View.VISIBLE
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                            View.INVISIBLE
                    } else {
                        contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                            View.GONE
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                            View.VISIBLE
                    }
                    // The countdown starts only when a timer is shown. It updates both timer sets,
                    // so it does not matter which placement is visible.
                    initiateCountDownTimer()
                } else {
                    contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                        View.GONE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                        View.INVISIBLE
                }

            } else {
                // For campaigns that are not time-limited, or that have no time left, the timer
                // placement follows the same flags, and the sold-stats graph is shown afterwards.
                if (savedCampaign!!.showTimer) {
                    if (savedCampaign!!.mShowTimerOnBottom) {
                        contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                            View.VISIBLE
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                            View.INVISIBLE
                    } else {
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                            View.VISIBLE
                        contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                            View.GONE
                    }
                    initiateCountDownTimer()
                } else {
                    contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                        View.GONE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                        View.INVISIBLE
                }
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_info_graph_relative_layout).visibility =
                    View.VISIBLE
            }
            contentView.findViewById<TextView>(R.id.campaign_details_tickets_text_view).text =
                ContentHelper.fetchString("tickets", requireContext())
            contentView.findViewById<TextView>(R.id.campaign_details_extra_text_view).text =
                savedCampaign!!.mExtraTicketText
            // The extra-tickets badge appears only for a positive count. When it is hidden, its
            // number is reset to "0".
            if (savedCampaign!!.mAdditionalTickets > 0) {
                contentView.findViewById<LinearLayout>(R.id.campaign_details_tickets_indicator).visibility =
                    View.VISIBLE
                contentView.findViewById<TextView>(R.id.campaign_details_num_extra_tickets).text =
                    UIHelper.getFormattedNumber(savedCampaign!!.mAdditionalTickets)
            } else {
                contentView.findViewById<TextView>(R.id.campaign_details_num_extra_tickets).text = "0"
                contentView.findViewById<LinearLayout>(R.id.campaign_details_tickets_indicator).visibility =
                    View.GONE
            }
            // The early-bird badge appears while slots are left. For example, a range of 100 with
            // 100 used gives 0, and the badge is hidden.
            if (savedCampaign!!.mEarlyBirdRange - savedCampaign!!.mUsedEarlyBird > 0) {
                contentView.findViewById<LinearLayout>(R.id.campaign_details_early_bird_indicator).visibility =
                    View.VISIBLE
            } else {
                contentView.findViewById<LinearLayout>(R.id.campaign_details_early_bird_indicator).visibility =
                    View.GONE
            }
            // The info header is hidden when none of its indicators is shown or the campaign is coming soon
            if (contentView.findViewById<LinearLayout>(R.id.campaign_details_tickets_indicator).visibility == View.GONE &&
                contentView.findViewById<LinearLayout>(R.id.campaign_details_early_bird_indicator).visibility == View.GONE &&
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_info_graph_relative_layout).visibility == View.GONE &&
                contentView.findViewById<LinearLayout>(R.id.basics_credit_icon_indicator).visibility == View.GONE &&
                contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility == View.GONE || savedCampaign!!.mIsComingSoon
            )
                // && binds tighter than ||, so the header hides either when all five indicators
                // are GONE or whenever the campaign is coming soon. This check must stay after
                // every indicator's visibility is set above, because it reads those visibilities.
                contentView.findViewById<LinearLayout>(R.id.campaign_details_info_header_linear_layout).visibility =
                    View.GONE
            else
                contentView.findViewById<LinearLayout>(R.id.campaign_details_info_header_linear_layout).visibility =
                    View.VISIBLE
            // The header and bottom-border backgrounds fall back to the same fixed colour when
            // their value is empty or cannot be parsed. The try/catch covers the parse failure and
            // the else branch covers the empty value.
            if (savedCampaign!!.mTimeLimitedBgColor.isNotEmpty()) {
                try {
                    contentView.findViewById<RelativeLayout>(R.id.campaign_details_header_layout).background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(savedCampaign!!.mTimeLimitedBgColor),
                            BlendModeCompat.SRC_ATOP
                        )
                } catch (e: Exception) {
                    contentView.findViewById<RelativeLayout>(R.id.campaign_details_header_layout).background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor("#FF0000"),
                            BlendModeCompat.SRC_ATOP
                        )
                }
            } else {
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_header_layout).background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor("#FF0000"),
                        BlendModeCompat.SRC_ATOP
                    )
            }
            if (savedCampaign!!.mBottomBorderColor.isNotEmpty()) {
                try {
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor(savedCampaign!!.mBottomBorderColor),
                            BlendModeCompat.SRC_ATOP
                        )
                } catch (e: Exception) {
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.parseColor("#FF0000"),
                            BlendModeCompat.SRC_ATOP
                        )
                }
            } else {
                contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor("#FF0000"),
                        BlendModeCompat.SRC_ATOP
                    )
            }
            // The timer digits, colons, closing-in label and header heading all share
            // mTimeLimitedTextColor, each with its own parse fallback, so a bad value does not
            // stop the others from being coloured.
            if (savedCampaign!!.mTimeLimitedTextColor.isNotEmpty()) {
                contentView.findViewById<TextView>(R.id.campaign_details_closing_in_text_view)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
                contentView.findViewById<TextView>(R.id.campaign_details_timer_first_colon)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
                contentView.findViewById<TextView>(R.id.campaign_details_timer_second_colon)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
                contentView.findViewById<TextView>(R.id.campaign_details_timer_hour_text_view)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
                contentView.findViewById<TextView>(R.id.campaign_details_timer_min_text_view)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
                contentView.findViewById<TextView>(R.id.campaign_details_timer_sec_text_view)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
                contentView.findViewById<TextView>(R.id.campaign_details_header_heading_text_view)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mTimeLimitedTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
            } else {
                contentView.findViewById<TextView>(R.id.campaign_details_closing_in_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<TextView>(R.id.campaign_details_timer_first_colon)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<TextView>(R.id.campaign_details_timer_second_colon)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<TextView>(R.id.campaign_details_timer_hour_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<TextView>(R.id.campaign_details_timer_min_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<TextView>(R.id.campaign_details_timer_sec_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                contentView.findViewById<TextView>(R.id.campaign_details_header_heading_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
            }
            if (savedCampaign!!.mBottomHeadingTextColor.isNotEmpty()) {
                contentView.findViewById<TextView>(R.id.campaign_details_bottom_heading_text_view)
                    .setTextColor(try {
                        Color.parseColor(savedCampaign!!.mBottomHeadingTextColor)
                    } catch (e: Exception) {
                        Color.parseColor("#FFFFFF")
                    })
            } else {
                contentView.findViewById<TextView>(R.id.campaign_details_bottom_heading_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
            }
            // The header shows when the header timer is VISIBLE or a heading text exists. A hidden
            // header timer is INVISIBLE rather than GONE, so the check is for VISIBLE only.
            if (contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility == View.VISIBLE || (savedCampaign!!.mHeaderHeading.isNotEmpty()))
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_header_layout).visibility =
                    View.VISIBLE
            else
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_header_layout).visibility =
                    View.GONE
            contentView.findViewById<TextView>(R.id.campaign_details_header_heading_text_view).text =
                savedCampaign!!.mHeaderHeading
            contentView.findViewById<TextView>(R.id.campaign_details_bottom_heading_text_view).text =
                savedCampaign!!.mBottomBorderHeading
            // The bottom heading strip is shown only when there is text for it. Its colours were
            // already set above.
            if (savedCampaign!!.mBottomBorderHeading.isNotEmpty())
                contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).visibility =
                    View.VISIBLE
            else
                contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).visibility =
                    View.GONE
        }
        // Runs whether or not the campaign row was found. It applies the banner state held in the
        // public fields when the sheet is built, and later RxBus events overwrite it.
        setApproachingDiscountView(approachingShown, requireContext(), cDiscount, currentOrderTotal)
        setApproachingAppliedView(approachingAppliedShown, requireContext(), appliedDiscountPercent)
    }

    /**
     * Reads the counter, writes counter + 1 to the cart and then updates the text, so the cart is
     * changed first. For example, "2" stores 3 and then shows "3". Callers check the purchase
     * limits before calling it.
     */
    private fun addToCart() {
        cartPresenter.changeQuantityCart(savedCampaign!!, (Integer.parseInt(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()) + 1))

        animateView(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view))

        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text = (Integer.parseInt(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()) + 1).toString()
        RxBus.publish(RxEvents.CartModified(true, false))
    }
    /**
     * Works out the picker's maximum for "change" mode. Time-limited campaigns use the per-user
     * cap, or 999 when there is no cap. Other campaigns use the smaller of cap and remaining
     * stock; for example, a cap of 5 with 3 left gives 3. With no cap, the stock is used, capped
     * at 999; for example, 1500 left gives 999.
     */
    private fun selectQuantityAndAddChange(campaignItem: Campaign) {
        if (campaignItem.isTimeLimited) {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                openSelectQuantityFragment(
                    campaignItem,
                    campaignItem.mAllowedPurchaseQuantity,
                    interaction = "change"
                )
            } else {
                openSelectQuantityFragment(campaignItem, 999, interaction = "change")
            }
        } else {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                if (campaignItem.mAllowedPurchaseQuantity < Integer.parseInt(campaignItem.mRemaining)) {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mAllowedPurchaseQuantity,
                        interaction = "change"
                    )
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "change"
                    )
                }
            } else {
                if (Integer.parseInt(campaignItem.mRemaining) > 999) {
                    openSelectQuantityFragment(campaignItem, 999, interaction = "change")
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "change"
                    )
                }
            }
        }
    }

    /**
     * Same maximum rules as selectQuantityAndAddChange, but passes "add" as the interaction.
     * mRemaining must parse as an integer for campaigns that are not time-limited, because
     * Integer.parseInt throws otherwise.
     */
    private fun selectQuantityAndAddCampaignToCart(campaignItem: Campaign) {
        if (campaignItem.isTimeLimited) {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                openSelectQuantityFragment(
                    campaignItem,
                    campaignItem.mAllowedPurchaseQuantity,
                    interaction = "add"
                )
            } else {
                openSelectQuantityFragment(campaignItem, 999, interaction = "add")
            }
        } else {
            if (campaignItem.mAllowedPurchaseQuantity > 0) {
                if (campaignItem.mAllowedPurchaseQuantity < Integer.parseInt(campaignItem.mRemaining)) {
                    openSelectQuantityFragment(
                        campaignItem,
                        campaignItem.mAllowedPurchaseQuantity,
                        interaction = "add"
                    )
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "add"
                    )
                }
            } else {
                if (Integer.parseInt(campaignItem.mRemaining) > 999) {
                    openSelectQuantityFragment(campaignItem, 999, interaction = "add")
                } else {
                    openSelectQuantityFragment(
                        campaignItem,
                        Integer.parseInt(campaignItem.mRemaining),
                        interaction = "add"
                    )
                }
            }
        }
    }

    /**
     * Builds the picker with the maximum, the interaction mode and the campaign's extra-award
     * quantity and text. Its selection listener receives the mode, the campaign and this fragment.
     */
    private fun openSelectQuantityFragment(
        campaignItem: Campaign,
        maxQuantity: Int,
        interaction: String
    ) {
        val selectQuantityFragment =
            SelectQuantityFragment().newInstance(
                maxQuantity,
                interaction,
                campaignItem.mExtraAwardQuantity,
                campaignItem.mExtraAwardText
            )

        selectQuantityFragment.setQuantitySelectListener(
            CampaignDetailsQuantityListener(
                interaction,
                campaignItem,
                this
            )
        )
        // The picker is shown through the hosting activity's support fragment manager, so the
        // context must be a FragmentActivity when this runs.
        selectQuantityFragment.show((context as FragmentActivity).supportFragmentManager, selectQuantityFragment.tag)

    }

    /**
     * Restarts the countdown from mSecondsToEnd, ticking once per second. Cancelling first means
     * that calling it again does not leave an older timer writing to the same views.
     */
    private fun initiateCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(savedCampaign!!.mSecondsToEnd.toLong()), 1000) {
            override fun onTick(timeLeft: Long) {
                // Hours are not wrapped at 24. For example, 90000 seconds left shows "25". Values
                // below 10 are padded to two digits, with ENGLISH locale digits.
                contentView.findViewById<TextView>(R.id.campaign_details_timer_hour_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toHours(timeLeft)
                    )
                // Minutes are total minutes minus whole hours. For example, 3723000 ms gives 62 −
                // 60 = 2, which is shown as "02".
                contentView.findViewById<TextView>(R.id.campaign_details_timer_min_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(timeLeft)
                        )
                    )
                // Seconds are total seconds minus whole minutes. For 3723000 ms that gives 3723 −
                // 3720 = 3, shown as "03", so the display reads 01:02:03.
                contentView.findViewById<TextView>(R.id.campaign_details_timer_sec_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(timeLeft)
                        )
                    )

                // The lower strip receives the same three values on every tick, so whichever
                // placement is visible shows the same time.
                contentView.findViewById<TextView>(R.id.campaign_details_timer_lower_hour_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toHours(timeLeft)
                    )
                contentView.findViewById<TextView>(R.id.campaign_details_timer_lower_min_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(timeLeft)
                        )
                    )
                contentView.findViewById<TextView>(R.id.campaign_details_timer_lower_sec_text_view).text =
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(timeLeft)
                        )
                    )
            }

            // The end of the countdown is only announced on RxBus. This fragment does not change
            // its own views when the countdown finishes.
            override fun onFinish() {
                RxBus.publish(RxEvents.TimeLimitedCampaignFinished())
            }
        }.start()
    }

    /**
     * Shows or hides the approaching-discount banner by fading its alpha, so the banner keeps its
     * layout space either way. The amount still to spend is the threshold minus the order total;
     * for example, a threshold of 200 and a total of 150 show 50, formatted as a price.
     */
    private fun setApproachingDiscountView(
        show: Boolean,
        context: Context,
        cApproachingDiscount: ValidateCartAPIResponse.CApproachingDiscount,
        orderTotal: Double
    ) {
        if (show) {

            contentView.findViewById<RelativeLayout>(R.id.nav_approaching_discount_relative_layout)
                .animate().alpha(1f)
            contentView.findViewById<TextView>(R.id.nav_approaching_shop_for_text_view).text =
                String.format(
                    ContentHelper.fetchString("shop_for_more", context),
                    PriceHelper.getFormattedPrice(cApproachingDiscount.discountThreshold - orderTotal)
                )
            contentView.findViewById<TextView>(R.id.nav_approaching_get_off_text_view).text =
                String.format(
                    ContentHelper.fetchString("get_off", context),
                    cApproachingDiscount.percentageDiscount
                )

            // The shine animation is started again on each show. startAnimation replaces any
            // animation already running on that view, so repeated events do not stack animations.
            shineAnimation(contentView.findViewById(R.id.bottom_bar_shine), context)
        } else {
            contentView.findViewById<RelativeLayout>(R.id.nav_approaching_discount_relative_layout)
                .animate().alpha(0f)
        }
    }

    /**
     * Fades the applied-discount banner in or out. The percentage is truncated to an integer
     * before "%" is added; for example, 12.5 shows as "12%".
     */
    private fun setApproachingAppliedView(
        show: Boolean,
        context: Context,
        percentageAmount: Double
    ) {
        if (show) {
            contentView.findViewById<RelativeLayout>(R.id.nav_discount_applied_relative_layout)
                .animate().alpha(1f)
            contentView.findViewById<TextView>(R.id.nav_discount_applied_text_view).text =
                String.format(
                    ContentHelper.fetchString("s_discount", context),
                    percentageAmount.toInt().toString() + "%"
                )
        } else {
            contentView.findViewById<RelativeLayout>(R.id.nav_discount_applied_relative_layout)
                .animate().alpha(0f)
        }
    }

    /**
     * Loads the left_right animation and repeats it without end until another animation replaces
     * it or the view goes away.
     */
    private fun shineAnimation(view: View, context: Context) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        animation.repeatCount = Animation.INFINITE
        view.startAnimation(animation)
    }

    /**
     * Fills the product tab from campaignDetails. The "more" link depends on the measured line
     * count, and the product gallery is shown only when it has images.
     */
    private fun setProductData() {
        contentView.findViewById<TextView>(R.id.campaign_details_product_content_title_text_view).text =
            campaignDetails.mProductName
        contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).text =
            campaignDetails.mProductDetails
        // Posted so that the check runs after layout, once lineCount reflects the text just set.
        // With fewer than 3 lines the "more" link is hidden; for example, a two-line description
        // shows no link.
        contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view)
            .post {
                if (contentView.findViewById<ExpandableTextView>(R.id.campaign_details_product_content_description_text_view).lineCount < 3) {
                    contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<TextView>(R.id.campaign_details_product_content_more_text_view).visibility =
                        View.VISIBLE
                }
            }
        if (campaignDetails.mProductGallery.size > 0) {
            contentView.findViewById<com.duolingo.open.rtlviewpager.RtlViewPager>(R.id.campaign_details_product_gallery_view_pager).visibility =
                View.VISIBLE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_product_pager_indicator).visibility =
                View.VISIBLE
            contentView.findViewById<com.duolingo.open.rtlviewpager.RtlViewPager>(R.id.campaign_details_product_gallery_view_pager).adapter =
                GalleryPagerAdapter(
                    requireContext(),
                    campaignDetails.mProductGallery
                )
        } else {
            contentView.findViewById<com.duolingo.open.rtlviewpager.RtlViewPager>(R.id.campaign_details_product_gallery_view_pager).visibility =
                View.GONE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_product_pager_indicator).visibility =
                View.GONE
        }
    }

    /**
     * Fills the prize tab from campaignDetails and wires the two expand/collapse links. It also
     * parses the specs JSON into rows and shows or hides the gallery and terms sections.
     */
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
        // The gradient runs from x = 0 to the measured width of the current win text, so it spans
        // exactly that text. If the text changes, the shader must be rebuilt, or the gradient will
        // no longer match the text.
        contentView.findViewById<TextView>(R.id.campaign_details_win_text_view).paint.shader = textShader

        // The specs list gets a vertical layout manager before any adapter is attached, so rows
        // can be laid out when the adapter below is set.
        contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view).layoutManager = LinearLayoutManager(this.requireContext())

        contentView.findViewById<ExpandableTextView>(R.id.campaign_details_description_text_view).setText(campaignDetails.mPrizeDetails)

        // Toggles the terms text between expanded and collapsed, and switches the link between the
        // "less" and "more" strings to match the new state.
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
        // mPrizeSpecs is expected to be a JSON object. Each key becomes a spec label, and the
        // value is the element's JSON text from toString, so string values keep their quotes and
        // nested values stay as JSON.
        val json: JsonObject = gson.fromJson(campaignDetails.mPrizeSpecs, JsonObject::class.java)

        val list: ArrayList<GetCampaignDetailsAPIResponse.Specs> = ArrayList()

        for (entry in json.entrySet()){
            val key = entry.key
            val value = entry.value.toString()

            list.add(GetCampaignDetailsAPIResponse.Specs(key,value))
        }

        // An empty specs object hides both the title and the list instead of showing an empty
        // section.
        if(list.isNotEmpty()){
            contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view).adapter = CampaignDetailsSpecsRecyclerAdapter(list)
        }else{
            contentView.findViewById<TextView>(R.id.campaign_details_specifications_title).visibility = View.GONE
            contentView.findViewById<RecyclerView>(R.id.campaign_details_specifications_recycler_view).visibility= View.GONE
        }

        //PRIZE GALLERY
        if(campaignDetails.mPrizeGallery.isNotEmpty()){

            // The prize gallery and its indicator appear only when there are images. Otherwise
            // both are removed from the layout with GONE.
            UIHelper.setViewForLocalChange(contentView.findViewById<PageIndicatorView>(R.id.campaign_details_pager_indicator))

            contentView.findViewById<RtlViewPager>(R.id.campaign_details_gallery_view_pager).visibility = View.VISIBLE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_pager_indicator).visibility = View.VISIBLE

            contentView.findViewById<RtlViewPager>(R.id.campaign_details_gallery_view_pager).adapter = GalleryPagerAdapter(this.requireContext(), campaignDetails.mPrizeGallery)
        }else{

            contentView.findViewById<RtlViewPager>(R.id.campaign_details_gallery_view_pager).visibility = View.GONE
            contentView.findViewById<PageIndicatorView>(R.id.campaign_details_pager_indicator).visibility = View.GONE

        }

        //Terms & Conditions
        if(campaignDetails.mPrizeTermsConditions.isNotEmpty()){
            contentView.findViewById<LinearLayout>(R.id.campaign_details_t_c_linear_layout).visibility = View.VISIBLE
            contentView.findViewById<ExpandableTextView>(R.id.campaign_details_t_c_description_text_view).text = campaignDetails.mPrizeTermsConditions

            // Posted so that the ellipsis check sees the laid-out text. The "more" link appears
            // only when the last visible line is cut off.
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
     * Reports whether the last laid-out line has ellipsized characters. A view that has no layout
     * yet, or has zero lines, counts as not ellipsized.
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

    /**
     * Receives fresh details. It stores them, re-reads the campaign row, refreshes the sold counts
     * and the animation, clamps the counter to the remaining stock, and then replaces the spinner
     * with the content. The text sections are built here only when nothing was cached at open. Any
     * exception ends the update at the step that threw.
     */
    override fun onCampaignDetailsFetched(campaignDetail: CampaignDetail) {
        try {
            this.campaignDetails = campaignDetail

            // The row is read again so that the stock clamp below uses the latest stored campaign
            // state. It may become null, which skips the clamp.
            savedCampaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(campaignId)

            // The same sold and total figures as in initViews, now taken from the fetched strings.
            // For example, a total of "500" and a remaining of "120" show 380 sold.
            contentView.findViewById<TextView>(R.id.campaign_details_remaining_text_view).text =
                UIHelper.getFormattedNumber(Integer.parseInt(campaignDetails.mTotal) - Integer.parseInt(campaignDetails.mRemaining))

            contentView.findViewById<TextView>(R.id.campaign_details_total_text_view).text =
                UIHelper.getFormattedNumber(Integer.parseInt(campaignDetails.mTotal))

            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setMinProgress(0.0f)
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setMaxProgress(1.0f)
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).progress =
                campaignDetails.mPercentageSold / 100f

            // Colour the sold-stats animation by how much of the campaign has been sold
            if (campaignDetails.mPercentageSold < 30) {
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
                if (!savedCampaign!!.isTimeLimited) {
                    if (Integer.parseInt(contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()) > Integer.parseInt(
                            campaignDetails.mRemaining
                        )
                    ) {
                        // For campaigns that are not time-limited, a counter above the new stock
                        // is lowered to that stock. For example, a counter of 5 with "3" remaining
                        // becomes "3". Time-limited campaigns keep their counter.
                        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                            campaignDetails.mRemaining
                    }
                }
            }

            // The spinner is replaced by the content here for both the cached and uncached paths.
            // When details were cached, the content was already visible and this step changes
            // nothing.
            contentView.findViewById<SpinKitView>(R.id.campaign_details_progress_bar).visibility = View.GONE
            contentView.findViewById<NestedScrollView>(R.id.campaign_details_parent_nested_scroll_view).visibility = View.VISIBLE
            contentView.findViewById<RelativeLayout>(R.id.campaign_details_bottom_relative_layout).visibility = View.VISIBLE

            // The sections are built only if initViews found no cache, because the cached path
            // already called both builders. isDestroyed stops them from running on a sheet that
            // has already been destroyed.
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


    /**
     * Tears down in a fixed order. It marks the fragment destroyed, cancels the queued fetch,
     * notifies the dismiss listener if one was set, stops the countdown, unregisters the sheet
     * callback and disposes the discount subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
        // Passing null removes every callback and message on this handler, which includes the
        // delayed fetch queued in initViews.
        handler.removeCallbacksAndMessages(null)

        if (::onDismissListener.isInitialized)
            onDismissListener.onCampaignDetailsDismiss()

        countDownTimer?.cancel()
        bottomSheetBehavior.removeBottomSheetCallback(mBottomSheetBehaviorCallback)

        // The isDisposed check avoids disposing the same subscription twice. The field is lateinit
        // and is assigned in initViews.
        if (!setApproachingDiscountDisposable.isDisposed)
            setApproachingDiscountDisposable.dispose()
    }
}
