package app.android.idealz.com.screens.main.fragments.campaign_details

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.NestedScrollView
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
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.FavoritesPresenter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignDetailsMultiWinnersRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignGalleryPagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable

/**
 * A bottom sheet for one campaign. It draws everything from the locally saved campaign and handles
 * cart quantity, favourites, sharing and the approaching-discount banners.
 */
class CampaignDetailsFragment : RoundedCornersBottomSheetDialog(), CampaignDetailsView {

    private val campaignDetailsPresenter = CampaignDetailsPresenter(this)
    private val handler = Handler(Looper.getMainLooper())
    private var isFirstTime = false
    internal val cartPresenter = CartPresenter()
    private val favoritesPresenter = FavoritesPresenter()
    private var setApproachingDiscountDisposable: Disposable? = null
    /**
     * These hold the last approaching-discount state. initViews redraws the views from them at its
     * end.
     */
    private var currentOrderTotal = 0.0
    private var approachingShown = false
    private var approachingAppliedShown = false
    private var appliedDiscountPercent = 0.0
    private var savedCampaign: Campaign? = null
    private var shareClicked = false
    private var cDiscount = ValidateCartAPIResponse.CApproachingDiscount()

    private lateinit var contentView: View
    private lateinit var campaignId: String
    /**
     * Assigned in initViews only when a cached copy exists. The share action reads it.
     */
    private lateinit var campaignDetails: CampaignDetail
    /**
     * Must be assigned before either cart button is tapped, or the lateinit access throws.
     */
    private lateinit var navigateToCartListener: NavigateToCartListener

    /**
     * Implemented by the host to switch to the cart when either checkout entry is tapped.
     */
    interface NavigateToCartListener {
        fun onCartButtonClicked()
    }

    private fun initViews() {

        // APP_DATABASE must be initialised before this runs. A campaign missing from the database
        // skips the whole setup block below, leaving only the approaching-discount views to be
        // drawn.
        savedCampaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(campaignId)

        // ── Approaching Discount Listener ─────────────────────────────────────
        setApproachingDiscountDisposable = RxBus.listen(RxEvents.SetApproachingDiscountView::class.java)
            .subscribe { event ->

                val appliedAdj = event.orderPriceAdjustment.firstOrNull {
                    // Only the first adjustment whose promotion_id starts with this prefix counts.
                    // Later matches are ignored.
                    it.promotion_id.startsWith("approaching_discounts")
                }
                // abs() makes the amount positive whatever the adjustment's sign (e.g. -12.5
                // becomes 12.5). No matching adjustment gives 0, which hides the applied view
                // below.
                val appliedAmount = kotlin.math.abs(appliedAdj?.price ?: 0.0)
                val appliedPercent = appliedAdj?.applied_discount?.percentage ?: 0.0

                // Only the first approaching discount is shown. An empty list passes a default
                // discount with the visibility flag false.
                setApproachingDiscountView(event.listApproachingDiscount.isNotEmpty(), requireContext(),
                    if (event.listApproachingDiscount.isNotEmpty()) event.listApproachingDiscount[0] else ValidateCartAPIResponse.CApproachingDiscount(), event.orderTotal
                )

                // The applied view is shown only when a strictly positive amount was found.
                // appliedPercent falls back to 0.0 when the adjustment or its applied_discount is
                // null.
                setApproachingAppliedView(appliedAmount > 0.0, requireContext(), appliedPercent)
            }

        if (savedCampaign != null && (campaignId != null)) {

            // ── Analytics ─────────────────────────────────────────────────────
            AnalyticsHelper.logEventsScreenView(requireContext(), "Campaign Details")
            // Logged only when a saved campaign exists, together with the screen view and L2
            // events.
            AnalyticsHelper.getFacebookLogger().logEvent("fb_mobile_content_view")
            AnalyticsHelper.logL2Events(savedCampaign!!, requireContext())

            UIHelper.setViewForLocalChange(contentView.findViewById(R.id.campaign_details_buttons_linear_layout))
            // These views take the locale-dependent layout adjustment from UIHelper.
            UIHelper.setViewForLocalChange(contentView.findViewById(R.id.campaign_details_p_d_text_view))
            UIHelper.setViewForLocalChange(contentView.findViewById(R.id.campaign_details_c_d_text_view))
            // The counter starts at "1". It is overwritten with the cart quantity when the
            // campaign is already in the cart.
            contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view)
                .setText("1")
            // Outline clipping keeps these controls inside their rounded backgrounds.
            UIHelper.clipToOutline(contentView.findViewById(R.id.campaign_details_add_to_cart_button))
            UIHelper.clipToOutline(contentView.findViewById(R.id.campaign_details_delete_linear_layout))
            UIHelper.clipToOutline(contentView.findViewById(R.id.campaign_details_change_quantity_button))
            val campaignDetailsLocallyStored =
                campaignDetailsPresenter.fetchLocallySavedCampaignDetails(
                    campaignId
                )
            // With a cached copy the content is shown at once. Without one, content and bottom bar
            // stay INVISIBLE behind the spinner and isFirstTime is set. INVISIBLE keeps their
            // layout space.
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
            // A network sync is always scheduled 1000 ms later on the main looper, whether or not
            // a cached copy was shown.
            handler.postDelayed({
                campaignDetailsPresenter.fetchAndSyncCampaignDetails(
                    campaignId
                )
            }, 1000)
            // These two tab handlers are mirror images. Each shows its own panel, hides the other
            // and swaps the left/right active backgrounds.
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

            // An existing cart line switches the button to quantity mode and shows that line's
            // quantity. Otherwise the add button is shown and the counter keeps "1".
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

                    // The counter label is the source of the new quantity. It is decremented
                    // first, then sent to the cart, so a last decrement passes 0 to
                    // changeQuantityCart before the zero check resets the buttons.
                    contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text =
                        (contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString()
                            .toInt() - 1).toString()
                    cartPresenter.changeQuantityCart(
                        savedCampaign!!,
                        contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).text.toString().toInt()
                    )
                    // At 0 the layout returns to the "add to cart" state and the label goes back
                    // to "1". This is the starting count the label is given at setup, after the
                    // cart has already received 0.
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
                    // CartModified is published on every decrement, including the one that reaches
                    // 0.
                    RxBus.publish(RxEvents.CartModified(true, false))
                }
            contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button)
                .setOnClickListener {
                    AnalyticsHelper.logAdjustEvent("7wu3jg")
                    // Adding from the button goes through quantity selection, not a direct single
                    // add.
                    selectQuantityAndAddCampaignToCart(savedCampaign!!)
                }
            contentView.findViewById<LinearLayout>(R.id.campaign_details_quantity_linear_layout)
                .setOnClickListener {
                    selectQuantityAndAddChange(savedCampaign!!)
                }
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

                    // Quantity limits. For time-limited campaigns only mAllowedPurchaseQuantity
                    // caps the count, and only when it is above 0. For other campaigns the count
                    // must stay below both that cap and mRemaining. Example: cap 5, remaining 3,
                    // current 3 shows the alert naming 5. With cap 0, reaching mRemaining does
                    // nothing and shows no alert.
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
            contentView.findViewById<LinearLayout>(R.id.nav_checkout_linear_layout)
                .setOnClickListener {
                    // Both checkout entries delegate to the same listener.
                    navigateToCartListener.onCartButtonClicked()
                }
            contentView.findViewById<LinearLayout>(R.id.campaign_details_go_to_cart)
                .setOnClickListener {
                    navigateToCartListener.onCartButtonClicked()
                }
            // The initial icon reflects whether the campaign is already a favourite.
            if (favoritesPresenter.findFavoriteItem(campaignId) == null) {
                contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                    .setImageResource(R.drawable.ic_campaign_details_favs_empty)
            } else {
                contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                    .setImageResource(R.drawable.ic_campaign_details_favs)
            }
            contentView.findViewById<LinearLayout>(R.id.campaign_details_favorites_linear_layout)
                .setOnClickListener {
                    contentView.findViewById<ImageView>(R.id.campaign_details_favorites_image_view)
                        .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    animateView(contentView.findViewById(R.id.campaign_details_favorites_image_view))
                    // The icon is switched before the presenter call, toggling on the current
                    // favourite state. Both favourite events are published after either branch.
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
                    RxBus.publish(RxEvents.FavoritesModified())
                    RxBus.publish(RxEvents.FavoritesModifiedFromMain())

                }
            contentView.findViewById<LinearLayout>(R.id.campaign_details_share_linear_layout)
                .setOnClickListener {
                    // The share text combines the formatted price and campaignDetails.mPrize,
                    // followed by the product link on its own line.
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
            // Shows the sold count as total minus remaining. Example: total 1000, remaining 250
            // shows 750. Both are truncated to Int first.
            contentView.findViewById<TextView>(R.id.campaign_details_remaining_text_view).text = UIHelper.getFormattedNumber(savedCampaign!!.mTotal.toInt() - savedCampaign!!.mRemaining.toInt())
            contentView.findViewById<TextView>(R.id.campaign_details_total_text_view).text = UIHelper.getFormattedNumber(savedCampaign!!.mTotal.toInt())
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setMinProgress(0f)
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setMaxProgress(1f)
            // mPercentageSold is a 0–100 value scaled to the animation's 0–1 range. Example: 45
            // gives progress 0.45.
            contentView.findViewById<LottieAnimationView>(R.id.campaign_details_sold_stats_lottie).setProgress(savedCampaign!!.mPercentageSold / 100f)
            // Colour bands: below 30 is green, 30 up to below 60 is yellow, 60 and above is the
            // accent colour.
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

            // The multi-winner list appears only for more than one mapping. A null parse result,
            // an empty array or a single mapping hides it.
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

            // The page listener is attached before the adapter is set.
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
                        // Page 0 shows the title and win text. Every other page makes them
                        // INVISIBLE, so the layout does not shift while swiping.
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
            // An empty mBasicsCreditIcon hides this indicator, which counts toward hiding the info
            // header. The text colour and grey background are still reset.
            if (savedCampaign!!.mBasicsCreditIcon.isNotEmpty()) {
                contentView.findViewById<LinearLayout>(R.id.basics_credit_icon_indicator).visibility =
                    View.VISIBLE
                contentView.findViewById<TextView>(R.id.basics_credit_icon_text_view)
                    .setText(savedCampaign!!.modeshText)
                // An unparsable colour falls back to white instead of failing the screen.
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
                // Only an empty string falls back to grey here. A non-empty value is parsed
                // without a fallback.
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
                // Loaded only when the icon URL is non-empty, inside the same branch that shows
                // the indicator.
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
            // Credit-applicable campaigns swap the product image for the basics info image and
            // show the credit layout. Other campaigns reverse both.
            if (savedCampaign!!.mIsCreditApplicable) {
                // An empty featured image URL shows the bundled placeholder drawable instead of
                // loading.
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
                // A single try covers both backgrounds. If mCreditColorCode fails to parse, both
                // fall back to grey, even when the first filter was already set.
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
                // Tapping the credit layout animates the info panel in and replaces the main
                // content with the basics info. The OK button below restores the main content.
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
                // Restores the main content and hides the basics info panel.
                contentView.findViewById<LinearLayout>(R.id.campaign_details_idealz_basic_info_ok_linear_layout)
                    .setOnClickListener {
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_content_linear_layout)
                            .visibility = View.VISIBLE
                        contentView.findViewById<LinearLayout>(R.id.campaign_details_idealz_basics_info_linear_layout).visibility =
                            View.GONE
                    }
                // Both credit text views show the same mCreditAwarded value.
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
            // The product image is loaded only for a non-empty URL. Otherwise the view keeps
            // whatever it already shows.
            if (!savedCampaign!!.mProductImage.isEmpty()) {
                Picasso.get().load(savedCampaign!!.mProductImage)
                    .into(contentView.findViewById<ImageView>(R.id.campaign_details_product_image_view))
            }
            // The format string takes the formatted price first and the product name second.
            contentView.findViewById<TextView>(R.id.campaign_details_buy_product_price_text_view).text =
                String.format(
                    ContentHelper.fetchString("buy_s_for_s_main", requireContext()),
                    PriceHelper.getFormattedPrice(savedCampaign!!.mPrice.toDouble()),
                    savedCampaign!!.mProductName
                )
            // Both basics credit texts show the product name.
            contentView.findViewById<TextView>(R.id.basics_credit_text_view)
                .setText(savedCampaign!!.mProductName)
            contentView.findViewById<TextView>(R.id.basics_credit_info_text_view)
                .setText(savedCampaign!!.mProductName)
            // A non-empty mDrawText takes precedence over the formatted draw date.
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
            // Time-limited campaigns with seconds still left hide the info graph. Every other case
            // shows it after the timer setup.
            if (savedCampaign!!.isTimeLimited && (savedCampaign!!.mSecondsToEnd > 0)) {
                contentView.findViewById<TextView>(R.id.campaign_details_closing_in_text_view).text =
                    ContentHelper.fetchString("closing_in", requireContext())
                contentView.findViewById<RelativeLayout>(R.id.campaign_details_info_graph_relative_layout).visibility =
                    View.GONE
                if (savedCampaign!!.showTimer) {
                    // mShowTimerOnBottom moves the timer to the lower layout. The top timer is
                    // made INVISIBLE, not GONE, so the header keeps its space.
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
                    // The countdown starts only when showTimer is set. Without it both timer
                    // layouts stay hidden.
                    initiateCountDownTimer()
                } else {
                    contentView.findViewById<LinearLayout>(R.id.time_limited_lower_layout).visibility =
                        View.GONE
                    contentView.findViewById<LinearLayout>(R.id.campaign_details_timer_linear_layout).visibility =
                        View.INVISIBLE
                }

            } else {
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
            // The tickets label comes from the content strings, not from the campaign.
            contentView.findViewById<TextView>(R.id.campaign_details_tickets_text_view).text =
                ContentHelper.fetchString("tickets", requireContext())
            contentView.findViewById<TextView>(R.id.campaign_details_extra_text_view).text =
                savedCampaign!!.mExtraTicketText
            // A non-positive count hides the indicator and resets the number to "0". Hiding it
            // also feeds the header visibility check below.
            if (savedCampaign!!.mAdditionalTickets > 0) {
                contentView.findViewById<LinearLayout>(R.id.campaign_details_tickets_indicator).visibility =
                    View.VISIBLE
                contentView.findViewById<TextView>(R.id.campaign_details_num_extra_tickets).text =
                    UIHelper.getFormattedNumber(savedCampaign!!.mAdditionalTickets)
            } else {
                // Keeps the count label at "0" while its indicator is hidden.
                contentView.findViewById<TextView>(R.id.campaign_details_num_extra_tickets).text = "0"
                contentView.findViewById<LinearLayout>(R.id.campaign_details_tickets_indicator).visibility =
                    View.GONE
            }
            // The early-bird indicator shows only while unused slots remain. Example: range 100,
            // used 100 gives 0, which hides it.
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
                // Because && binds tighter than ||, mIsComingSoon hides the info header by itself,
                // whatever the indicators show. The check reads visibilities set earlier in this
                // method, so it must stay after every indicator, the info graph and the lower
                // timer layout have been updated.
                contentView.findViewById<LinearLayout>(R.id.campaign_details_info_header_linear_layout).visibility =
                    View.GONE
            else
                contentView.findViewById<LinearLayout>(R.id.campaign_details_info_header_linear_layout).visibility =
                    View.VISIBLE
            // An empty or unparsable header colour falls back to red. The bottom border colour
            // below follows the same rule.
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
                // An empty colour string takes the same red fallback as a parse failure.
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
            // All timer digits, colons and the header heading share mTimeLimitedTextColor. Each
            // falls back to white on its own if parsing fails.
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
                // An empty heading colour falls back to white.
                contentView.findViewById<TextView>(R.id.campaign_details_bottom_heading_text_view)
                    .setTextColor(Color.parseColor("#FFFFFF"))
            }
            // This reads the timer visibility set in the time-limited branches above, so it must
            // run after them. INVISIBLE does not count as shown, so a bottom-placed timer alone
            // does not show the header; a non-empty mHeaderHeading still does.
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
            // The bottom heading strip shows only for non-empty heading text.
            if (savedCampaign!!.mBottomBorderHeading.isNotEmpty())
                contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).visibility =
                    View.VISIBLE
            else
                contentView.findViewById<LinearLayout>(R.id.campaign_details_bottom_heading_linear_layout).visibility =
                    View.GONE
        }
        // These run whether or not the campaign was found. They redraw the approaching-discount
        // views from the fields' current values; on a fresh fragment those are hidden flags, a
        // zero total and an empty discount.
        setApproachingDiscountView(approachingShown, requireContext(), cDiscount, currentOrderTotal)
        setApproachingAppliedView(approachingAppliedShown, requireContext(), appliedDiscountPercent)
    }
}
