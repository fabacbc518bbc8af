/*
 * Shows the shopping cart, kept in step with the server, and lets the user choose donation,
 * pick-up or delivery, a promo code and a weekly draw entry before going to payment. onResume
 * first draws the local cart items into two lists, split by productType, and then asks
 * CartPresenter to sync; the result comes back through onCartSyncFinished or onCartSyncFailed,
 * which rebuild the lists and redraw every total from the shared TransactionParams object.
 * Shipping is a chain of callbacks: fetchShippingMethods, then
 * onShippingMethodsFetchedSuccessfully, which fetches saved addresses, whose handler sets a
 * shipping method, whose result feeds setCartTotalsData. RxBus subscriptions made in initViews
 * connect the screen to app-wide events and end in onDestroyView. The shrinking pay bar is driven
 * by animators built here and handed to separate listener classes that receive this fragment.
 */
package app.android.idealz.com.screens.main.fragments.cart

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.AttributedTextHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.spring.SpringAnimationType
import app.android.idealz.com.helpers.spring.SpringyAnimator
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.ProductSize
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse.CWeeklyCampaignOffers
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_cart.*

/**
 * Cart screen. It implements the adapter and presenter listener interfaces so those objects can
 * call back into this fragment.
 * Fragment class for Cart View.
 * Receives the cart, recommendation, size-selection and shipping callbacks, and redraws the totals
 * from TransactionParams.
 * This screen handles donating Haul if cart contains any. You can
 * change that preference here.
 * This screen also provides facility to choose a shipping method.
 */
class CartFragment : BaseFragment(),
    CartRecyclerAdapter.AllItemsRemovedListener,
    CartRecyclerAdapter.ItemRemovedListener,
    CartPresenter.CartSyncFinishedListener,
    RecommendedProductsAdapter.RecommendedProductAddListener,
    AvailableSizesRecyclerAdapter.SizeSelectedListener,
    ShippingPresenter.ShippingView {

    // Handler bound to the main looper, so any runnable posted through it runs on the UI thread;
    // it is internal so code outside this class but in the same module can reach it.
    internal val animHandler =
        Handler(Looper.getMainLooper())
    /**
     * Read by the pay button to decide whether the user must add an address first. Counts only
     * addresses that passed the AE filter, and is 0 when none did.
     */
    internal var savedAddressesCount = 0
    /**
     * Starts as an empty instance rather than null, so reads never need a null check.
     * This starts as an empty Data, so deSelectSelectedTags matches no tag until an address is
     * assigned.
     * Holds an empty Data until a tag or the first eligible address is selected. The edit button
     * passes its address_id as is.
     */
    private var selectedShippingAddress = GetSavedAddressesAPIResponse.Data()
    // Starts as an empty offer and is replaced in onCartSyncFinished only when a sync returns an
    // offer with a non-empty campaignID; the weekly switch listener reads its campaignID, so
    // before that the switch listener is never installed.
    private var weeklyCampaignOffers = ValidateCartAPIResponse.CWeeklyCampaignOffers()
    // Blocks repeat taps on the pay button: the first tap navigates and sets it, and it is cleared
    // only in onResume, so coming back to the screen lets the user tap again.
    private var payButtonClicked = false
    // Copied from the latest onCartSyncFinished call and read by nothing else in this class.
    private var isWeeklyCampaignAdded = false
    // When true, setPayNowButtonStatus leaves the text of both continue buttons as it is; this
    // class only reads it, and internal visibility lets the pay bar listener classes reach it.
    internal var contButtonShrink = false
    // The lateinit subscriptions below are all assigned in initViews and disposed in
    // onDestroyView; reading one before initViews has run throws
    // UninitializedPropertyAccessException.
    private lateinit var signInEventDisposable: Disposable
    // Nullable, unlike its neighbours, because it is assigned in setUpShippingOptions;
    // onDestroyView disposes it with a safe call.
    private var newAddressAddedDisposable: Disposable? = null
    private lateinit var setApproachingDiscountDisposable: Disposable
    private lateinit var refreshCartDisposable: Disposable
    private lateinit var cartModifiedEventDisposable: Disposable
    private lateinit var userLoggedOutDisposable: Disposable
    private lateinit var changeCartDisposable: Disposable
    private lateinit var changeCartErrorDisposable: Disposable
    private lateinit var displayErrorDisposable: Disposable
    private lateinit var checkoutDoneDisposable: Disposable
    private lateinit var homeSyncedDisposable: Disposable
    private lateinit var currencyChangeEventDisposable: Disposable
    // Lets the approaching-discount banner animate once; set when the banner is first shown and
    // cleared when no approaching discount applies or in onPause, so the banner can show again
    // after the user returns.
    private var discountAppliedShown = false
    // Stays null until the first onResume or cart sync builds it; the swipe callbacks dereference
    // it with !!, which relies on a swipe only being possible once the list has rows.
    private var cartDonatableRecyclerAdapter: CartRecyclerAdapter? = null
    private var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter? = null
    // Holds the local cart items; onResume and the CartModified handler leave out weekly campaign
    // items, while the HomeSynced handler stores the full local list.
    private lateinit var cartItemItems: ArrayList<CartProduct>
    internal lateinit var cartPresenter: CartPresenter
    // A one-shot flag: the next setPromoCodeApplied call logs the promo analytics event once and
    // clears it; nothing in this class sets it to true.
    internal var firePromoCodeEvent = false
    private var recommendedProductsRecyclerAdapter: RecommendedProductsAdapter? = null
    // Set when a NewAddressAdded event arrives so that the next onCartSyncFinished does not click
    // the pick-up row and switch the user away from delivery; that sync clears it at its end.
    private var isNewAddressAdded = false
    // Keeps the weekly campaign pop-up to one showing per fragment instance; it is also set when a
    // sync reports the campaign is already in the cart.
    private var oneTimeWeeklyPopUpShown = false
    // When true, the next onResume skips its server sync and clears the flag, so only one resume
    // is skipped per setting; nothing in this class sets it to true.
    private var syncLock = false
    /**
     * This starts as empty, so the first pick-up selection always differs from "AED-Standard".
     * Empty until a cart validation returns at least one shipment.
     */
    private var currentShippingSelection: String = ""
    // True between onResume and onPause; onCartSyncFinished only publishes the weekly pop-up event
    // while it is true.
    internal var isScreenVisible = false
    // Set by onAllItemsRemovedFromCart and cleared by a sync that finds non-weekly items; while it
    // is true, turning the weekly switch off leaves the saved weekly preference untouched.
    private var allItemsRemoved = false
    // Set whenever the user flips the weekly draw switch; the next onCartSyncFinished then skips
    // its automatic pick-up click once and clears the flag.
    private var weeklyDrawPrefChanged = false
    // Created in onViewCreated with this fragment as its ShippingView, so shipping results arrive
    // through the on...Successfully overrides below.
    private lateinit var shippingPresenter: ShippingPresenter

    // Runs a SCALEXY spring from SpringyAnimator on the view; showEmptyLayout uses it for the
    // empty-cart icon.
    private fun animateView(view: View) {
        SpringyAnimator(SpringAnimationType.SCALEXY, 100.0, 4.0, 0f, 1f).startSpring(view)
    }

    // Fades the view to full opacity with the default ViewPropertyAnimator duration; it only has a
    // visible effect if the caller first lowered alpha, as showEmptyLayout does.
    private fun fadeAnimateView(view: View) {
        view.animate().alpha(1f)
    }

    // Inflates the layout with attachToRoot false, because the fragment manager adds the returned
    // view to the container itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    // A new view gets new presenters; both must exist before initViews, since the listeners and
    // RxBus handlers it installs call into them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartPresenter =
            CartPresenter()
        shippingPresenter = ShippingPresenter(this)
        initViews()
    }


    // Runs once per created view: sets localized text, prepares the three lists, adjusts insets
    // for the notch, subscribes to RxBus events, wires the promo, pay, refresh and back controls,
    // and finally sets up the pay bar animation, shipping options and swipe-to-delete, all of
    // which look views up through requireView.
    private fun initViews() {

        UIHelper.clipToOutline(requireView().findViewById(R.id.fragment_cart_cont_shipping_payment_button))

        UIHelper.clipToOutline(requireView().findViewById(R.id.fragment_cart_add_both_items_linear_layout))

        // Visible text is looked up by key through ContentHelper rather than from string
        // resources, so copy is changed in that content source.
        requireView().findViewById<TextView>(R.id.add_both_items_text_view).text =
            ContentHelper.fetchString("add_both_items", requireContext())

        requireView().findViewById<TextView>(R.id.cart_fragment_donate_products_text_view).text =
            ContentHelper.fetchString("donate_these_and", requireContext())

        requireView().findViewById<TextView>(R.id.cart_fragment_double_coupons_text_view).text =
            ContentHelper.fetchString("double_your_coupons", requireContext())

        requireView().findViewById<TextView>(R.id.safe_secure_payments_text_view_cart).text =
            ContentHelper.fetchString("safe_and_secure_cart", requireContext())

        // Both cart lists get new layout managers for each view, since one layout manager cannot
        // be attached to two recycler views.
        requireView().findViewById<RecyclerView>(R.id.fragment_cart_donatable_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_deliverable_pick_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())

        // Recommended products scroll sideways while the two cart lists stack vertically.
        requireView().findViewById<RecyclerView>(R.id.fragment_cart_recommended_products_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // With nested scrolling off, the lists do not consume scroll gestures themselves, so the
        // outer NestedScrollView moves the whole page.
        requireView().findViewById<RecyclerView>(R.id.fragment_cart_donatable_recycler_view).isNestedScrollingEnabled =
            false

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_deliverable_pick_recycler_view).isNestedScrollingEnabled =
            false

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_recommended_products_recycler).isNestedScrollingEnabled =
            false

        // Posted so the notch adjustment runs on the next pass of the main loop, after the view
        // has been attached, instead of during view creation.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_notifier_linear_layout).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_notifier_linear_layout),
                requireActivity()
            )
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_promo_applied_layout).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_promo_applied_layout),
                requireActivity()
            )
        }
        // The scroll content is pushed down by the notch height and gets 220 dp of bottom padding;
        // both are set after a post so the activity window can report the notch.
        requireView().findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view).post {
            requireView().findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view)
                .setPadding(0, UIHelper.getNotchHeight(requireActivity()), 0, UIHelper.dpToPx(220))
        }
        // Moves the refresh spinner below the notch, offset a further 100 dp, so it is not drawn
        // under the cutout.
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).post {
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout)
                .setProgressViewOffset(true, 0, UIHelper.getNotchHeight(requireActivity()) + UIHelper.dpToPx(100))
        }

        //Events to Subscribe
        cartModifiedEventDisposable = RxBus.listen(RxEvents.CartModified::class.java).subscribe {
            // Rebuilds the local item list without weekly campaign items and refreshes only
            // adapters that already exist; adapters still null are built later by onResume or a
            // sync.
            cartItemItems =
                ArrayList(cartPresenter.fetchLocalCartItems().filter { it -> !it.cartItem.isWeeklyCampaign })
            // A cart left with nothing but weekly items counts as empty here and goes down the
            // all-removed path, which also removes a promo code and turns off iPoints.
            if (!cartItemItems.isEmpty()) {
                if (cartDonatableRecyclerAdapter != null) {
                    val setDonatableProductsList =
                        ArrayList(cartItemItems.filter { it -> it.productType == "donatable_product" && !it.cartItem.isWeeklyCampaign })

                    if (!cartItemItems.isNullOrEmpty()) {
                        cartDonatableRecyclerAdapter?.mDataSet = setDonatableProductsList
                        cartDonatableRecyclerAdapter?.notifyDataSetChanged()
                    } else
                        showEmptyLayout()
                }

                if (cartDeliverablePickRecyclerAdapter != null) {
                    val setDeliverablePickProductsList =
                        ArrayList(cartItemItems.filter { it -> it.productType == "deliverable_pick_product" && !it.cartItem.isWeeklyCampaign })

                    if (!cartItemItems.isNullOrEmpty()) {
                        cartDeliverablePickRecyclerAdapter?.mDataSet = setDeliverablePickProductsList
                        cartDeliverablePickRecyclerAdapter?.notifyDataSetChanged()
                    } else
                        showEmptyLayout()
                }
            } else
                onAllItemsRemovedFromCart()
        }
        // A sign-in resyncs the local cart with the server, with the refresh spinner shown until
        // onCartSyncFinished or onCartSyncFailed hides it.
        signInEventDisposable = RxBus.listen(RxEvents.EventUserSignedIn::class.java).subscribe {
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
            cartPresenter.syncLocalCart(this, true, requireContext())
        }
        // Only the donatable adapter is told about a currency change; the HomeSynced and sync
        // handlers later clear the flag again.
        currencyChangeEventDisposable = RxBus.listen(RxEvents.CurrencyChanged::class.java).subscribe {
            cartDonatableRecyclerAdapter?.currencyChanged = true
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
        }
        // This hands the donatable adapter only the donatable, non-weekly items from the local
        // list, and clears its currency-changed flag.
        homeSyncedDisposable = RxBus.listen(RxEvents.HomeSynced::class.java).subscribe {
            cartItemItems = cartPresenter.fetchLocalCartItems()
            cartDonatableRecyclerAdapter?.currencyChanged = false
            cartDonatableRecyclerAdapter?.mDataSet =
                ArrayList(cartItemItems.filter { it -> it.productType == "donatable_product" && !it.cartItem.isWeeklyCampaign })
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
        }
        // After a successful checkout the donation switch is unchecked and the shared transaction
        // values are reset, so a new cart starts without old discounts or totals.
        checkoutDoneDisposable = RxBus.listen(RxEvents.CheckoutDoneSuccessfully::class.java).subscribe {
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
            requireView().findViewById<AppCompatCheckBox>(R.id.fragment_cart_donation_switch)?.isChecked = false
            restoreTransactionParams()
        }
        // Logging out also clears the shared transaction values so the next user does not inherit
        // them.
        userLoggedOutDisposable = RxBus.listen(RxEvents.UserLoggedOut::class.java).subscribe {
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
            restoreTransactionParams()
        }
        // The spinner is turned on only if it is off, so an ongoing refresh is not restarted.
        changeCartDisposable = RxBus.listen(RxEvents.CartChangedProgress::class.java).subscribe {
            if(!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true

            // Uses the local total rather than the server's: with a local total of 40, discounts
            // of 5 and a minimum of 50, 45 is below 50, so orderTotal becomes 40 and the pay bar
            // switches to its add-more state.
            if (cartPresenter.calculateCartTotal() + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue) {
                TransactionParams.orderTotal = cartPresenter.calculateCartTotal()
                setPayNowButtonStatus()
            }
        }
        // Shows the refresh spinner and then the server's error text in an alert dialog.
        changeCartErrorDisposable = RxBus.listen(RxEvents.CartChangeError::class.java).subscribe {
            if(!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true

            AlertHelper.showAlert(requireActivity(), it.error)
        }
        // Only syncs while the fragment is visible and no refresh is running, so repeated
        // RefreshCart events do not start overlapping syncs.
        refreshCartDisposable = RxBus.listen(RxEvents.RefreshCart::class.java).subscribe {
            if(isVisible && !requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
                cartPresenter.syncLocalCart(this, false, requireContext())
            }
        }
        // Errors raised anywhere, including this fragment's own onCartSyncFailed, end up here and
        // stay on screen for ten seconds.
        displayErrorDisposable = RxBus.listen(RxEvents.DisplayCartError::class.java).subscribe {
            displayError(it.error, 10000)
        }
        // Only the first approaching-discount tier is shown; an empty list hides the approaching
        // banner.
        setApproachingDiscountDisposable = RxBus.listen(RxEvents.SetApproachingDiscountView::class.java).subscribe {
            if (it.listApproachingDiscount.isNotEmpty())
                setApproaching(true, it.listApproachingDiscount[0].percentageDiscount, it.listApproachingDiscount[0].discountThreshold)
            else
                setApproaching(false, "", 0.0)
        }

        // The notice strip starts invisible; displayError fades it in and out.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_notifier_linear_layout).alpha = 0f

        // Hides the keyboard, then either sends the typed code to the server or, when the field is
        // empty, only shows the promo message text view.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_promo_code_linear_layout).setOnClickListener {
            UIHelper.hideSoftKeyboard(requireActivity())
            if (requireView().findViewById<EditText>(R.id.fragment_cart_coupon_code_edit_text).text.isNotEmpty()) {
                requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.VISIBLE
                AnalyticsHelper.logGeneralEvents("AddPromo", "Click", requireView().findViewById<EditText>(R.id.fragment_cart_coupon_code_edit_text).text.toString())
                // The fragment is passed twice: once as the promo result listener and once as the
                // CartSyncFinishedListener, so a successful apply redraws the cart through
                // onCartSyncFinished.
                cartPresenter.applyPromoCode(
                    requireView().findViewById<EditText>(R.id.fragment_cart_coupon_code_edit_text).text.toString(),
                    object : CartPresenter.ApplyPromoCodeListener {
                        // The server's message reaches this fragment through onCartSyncFailed;
                        // here the local cart is resynced, so the list reflects the cart after
                        // the failed apply.
                        override fun onPromoCodeApplicationFailed() {
                            requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.GONE
                            cartPresenter.syncLocalCart(this@CartFragment, false, requireContext())
                            // For Does Not Exist
                            requireView().findViewById<TextView>(R.id.fragment_cart_promo_code_text_view).visibility =
                                View.VISIBLE
                        }

                        override fun onPromoCodeApplied() {
                            requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.GONE
                        }
                    }, this
                )
            } else {
                requireView().findViewById<TextView>(R.id.fragment_cart_promo_code_text_view).visibility = View.VISIBLE
            }
        }
        // Removes the applied promo by its cart item id; the spinner shown here is hidden only on
        // success, while failure resyncs the cart.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_remove_coupon_image_view)
            .setOnClickListener {
                requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.VISIBLE
                AnalyticsHelper.logGeneralEvents("PromoRemove", "Click", TransactionParams.promoCode)
                cartPresenter.removePromoCode(TransactionParams.promoCodeItemId,

                    object: CartPresenter.RemovePromoCodeListener {
                    override fun onPromoCodeRemoved() {
                        requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.GONE
                    }

                    // On failure the cart is resynced; the server's message reaches this
                    // fragment through onCartSyncFailed.
                    override fun onPromoCodeRemoveFailed() {
                        cartPresenter.syncLocalCart(this@CartFragment, false, requireContext())
                    }
                }, this )
            }

        // Navigates at most once per resume: with delivery chosen and no eligible address the
        // add-address screen opens with an empty address response, otherwise the payment screen
        // opens.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).setOnClickListener {

            if (!payButtonClicked) {
                if (requireView().findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked && savedAddressesCount == 0)
                    NavigationHelper.startAddAddressActivity(
                        requireActivity(), selectedShippingAddress.address_id,
                        Gson().toJson(GetSavedAddressesAPIResponse())
                    )
                else
                    NavigationHelper.openPaymentScreen(requireActivity())

                requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button)
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                beginCheckoutAnalytics()
                payButtonClicked = true
            }
        }

        // Pull-to-refresh runs a plain sync; the spinner is hidden again by onCartSyncFinished or
        // onCartSyncFailed.
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).setOnRefreshListener {
            cartPresenter.syncLocalCart(this, false, requireContext())
        }

        // Going back is requested through RxBus rather than the back stack.
        requireView().findViewById<ImageView>(R.id.fragment_cart_back_image_view).setOnClickListener { RxBus.publish(RxEvents.OpenHomeScreen()) }
        // These three steps run last because they read views and measurements set up above.
        setUpBottomLayoutAnimations()
        setUpShippingOptions()
        setUpSwipeToDelete()
    }

    /**
     * This method sets up the swipe to delete functionality for cart items
     * */
    private fun setUpSwipeToDelete() {
        // Allows left swipes only and no dragging; onMove returning false rejects every move.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // The row is removed from the adapter at once for immediate feedback, the card is
            // hidden if it was the last row, and then the server delete is sent with this fragment
            // as the sync listener, so the server result redraws the list.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition
                val cartProduct = cartDeliverablePickRecyclerAdapter!!.mDataSet[position]
                cartDeliverablePickRecyclerAdapter!!.mDataSet.removeAt(position)
                cartDeliverablePickRecyclerAdapter!!.notifyItemRemoved(position)
                if (!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing =
                        true
                }
                if (cartDeliverablePickRecyclerAdapter!!.mDataSet.size == 0) {
                    requireView().findViewById<CardView>(
                        R.id.fragment_cart_deliverable_pick_linear_layout
                    ).visibility = View.GONE
                }
                // The item is identified to the server by its code and campaign id, read from the
                // product captured before it was removed from the list.
                cartPresenter.callDeleteFromCartAPI(
                    cartProduct.cartItem.mCode,
                    cartProduct.cartItem.mCampaignId,
                    this@CartFragment
                )
            }
        }).attachToRecyclerView(requireView().findViewById(R.id.fragment_cart_deliverable_pick_recycler_view))

        // Same behaviour as the deliverable list, applied to the donatable list and its card.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition
                val cartProduct = cartDonatableRecyclerAdapter!!.mDataSet[position]
                cartDonatableRecyclerAdapter!!.mDataSet.removeAt(position)
                cartDonatableRecyclerAdapter!!.notifyItemRemoved(position)
                if (!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing =
                        true
                }
                if (cartDonatableRecyclerAdapter!!.mDataSet.size == 0) {
                    requireView().findViewById<CardView>(
                        R.id.fragment_cart_donatable_linear_layout
                    ).visibility = View.GONE
                }
                cartPresenter.callDeleteFromCartAPI(
                    cartProduct.cartItem.mCode,
                    cartProduct.cartItem.mCampaignId,
                    this@CartFragment
                )
            }
        }).attachToRecyclerView(requireView().findViewById(R.id.fragment_cart_donatable_recycler_view))
    }

    // Sets the pick-up title, makes the two shipping rows act as a radio pair, refetches addresses
    // when one is added, and expands or collapses the pick-up row as its radio changes.
    private fun setUpShippingOptions() {
        requireView().findViewById<TextView>(R.id.shipping_pick_up_title).text =
            ContentHelper.fetchString("pickup_order_option", requireContext())


        // Tapping the delivery row checks delivery and unchecks pick-up, which fires both radios'
        // change listeners; the delivery radio's listener is installed in
        // onSavedAddressesFetchedSuccessfully.
        requireView().findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout)
            .setOnClickListener {
                requireView().findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked =
                    true
                requireView().findViewById<RadioButton>(R.id.shipping_pick_up_radio_button).isChecked =
                    false
            }

        requireView().findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout)
            .setOnClickListener {
                requireView().findViewById<RadioButton>(R.id.shipping_pick_up_radio_button).isChecked =
                    true
                requireView().findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked =
                    false
            }

        // A new address triggers a fresh address fetch; isNewAddressAdded makes the next sync keep
        // the delivery choice instead of clicking pick-up.
        newAddressAddedDisposable =
            RxBus.listen(RxEvents.NewAddressAdded::class.java).subscribe {
                isNewAddressAdded = true
                shippingPresenter.fetchSavedAddresses()
            }

        // When checked, the pick-up row grows to its content and the standard method is requested;
        // when unchecked, its height shrinks from the measured height to 60 dp over 122 ms.
        requireView().findViewById<RadioButton>(R.id.shipping_pick_up_radio_button)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val shippingPickUpLayoutParams =
                        requireView()
                            .findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).layoutParams
                    shippingPickUpLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requireView()
                        .findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).layoutParams =
                        shippingPickUpLayoutParams

                    // The requested method id is the user's currency followed by "-Standard",
                    // while the skip test compares with the fixed text "AED-Standard"; while
                    // currentShippingSelection is still empty the request is always sent.
                    if (currentShippingSelection != "AED-Standard") {
                        shippingPresenter.setShippingMethodStandard("${AppSharedPreferences.userCurrency!!}-Standard")
                    }
                    AnalyticsHelper.logGeneralEvents("PickupSelected", "yes", "")
                } else {
                    val anim =
                        ValueAnimator.ofInt(
                            requireView().findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).measuredHeight, UIHelper.dpToPx(
                                60
                            )
                        )
                    anim.addUpdateListener { valueAnimator ->
                        val value = valueAnimator.animatedValue as Int
                        val layoutParams =
                            requireView().findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).layoutParams
                        layoutParams.height = value
                        requireView().findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).layoutParams =
                            layoutParams
                    }
                    anim.duration = 122
                    anim.start()
                }
            }
    }

    // Resets only the tag matching the selected address id, compared without case; an id that is
    // none of Home, Work or Other, including the empty starting address, changes nothing.
    private fun deSelectSelectedTags() {
        if (selectedShippingAddress.address_id.equals("Home", true)) {
            deSelectHome()
        } else if (selectedShippingAddress.address_id.equals("Work", true)) {
            deSelectOffice()
        } else if (selectedShippingAddress.address_id.equals("Other", true)) {
            deSelectOther()
        }
    }

    // Marks the Home tag as chosen: active background, visible check mark and the deliver-to-home
    // label; selectOffice and selectOther do the same for their tags.
    private fun selectHome() {
        requireView().findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_active)
        requireView().findViewById<ImageView>(R.id.shipping_home_checked_image_view).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.shipping_home_tag_text_view).text =
            ContentHelper.fetchString("deliver_to_home", requireContext())
    }

    private fun selectOffice() {
        requireView().findViewById<LinearLayout>(R.id.shipping_office_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_active)
        requireView().findViewById<ImageView>(R.id.shipping_office_checked_image_view).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.shipping_office_tag_text_view).text =
            ContentHelper.fetchString("deliver_to_office", requireContext())
    }

    private fun selectOther() {
        requireView().findViewById<LinearLayout>(R.id.shipping_other_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_active)
        requireView().findViewById<ImageView>(R.id.shipping_other_checked_image_view).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.shipping_other_tag_text_view).text =
            ContentHelper.fetchString("deliver_to_other", requireContext())
    }

    // Undoes selectHome: inactive background, check mark hidden but still taking space, and the
    // plain home title; deSelectOffice and deSelectOther mirror it.
    private fun deSelectHome() {
        requireView().findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_in_active)
        requireView().findViewById<ImageView>(R.id.shipping_home_checked_image_view).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(R.id.shipping_home_tag_text_view).text =
            ContentHelper.fetchString("home_address_title", requireContext())
    }

    private fun deSelectOffice() {
        requireView().findViewById<LinearLayout>(R.id.shipping_office_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_in_active)
        requireView().findViewById<ImageView>(R.id.shipping_office_checked_image_view).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(R.id.shipping_office_tag_text_view).text =
            ContentHelper.fetchString("office_address_title", requireContext())
    }

    private fun deSelectOther() {
        requireView().findViewById<LinearLayout>(R.id.shipping_other_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_in_active)
        requireView().findViewById<ImageView>(R.id.shipping_other_checked_image_view).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(R.id.shipping_other_tag_text_view).text =
            ContentHelper.fetchString("other_address_title", requireContext())
    }

    // Builds four 300 ms decelerating animators for the pay bar, narrowing its width to 210 dp and
    // back to the parent's width and lowering its height from 185 dp to 100 dp and back, then
    // hands them to BottomLayoutRunnable and to a touch listener on the scroll view; widths are
    // read from measurements, so if the bar has not been laid out the work waits for its first
    // layout change.
    private fun setUpBottomLayoutAnimations() {
        // Wait for a layout pass before reading the measured widths
        if (!ViewCompat.isLaidOut(view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout))
            || view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).isLayoutRequested)
            view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {


                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {

                    // The listener removes itself first so the animators and touch listener are
                    // built only once, not on every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    // Narrowing starts from the bar's measured width, for example 360 px on a wide
                    // screen, and ends at 210 dp converted to pixels.
                    val animShorterWidth = ValueAnimator.ofInt(
                        view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).measuredWidth,
                        UIHelper.dpToPx(210)
                    )
                    animShorterWidth.duration = 300
                    animShorterWidth.interpolator = DecelerateInterpolator()
                    animShorterWidth.addUpdateListener(ContinueButtonNarrowingListener(this@CartFragment))
                    // Widening returns to the parent's measured width, so the bar fills its parent
                    // again.
                    val animFullWidth =
                        ValueAnimator.ofInt(
                            UIHelper.dpToPx(210),
                            (view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).parent as View).measuredWidth
                        )
                    animFullWidth.duration = 300
                    animFullWidth.interpolator = DecelerateInterpolator()
                    animFullWidth.addUpdateListener(ContinueButtonWideningListener(this@CartFragment))
                    animFullWidth.addListener(ContinueButtonWidenedListener(this@CartFragment))
                    val animShorterHeight = ValueAnimator.ofInt(
                        UIHelper.dpToPx(185),
                        UIHelper.dpToPx(100)
                    )
                    animShorterHeight.duration = 300
                    animShorterHeight.interpolator = DecelerateInterpolator()
                    animShorterHeight.addUpdateListener(BottomLayoutLoweringListener(this@CartFragment))
                    val animFullHeight = ValueAnimator.ofInt(
                        UIHelper.dpToPx(100),
                        UIHelper.dpToPx(185)
                    )
                    animFullHeight.duration = 300
                    animFullHeight.interpolator = DecelerateInterpolator()
                    animFullHeight.addUpdateListener(BottomLayoutRaisingListener(this@CartFragment))
                    // Each one-element boolean array works as a shared mutable flag that
                    // BottomLayoutRunnable and BottomLayoutTouchListener both read and write; both
                    // flags start true.
                    val animShortHeightPlayed = booleanArrayOf(true)
                    val animShortViewHeaderPlayed = booleanArrayOf(true)
                    val runnable = BottomLayoutRunnable(this@CartFragment,
                        animFullWidth,
                        animShorterWidth,
                        animFullHeight,
                        animShorterHeight,
                        animShortHeightPlayed,
                        animShortViewHeaderPlayed
                    )
                    view!!.findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view).setOnTouchListener(BottomLayoutTouchListener(this@CartFragment,
                        animShortHeightPlayed,
                        animShorterWidth,
                        animFullWidth,
                        animShorterHeight,
                        animFullHeight,
                        animShortViewHeaderPlayed,
                        runnable))
                }

            })
        else {

            // The bar is already laid out, so the same animators are built at once from the
            // current measurements.
            view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).apply {


                val animShorterWidth = ValueAnimator.ofInt(
                    view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).measuredWidth,
                    UIHelper.dpToPx(210)
                )
                animShorterWidth.duration = 300
                animShorterWidth.interpolator = DecelerateInterpolator()
                animShorterWidth.addUpdateListener(ContinueButtonNarrowingListener(this@CartFragment))
                val animFullWidth =
                    ValueAnimator.ofInt(
                        UIHelper.dpToPx(210),
                        (view!!.findViewById<RelativeLayout>(R.id.fragment_cart_cont_shipping_payment_layout).parent as View).measuredWidth
                    )
                animFullWidth.duration = 300
                animFullWidth.interpolator = DecelerateInterpolator()
                animFullWidth.addUpdateListener(ContinueButtonWideningListener(this@CartFragment))
                animFullWidth.addListener(ContinueButtonWidenedListener(this@CartFragment))
                val animShorterHeight = ValueAnimator.ofInt(
                    UIHelper.dpToPx(185),
                    UIHelper.dpToPx(100)
                )
                animShorterHeight.duration = 300
                animShorterHeight.interpolator = DecelerateInterpolator()
                animShorterHeight.addUpdateListener(BottomLayoutLoweringListener(this@CartFragment))
                val animFullHeight = ValueAnimator.ofInt(
                    UIHelper.dpToPx(100),
                    UIHelper.dpToPx(185)
                )
                animFullHeight.duration = 300
                animFullHeight.interpolator = DecelerateInterpolator()
                animFullHeight.addUpdateListener(BottomLayoutRaisingListener(this@CartFragment))
                val animShortHeightPlayed = booleanArrayOf(true)
                val animShortViewHeaderPlayed = booleanArrayOf(true)
                val runnable = BottomLayoutRunnable(this@CartFragment,
                    animFullWidth,
                    animShorterWidth,
                    animFullHeight,
                    animShorterHeight,
                    animShortHeightPlayed,
                    animShortViewHeaderPlayed
                )
                view!!.findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view).setOnTouchListener(
                    BottomLayoutTouchListener(this@CartFragment,
                        animShortHeightPlayed,
                        animShorterWidth,
                        animFullWidth,
                        animShorterHeight,
                        animFullHeight,
                        animShortViewHeaderPlayed,
                        runnable
                ))
            }
        }

    }

    // Logs the start of checkout to Firebase with product and ticket counts and the order total,
    // to the general log as the currency code joined to the total (for example "AED" and 120.0
    // give "AED120.0"), to the Facebook logger, and as an Adjust event.
    private fun beginCheckoutAnalytics() {
        AnalyticsHelper.logFireBaseBeginCheckoutEvent(cartPresenter.calculateNumProducts(),cartPresenter.calculateNumTickets(false),false,TransactionParams.orderTotal,requireContext())
        AnalyticsHelper.logGeneralEvents("commerce","Begin - Checkout",AppSharedPreferences.userCurrency!!+TransactionParams.orderTotal.toString())
        //facebook event
        AnalyticsHelper.facebookLogger.logEvent("fb_mobile_initiated_checkout")


        // Adjust SDK event
        AnalyticsHelper.logAdjustEvent("c9dwc5")

    }


    // Resets the shared transaction values after checkout or logout; bundleDiscount,
    // shippingTotal, shippingCost and the bundle items are not touched here.
    private fun restoreTransactionParams() {
        TransactionParams.isPayableUsingCredit = false
        TransactionParams.cartDonated = false
        TransactionParams.orderTotal = 0.0
        TransactionParams.promoCodeDiscount = 0.toDouble()
        TransactionParams.approachingDiscount = 0.toDouble()
        TransactionParams.usedCreditsValue = 0.toDouble()
        TransactionParams.promoCode = ""
        TransactionParams.bundleID = ""
        TransactionParams.subTotal = 0.toDouble()
        TransactionParams.tax = 0.toDouble()
    }

    // Redraws all totals from TransactionParams and then refreshes the promo, discount,
    // approaching, bundle and pay button states; the server's order total is already net of
    // discounts and credits.
    private fun setCartTotalsData() {
        val totalDiscount = TransactionParams.promoCodeDiscount +
                TransactionParams.approachingDiscount +
                TransactionParams.bundleDiscount

        // Credits are only deducted from the grand total when they don't exceed the order total
        view!!.findViewById<TextView>(R.id.fragment_cart_grand_total_text_view).text =
                PriceHelper.getFormattedPrice(
                    if (TransactionParams.orderTotal - TransactionParams.usedCreditsValue < 0) {
                        TransactionParams.orderTotal
                    } else {
                        TransactionParams.orderTotal - TransactionParams.usedCreditsValue
                    }
                )

        // The subtotal adds every deduction back onto the order total: with an order total of 80,
        // promo 10, approaching 5, no bundle and credits 20, the subtotal shows 115 and the grand
        // total shows 60.
        view!!.findViewById<TextView>(R.id.fragment_cart_sub_total_text_view).text =
                String.format(
                    ContentHelper.fetchString(
                        "subtotal_s",
                        requireContext()
                    ),
                    PriceHelper.getFormattedPrice(
                        TransactionParams.orderTotal
                                + TransactionParams.bundleDiscount
                                + TransactionParams.approachingDiscount
                                + TransactionParams.promoCodeDiscount
                                + TransactionParams.usedCreditsValue
                    )
                )
        view!!.findViewById<TextView>(R.id.fragment_cart_tax_amount_text_view).text =
                String.format(
                    ContentHelper.fetchString(
                        "vat_s",
                        requireContext()
                    ),
                    PriceHelper.getFormattedPrice(TransactionParams.tax)
                )

        // The shipping line appears only when shipping costs more than zero.
        if (TransactionParams.shippingTotal > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_shipping_amount_text_view)
                .visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.fragment_cart_shipping_amount_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "shipping_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.shippingTotal)
                    )
        } else {
            view!!.findViewById<TextView>(R.id.fragment_cart_shipping_amount_text_view)
                .visibility = View.GONE
        }

        // One summary line is chosen from four formats by whether discounts and shipping are
        // positive: for tax 5, shipping 10 and no discount the "vat_s_shipping_s" text is used
        // with those two amounts.
        if (totalDiscount > 0.toDouble() && TransactionParams.shippingTotal > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s_shipping_s_discount_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax),
                        PriceHelper.getFormattedPrice(TransactionParams.shippingTotal),
                        PriceHelper.getFormattedPrice(
                            TransactionParams.promoCodeDiscount +
                                    TransactionParams.approachingDiscount +
                                    TransactionParams.bundleDiscount
                        )
                    )
        } else if (TransactionParams.shippingTotal > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s_shipping_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax),
                        PriceHelper.getFormattedPrice(TransactionParams.shippingTotal)
                    )
        } else if (totalDiscount > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s_discount_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax),
                        PriceHelper.getFormattedPrice(
                            TransactionParams.promoCodeDiscount +
                                    TransactionParams.approachingDiscount +
                                    TransactionParams.bundleDiscount
                        )
                    )
        } else {
            view!!.findViewById<TextView>(R.id.fragment_cart_anim_stats_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "vat_s",
                            requireContext()
                        ),
                        PriceHelper.getFormattedPrice(TransactionParams.tax)
                    )
        }
        // Only one discount label is shown, chosen in the order approaching, then bundle, then
        // promo; when none is positive the old text stays but setDiscountApplied hides it.
        if (TransactionParams.approachingDiscount > 0) {
            view!!.findViewById<TextView>(R.id.fragment_cart_discount_applied_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "s_applied",
                            requireContext()
                        ),
                        TransactionParams.approachingDiscountTitle,
                        PriceHelper.getFormattedPrice(TransactionParams.approachingDiscount)
                    )
        } else if (TransactionParams.bundleDiscount > 0.toDouble()) {
            view!!.findViewById<TextView>(R.id.fragment_cart_discount_applied_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "s_applied",
                            requireContext()
                        ),
                        TransactionParams.bundleID,
                        PriceHelper.getFormattedPrice(TransactionParams.bundleDiscount)
                    )
        } else if (TransactionParams.promoCodeDiscount > 0.toDouble()) {


            // The promo strip shows the code itself when one is known, and otherwise a generic
            // applied label with the discount amount.
            view!!.findViewById<TextView>(R.id.fragment_cart_promo_discount_applied_text_view).text =
                    if (TransactionParams.promoCode.isEmpty()) {
                        String.format(
                            ContentHelper.fetchString(
                                "s_applied",
                                requireContext()
                            ),
                            ContentHelper.fetchString("promo_applied", requireContext()),
                            PriceHelper.getFormattedPrice(TransactionParams.promoCodeDiscount)
                        )
                    } else {
                        TransactionParams.promoCode
                    }

            view!!.findViewById<TextView>(R.id.fragment_cart_discount_applied_text_view).text =
                    String.format(
                        ContentHelper.fetchString(
                            "s_applied",
                            requireContext()
                        ),
                        ContentHelper.fetchString("promo_applied", requireContext()),
                        PriceHelper.getFormattedPrice(TransactionParams.promoCodeDiscount)
                    )
        }
        // These run after the texts are set so that each state reflects the same values; the pay
        // button status goes last because it depends on the updated orderTotal.
        setPromoCodeApplied(TransactionParams.promoCodeDiscount > 0L)
        setDiscountApplied(
            TransactionParams.approachingDiscount > 0L || TransactionParams.bundleDiscount > 0L || TransactionParams.promoCodeDiscount > 0L
        )
        setApproachingDiscount(
            TransactionParams.approachingDiscount > 0L,
            TransactionParams.approachingDiscountPercent
        )
        setBundleCampaigns()
        setPayNowButtonStatus()
    }


    // Hides the shipping card when shipping is not wanted, when the cart is donated and every
    // remaining deliverable item can be paid with credit, or when every item in the cart is
    // credit-applicable; otherwise shows it.
    private fun setShippingVisibility(showShipping: Boolean) {
        if (showShipping) {
            if (TransactionParams.cartDonated) {
                // The early return stops the general credit check below from showing the card
                // again.
                if (cartPresenter.allNonDonatableAreCreditApplicable(cartDeliverablePickRecyclerAdapter!!.mDataSet)) {
                    view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                        .visibility = View.GONE
                    return
                }
            }
            if (cartPresenter.carContainsAllCreditApplicable()) {
                view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                    .visibility = View.GONE
            } else {
                view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                    .visibility = View.VISIBLE
            }
        } else {
            view!!.findViewById<CardView>(R.id.fragment_cart_shipping_linear_layout)
                .visibility = View.GONE
        }
    }

    // Ignored once the fragment is detached. Only addresses with country code "AE" are kept; each
    // Home, Work or Other address gets its tag text and tap handler, the first kept address is
    // preselected, and with delivery checked its shipping method is sent to the server.
    override fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse) {
        if (isAdded) {
            // only addresses in the United Arab Emirates can be shipped to
            val list = getSavedAddressesAPIResponse.data.filter {
                it.country_code == "AE"
            }
            if (list.isNotEmpty()) {
                savedAddressesCount = list.size
                view!!.findViewById<TextView>(R.id.shipping_edit_tag_text_view).text =
                    ContentHelper.fetchString("add_or_edit_address", requireContext())
                // Each branch looks the address up again by the same id, so if two addresses share
                // an id both passes bind the first of them.
                for (address in list) {
                    if (address.address_id.equals("Home", true)) {
                        val selectedAddress = list.find { it.address_id.equals("Home", true) }!!
                        view!!.findViewById<TextView>(R.id.shipping_address_home).text =
                            "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                    "${selectedAddress.city}, United Arab Emirates"
                        view!!.findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).setOnClickListener {
                            deSelectSelectedTags()
                            selectHome()
                            selectedShippingAddress = selectedAddress
                        }
                    } else if (address.address_id.equals("Work", true)) {
                        val selectedAddress = list.find { it.address_id.equals("Work", true) }!!
                        view!!.findViewById<TextView>(R.id.shipping_address_work).text =
                            "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                    "${selectedAddress.city}, United Arab Emirates"
                        view!!.findViewById<LinearLayout>(R.id.shipping_office_tag_linear_layout)
                            .setOnClickListener {
                                deSelectSelectedTags()
                                selectOffice()
                                selectedShippingAddress = selectedAddress
                            }
                    } else if (address.address_id.equals("Other", true)) {
                        val selectedAddress = list.find { it.address_id.equals("Other", true) }!!
                        view!!.findViewById<TextView>(R.id.shipping_address_other).text =
                            "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                    "${selectedAddress.city}, United Arab Emirates"
                        view!!.findViewById<LinearLayout>(R.id.shipping_other_tag_linear_layout)
                            .setOnClickListener {
                                deSelectSelectedTags()
                                selectOther()
                                selectedShippingAddress = selectedAddress
                            }
                    }
                }
                // Only the first eligible address is preselected, and only if its id is Home, Work
                // or Other; otherwise selectedShippingAddress keeps its earlier value and no
                // method is set.
                val selectedAddress = list[0]
                if (selectedAddress.address_id.equals("Home", true)) {
                    deSelectSelectedTags()
                    selectHome()
                    view!!.findViewById<TextView>(R.id.shipping_address_home).text =
                        "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                "${selectedAddress.city}, United Arab Emirates"
                    selectedShippingAddress = selectedAddress
                    if (view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                        // The delivery_code text is used as a format with the user's currency as
                        // its argument; the result is the method id sent with the selected
                        // address, and onShippingMethodSetSuccessfully receives the new totals.
                        val shippingMethod = String.format(
                            ContentHelper.fetchString("delivery_code", requireContext()),
                            AppSharedPreferences.userCurrency!!
                        )
                        shippingPresenter.setShippingMethod(shippingMethod, selectedShippingAddress)
                    }
                } else if (selectedAddress.address_id.equals("Work", true)) {
                    deSelectSelectedTags()
                    selectOffice()
                    view!!.findViewById<TextView>(R.id.shipping_address_work).text =
                        "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                "${selectedAddress.city}, United Arab Emirates"
                    selectedShippingAddress = selectedAddress
                    if (view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                        val shippingMethod = String.format(
                            ContentHelper.fetchString("delivery_code", requireContext()),
                            AppSharedPreferences.userCurrency!!
                        )
                        shippingPresenter.setShippingMethod(shippingMethod, selectedShippingAddress)
                    }
                } else if (selectedAddress.address_id.equals("Other", true)) {
                    deSelectSelectedTags()
                    selectOther()
                    view!!.findViewById<TextView>(R.id.shipping_address_other).text =
                        "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                "${selectedAddress.city}, United Arab Emirates"
                    selectedShippingAddress = selectedAddress
                    if (view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                        val shippingMethod = String.format(
                            ContentHelper.fetchString("delivery_code", requireContext()),
                            AppSharedPreferences.userCurrency!!
                        )
                        shippingPresenter.setShippingMethod(shippingMethod, selectedShippingAddress)
                    }
                }
            } else {
                // With no eligible address the pay button sends the user to add one, and the tag
                // label invites adding an address.
                savedAddressesCount = 0
                view!!.findViewById<TextView>(R.id.shipping_edit_tag_text_view).text =
                    ContentHelper.fetchString("add_address", requireContext())
            }
            // The edit tag receives the unfiltered response as JSON, so addresses outside "AE" are
            // passed along too.
            view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).setOnClickListener {
                NavigationHelper.startAddAddressActivity(
                    requireActivity(),
                    selectedShippingAddress.address_id,
                    Gson().toJson(getSavedAddressesAPIResponse)
                )
            }
            // Each address fetch replaces this listener, so it always acts on the latest filtered
            // list; checking delivery expands the row, shows the tags and requests delivery, while
            // unchecking collapses it and falls back to the standard method.
            view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        val layoutParams =
                            view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).layoutParams
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).layoutParams =
                            layoutParams
                        view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).visibility =
                            View.VISIBLE
                        view!!.findViewById<LinearLayout>(R.id.shipping_tags_linear_layout).visibility =
                            View.VISIBLE
                        if (list.isNotEmpty()) {
                            val shippingMethod = String.format(
                                ContentHelper.fetchString("delivery_code", requireContext()),
                                AppSharedPreferences.userCurrency!!
                            )
                            shippingPresenter.setShippingMethod(shippingMethod, selectedShippingAddress)
                        } else {
                            // Without an eligible address no delivery method is requested, and
                            // paying with credit is switched off.
                            TransactionParams.isPayableUsingCredit = false
                        }
                        // Only tags for addresses the user actually has are made visible.
                        for (address in list) {
                            if (address.address_id.equals("Home", true)) {
                                view!!.findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).visibility =
                                    View.VISIBLE
                            } else if (address.address_id.equals("Work", true)) {
                                view!!.findViewById<LinearLayout>(R.id.shipping_office_tag_linear_layout).visibility =
                                    View.VISIBLE
                            } else if (address.address_id.equals("Other", true)) {
                                view!!.findViewById<LinearLayout>(R.id.shipping_other_tag_linear_layout).visibility =
                                    View.VISIBLE
                            }
                        }
                        AnalyticsHelper.logAdjustEvent("j8xec7")
                        AnalyticsHelper.logGeneralEvents(
                            "ShippingSelected",
                            "yes",
                            ""
                        )
                    } else {
                        // The edit and tag rows are hidden right away; the collapse animation then
                        // shrinks the row from its measured height to 60 dp over 122 ms.
                        view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).visibility =
                            View.GONE
                        view!!.findViewById<LinearLayout>(R.id.shipping_tags_linear_layout).visibility =
                            View.GONE
                        // collapse the delivery section down to its header height
                        val animator: ValueAnimator = ValueAnimator.ofInt(
                            view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).measuredHeight,
                            UIHelper.dpToPx(60)
                        )
                        animator.addUpdateListener {
                            val value = it.animatedValue as Int
                            val params =
                                view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).layoutParams
                            params.height = value
                            view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).layoutParams =
                                params
                        }
                        animator.duration = 122
                        animator.start()
                        if (currentShippingSelection != "AED-Standard") {
                            shippingPresenter.setShippingMethodStandard("${AppSharedPreferences.userCurrency!!}-Standard")
                        }
                    }
                }
            // Sets the starting visibility of the edit and tag rows for the current radio state,
            // since the listener above only fires on later changes.
            if (view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                if (list.isNotEmpty()) {
                    view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).visibility =
                        View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.shipping_tags_linear_layout).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).visibility =
                        View.GONE
                    view!!.findViewById<LinearLayout>(R.id.shipping_tags_linear_layout).visibility =
                        View.GONE
                }
                for (address in list) {
                    if (address.address_id.equals("Home", true)) {
                        view!!.findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).visibility =
                            View.VISIBLE
                    } else if (address.address_id.equals("Work", true)) {
                        view!!.findViewById<LinearLayout>(R.id.shipping_office_tag_linear_layout).visibility =
                            View.VISIBLE
                    } else if (address.address_id.equals("Other", true)) {
                        view!!.findViewById<LinearLayout>(R.id.shipping_other_tag_linear_layout).visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

    // Takes the price of the method whose id equals the delivery code for the user's currency and
    // keeps the previous shippingCost when none matches; the title shows that price, and the
    // address fetch continues the shipping chain.
    override fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse) {
        if (isAdded) {
            // The standard delivery method is the one whose id matches the delivery code for the user's currency
            TransactionParams.shippingCost = apiResponse.applicable_shipping_methods.firstOrNull {
                it.id == String.format(ContentHelper.fetchString("delivery_code", requireContext()), AppSharedPreferences.userCurrency!!)
            }?.price ?: TransactionParams.shippingCost
            view!!.findViewById<TextView>(R.id.standard_delivery_title_text_view).text = String.format(ContentHelper.fetchString("standard_delivery_order_option", requireContext()),
                    PriceHelper.getFormattedPrice(TransactionParams.shippingCost))
            shippingPresenter.fetchSavedAddresses()
        }
    }

    // Records the first shipment's method id for the standard-method skip checks, copies the
    // server's order, tax and shipping totals into TransactionParams and redraws; an empty
    // shipment list leaves the old selection.
    override fun onShippingMethodSetSuccessfully(apiResponse: ValidateCartAPIResponse) {
        if (isAdded) {
            if (apiResponse.shipments.isNotEmpty()) {
                currentShippingSelection = apiResponse.shipments[0].shipping_method.id
            }
            TransactionParams.orderTotal = apiResponse.order_total
            TransactionParams.tax = apiResponse.tax_total
            TransactionParams.shippingTotal = apiResponse.shipping_total

            setCartTotalsData()
        }
    }

    // Shows the refresh spinner while the chosen sizes for the cart item are sent; the fragment is
    // passed as the sync listener, so the reply redraws the cart.
    override fun onSizeSelected(itemId: String, sizes: List<ProductSize>) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
        cartPresenter.updateSizes(itemId, sizes, this)
    }

    // Shows the empty layout and clears server-side extras in sequence: any promo code first, then
    // iPoints, then the donation preference is set to true once iPoints are off. If promo removal
    // fails, the later steps do not run.
    override fun onAllItemsRemovedFromCart() {
        showEmptyLayout()
        if (TransactionParams.promoCodeDiscount > 0) {
            val itemId = TransactionParams.promoCodeItemId
            cartPresenter.removePromoCode(itemId, object : CartPresenter.RemovePromoCodeListener {

                override fun onPromoCodeRemoveFailed() {

                }

                override fun onPromoCodeRemoved() {
                    cartPresenter.useIPoints(false, object : CartPresenter.IPointsAppliedListener {

                        override fun onIPointsApplied(apiResponse: ValidateCartAPIResponse) {

                        }

                        override fun onIPointsRemoved() {
                            cartPresenter.setDonationPreference(true)
                        }
                    })
                }
            })
        } else {
            cartPresenter.useIPoints(false, object : CartPresenter.IPointsAppliedListener {

                override fun onIPointsRemoved() {
                    cartPresenter.setDonationPreference(true)
                }

                override fun onIPointsApplied(apiResponse: ValidateCartAPIResponse) {

                }
            })
        }
        // Resets the add-more progress bar so a new cart's progress animates from zero.
        view!!.findViewById<ProgressBar>(R.id.add_more_progress_bar)?.progress = 0
        allItemsRemoved = true

        // Unchecking the weekly switch fires its listener if one is installed, removing the weekly
        // campaign item; since allItemsRemoved is already true, the saved weekly preference is
        // kept.
        view!!.findViewById<SwitchMaterial>(R.id.weekly_draw_switch).isChecked = false
    }

    override fun onCartSyncFinished(cartProducts: ArrayList<CartProduct>, weeklyCampaignOffers: CWeeklyCampaignOffers?, isWeeklyCampaignAdded: Boolean, isValidate: Boolean) {
        // Edge cases
        if (fragment_cart_donatable_recycler_view == null || fragment_cart_deliverable_pick_recycler_view == null) return

        // The early return above covers callbacks arriving after the view is gone, when the
        // synthetic view lookups return null; everything below can use the views.
        this.isWeeklyCampaignAdded = isWeeklyCampaignAdded
        // A usable offer needs a non-null object with a non-empty campaignID; without one the
        // saved weekly preference is cleared, and the weekly section is hidden only for validation
        // syncs.
        if (weeklyCampaignOffers != null && weeklyCampaignOffers.campaignID.isNullOrEmpty().not()) {
            this.weeklyCampaignOffers = weeklyCampaignOffers

            // The pop-up is published only when the screen is visible, has not shown it yet, the
            // campaign is not already in the cart, the cart has items and the user has not opted
            // in before.
            if (isScreenVisible && oneTimeWeeklyPopUpShown.not() && isWeeklyCampaignAdded.not() && cartProducts.isNotEmpty() && AppSharedPreferences.isWeeklyCampaignPref.not()) {
                RxBus.publish(RxEvents.ShowWeeklyCampaignPopUp(weeklyCampaignOffers))
                oneTimeWeeklyPopUpShown = true
            }

            if (isAdded) {
                weekly_campaign_desc_t_v.text = AttributedTextHelper.getAttributedString(String.format(ContentHelper.fetchString("cart_weekly_campaign_desc", requireContext()), this.weeklyCampaignOffers.prizeAmountFormatted, "${AppSharedPreferences.userCurrency!!}${this.weeklyCampaignOffers.c_price}"), arrayOf(this.weeklyCampaignOffers.prizeAmountFormatted, "${AppSharedPreferences.userCurrency!!}${this.weeklyCampaignOffers.c_price}"), R.font.rubik_medium, requireContext())
            }

            weekly_draw_cart_layout.visibility = View.VISIBLE
        } else {
            AppSharedPreferences.saveWeeklyCampaignPref(false)

            if (isValidate) {
                // Hiding is posted to the layout's own queue, so it runs after any pending layout
                // work.
                weekly_draw_cart_layout.post {
                    weekly_draw_cart_layout.visibility = View.GONE
                }
            }
        }

        // all is true for an empty list, so both an empty cart and a cart holding only weekly
        // campaign items show the empty layout.
        if (cartProducts.all { cartProduct -> cartProduct.cartItem!!.isWeeklyCampaign }) {
            showEmptyLayout()
        } else {
            val donatableCartProducts = ArrayList(cartProducts.filter { cartProduct -> cartProduct.productType == "donatable_product" && cartProduct.cartItem!!.isWeeklyCampaign.not() })
            val deliverablePickCartProducts = ArrayList(cartProducts.filter { cartProduct -> cartProduct.productType == "deliverable_pick_product" && cartProduct.cartItem!!.isWeeklyCampaign.not() })

            if (donatableCartProducts.isEmpty()) {
                fragment_cart_donatable_linear_layout.visibility = View.GONE
            } else {
                fragment_cart_donatable_linear_layout.visibility = View.VISIBLE

                // The switch mirrors the donation state held in TransactionParams; each change
                // then sends the preference with this fragment as the sync listener.
                fragment_cart_donation_switch.isChecked = TransactionParams.cartDonated

                fragment_cart_donation_switch.setOnCheckedChangeListener { _, isChecked ->
                    fragment_cart_swipe_refresh_layout.isRefreshing = true
                    cartPresenter.setDonationPreference(isChecked, this)

                    if (isChecked)
                        AnalyticsHelper.logGeneralEvents("CartDonated", "True", "")
                    else
                        AnalyticsHelper.logGeneralEvents("CartDonated", "False", "")
                }

                // Tapping the donation row flips the switch, but not while a refresh runs, so a
                // second preference change cannot start mid sync.
                fragment_cart_donation_linear_layout.setOnClickListener {
                    if (!fragment_cart_swipe_refresh_layout.isRefreshing)
                        fragment_cart_donation_switch.isChecked = !fragment_cart_donation_switch.isChecked
                }
            }

            // Weekly items are already filtered out, so this is true only when the deliverable
            // list is empty.
            if (deliverablePickCartProducts.all { cartProduct -> cartProduct.cartItem!!.isWeeklyCampaign })
                fragment_cart_deliverable_pick_linear_layout.visibility = View.GONE
            else
                fragment_cart_deliverable_pick_linear_layout.visibility = View.VISIBLE

            //Cart data setup
            //CartFragment data population
            fragment_cart_data_linear_layout.visibility = View.VISIBLE

            // Inside apply, this is the nullable adapter field: an existing adapter gets its rows
            // swapped in place, otherwise a new one is built with this fragment as all four
            // listeners and attached to its list.
            cartDonatableRecyclerAdapter.apply {
                if (this != null) {
                    // pulsateAddMore is true while the order total plus discounts is below the
                    // minimum: 30 + 5 against a minimum of 50 gives true, 48 + 5 gives false.
                    this.pulsateAddMore = TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue
                    this.currencyChanged = false
                    this.cartDonated = TransactionParams.cartDonated
                    this.mDataSet.clear()
                    this.mDataSet.addAll(donatableCartProducts)
                    this.notifyDataSetChanged()
                } else {
                    cartDonatableRecyclerAdapter = CartRecyclerAdapter(donatableCartProducts, TransactionParams.cartDonated, requireActivity(), cartPresenter, this@CartFragment, this@CartFragment,
                            this@CartFragment, this@CartFragment).also {
                        it.pulsateAddMore = TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue
                        fragment_cart_donatable_recycler_view.adapter = it
                    }
                }
            }

            cartDeliverablePickRecyclerAdapter.apply {
                if (this != null) {
                    this.pulsateAddMore = TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue
                    this.currencyChanged = false
                    this.cartDonated = TransactionParams.cartDonated
                    this.mDataSet.clear()
                    this.mDataSet.addAll(deliverablePickCartProducts)
                    this.notifyDataSetChanged()
                } else {
                    cartDeliverablePickRecyclerAdapter = CartRecyclerAdapter(deliverablePickCartProducts, TransactionParams.cartDonated, requireActivity(), cartPresenter, this@CartFragment, this@CartFragment,
                            this@CartFragment, this@CartFragment).also {
                        it.pulsateAddMore = TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue
                        fragment_cart_deliverable_pick_recycler_view.adapter = it
                    }
                }
            }

            // When the cart is donated, shipping can only apply to deliverable items, so the card
            // is wanted only if some remain; otherwise shipping is always considered.
            setShippingVisibility(if (TransactionParams.cartDonated) cartDeliverablePickRecyclerAdapter!!.mDataSet.isNotEmpty() else true)

            // The delivery option is shown and the shipping chain started only when shipping is
            // enabled, some item needs shipping, and setShippingVisibility left the shipping card
            // visible.
            if (TransactionParams.cartDonated && cartDeliverablePickRecyclerAdapter!!.mDataSet.isEmpty()) {
                // User has asked to donate haul & cart has no deliverable products, hence hide shipping method layout.
                shipping_delivery_linear_layout.visibility = View.GONE
            } else {
                // Hide shipping option if shipping is not enabled
                if (AppSharedPreferences.isShippingEnabled) {
                    // If cart has shipping applicable products and the shipping layout is shown
                    if (cartPresenter.cartContainsShippingApplicable() && fragment_cart_shipping_linear_layout.visibility == View.VISIBLE) {
                        shipping_delivery_linear_layout.visibility = View.VISIBLE
                        shippingPresenter.fetchShippingMethods()
                    } else shipping_delivery_linear_layout.visibility = View.GONE
                } else shipping_delivery_linear_layout.visibility = View.GONE
            }

            // Cart Totals setup
            setCartTotalsData()

            hideEmptyLayout()

            allItemsRemoved = false
        }

        // Update user currency if it changed
        if (TransactionParams.currency != AppSharedPreferences.userCurrency) {
            AppSharedPreferences.saveUserCurrency(TransactionParams.currency)
            RxBus.publish(RxEvents.CurrencyChanged())
        }

        // This fragment's own CartModified subscriber also receives this event and rebuilds the
        // lists from local items.
        RxBus.publish(RxEvents.CartModified(true, false))

        //Cart Swipe refresh layout can be ready here
        if (fragment_cart_swipe_refresh_layout.isRefreshing)
            fragment_cart_swipe_refresh_layout.isRefreshing = false

        fragment_cart_progress_bar.visibility = View.GONE

        cart_bottom_totals_linear_layout.visibility = View.VISIBLE

        // After an ordinary sync the pick-up row is clicked, which checks pick-up and unchecks
        // delivery; a new address or a weekly switch change skips this once.
        if (isNewAddressAdded.not()) {
            if (weeklyDrawPrefChanged.not()) shipping_pick_up_linear_layout.performClick()
            else weeklyDrawPrefChanged = false
        }

        if (isWeeklyCampaignAdded)
            oneTimeWeeklyPopUpShown = true

        // Installed only with a valid offer. Turning the switch off deletes the cart item holding
        // that campaign, turning it on adds one entry; in both cases the listener removes itself
        // so the redraw from that request cannot re-trigger it, and the next sync installs it
        // again.
        if (this.weeklyCampaignOffers.campaignID.isNullOrEmpty().not()) {
            weekly_draw_switch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked.not()) {
                    val campaignCartItem = cartProducts.firstOrNull { cartProduct -> cartProduct.cartItem?.mCampaignId == this.weeklyCampaignOffers.campaignID }?.cartItem

                    if (campaignCartItem != null) {
                        cartPresenter.deleteFromCartWeeklyCampaign(campaignCartItem, WeeklyCampaignDeletedListener(this@CartFragment))
                        weekly_draw_switch.setOnCheckedChangeListener(null)
                        AnalyticsHelper.logGeneralEvents("commerce", "Remove-WeeklyDraw", campaignCartItem.mCampaignId)
                    }

                    // The saved opt-out is recorded only for a user action on a cart that still
                    // has items, not for the switch reset done by onAllItemsRemovedFromCart.
                    if (allItemsRemoved.not()) AppSharedPreferences.saveWeeklyCampaignPref(false)
                } else {
                    AnalyticsHelper.logGeneralEvents("commerce", "Add-WeeklyDraw", this.weeklyCampaignOffers.campaignID ?: "")
                    cartPresenter.addToCartWeeklyCampaign(this.weeklyCampaignOffers.campaignID
                            ?: "", 1, WeeklyCampaignAddedListener(this@CartFragment))
                    weekly_draw_switch.setOnCheckedChangeListener(null)
                    AppSharedPreferences.saveWeeklyCampaignPref(true)
                }
                weeklyDrawPrefChanged = true
            }
        }

        // With a saved opt-in and any non-weekly item the switch is forced on, otherwise it shows
        // whether the campaign is in the cart; because the listener above is already installed,
        // turning it on here sends an add request when the campaign is not yet in the cart.
        if (AppSharedPreferences.isWeeklyCampaignPref) {
            if (cartProducts.all { cartProduct -> cartProduct.cartItem!!.isWeeklyCampaign }.not())
                weekly_draw_switch.isChecked = true
            else
                weekly_draw_switch.isChecked = isWeeklyCampaignAdded
        } else weekly_draw_switch.isChecked = isWeeklyCampaignAdded

        isNewAddressAdded = false
    }

    // Life cycle functions.
    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions made for this view end with it; the next view subscribes again. Each
        // lateinit disposable must have been assigned by now, or reading it throws.
        if (!cartModifiedEventDisposable.isDisposed) cartModifiedEventDisposable.dispose()
        if (!signInEventDisposable.isDisposed) signInEventDisposable.dispose()
        if (!currencyChangeEventDisposable.isDisposed) currencyChangeEventDisposable.dispose()
        if (!homeSyncedDisposable.isDisposed) homeSyncedDisposable.dispose()
        if (!checkoutDoneDisposable.isDisposed) checkoutDoneDisposable.dispose()
        if (!userLoggedOutDisposable.isDisposed) userLoggedOutDisposable.dispose()
        if (!changeCartDisposable.isDisposed) changeCartDisposable.dispose()
        if (!changeCartErrorDisposable.isDisposed) changeCartErrorDisposable.dispose()
        if (!refreshCartDisposable.isDisposed) refreshCartDisposable.dispose()
        if (!displayErrorDisposable.isDisposed) displayErrorDisposable.dispose()
        if (!setApproachingDiscountDisposable.isDisposed) setApproachingDiscountDisposable.dispose()
        // Nullable, so it is disposed with a safe call; disposing an already disposed subscription
        // has no effect.
        newAddressAddedDisposable?.dispose()
    }

    // Tells the recommended products adapter its parent is gone; that adapter outlives the view
    // because the field is kept until the fragment itself is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        recommendedProductsRecyclerAdapter?.onParentDestroyed = true
    }

    // After a removal the full cart is fetched and resynced, and a one-second notice confirms the
    // removal.
    override fun onItemRemoved() {
        fragment_cart_swipe_refresh_layout.isRefreshing = true

        cartPresenter.callGetCartAPIAndSync(this)

        displayError(ContentHelper.fetchString("removed_from_cart", requireContext()), 1000)
    }

    // Ends both progress indicators and routes the message through RxBus, where this fragment's
    // own DisplayCartError subscriber shows it for ten seconds.
    override fun onCartSyncFailed(msg: String) {
        UIHelper.hideProgressDialog()
        fragment_cart_swipe_refresh_layout.isRefreshing = false

        RxBus.publish(RxEvents.DisplayCartError(msg))
    }

    // An applied promo with a known item id shows the applied strip; without an id the input stays
    // visible. With no promo, the promo section appears only when no approaching or bundle
    // discount is active. The analytics event fires once per firePromoCodeEvent.
    private fun setPromoCodeApplied(applied: Boolean) {
        if (applied) {
            if (TransactionParams.promoCodeItemId.isNotEmpty()) {
                fragment_cart_promo_code_applied_linear_layout.visibility = View.VISIBLE
                fragment_cart_promo_code_edit_text_linear_layout.visibility = View.GONE
            } else {
                fragment_cart_promo_code_applied_linear_layout.visibility = View.GONE
                fragment_cart_promo_code_edit_text_linear_layout.visibility = View.VISIBLE
            }

            if (firePromoCodeEvent) {
                AnalyticsHelper.logPromoCodeUsedEvent(true, TransactionParams.orderTotal, TransactionParams.promoCode,
                        TransactionParams.promoCodeDiscount, requireContext())
                firePromoCodeEvent = false
            }
        } else {
            fragment_cart_promo_code_applied_linear_layout.visibility = View.GONE
            fragment_cart_promo_code_edit_text_linear_layout.visibility = View.VISIBLE

            if (TransactionParams.approachingDiscount == 0.0 && TransactionParams.bundleDiscount == 0.0) {
                fragment_cart_promo_linear_layout.visibility = View.VISIBLE
            } else {
                fragment_cart_promo_linear_layout.visibility = View.GONE
            }

            if (firePromoCodeEvent) {
                AnalyticsHelper.logPromoCodeUsedEvent(false, TransactionParams.orderTotal, "",
                        TransactionParams.promoCodeDiscount, requireContext())
                firePromoCodeEvent = false
            }
        }
    }

    // The discount label is shown whenever any of the approaching, bundle or promo discounts is
    // positive.
    private fun setDiscountApplied(applied: Boolean) {
        if (applied) {
            fragment_cart_discount_applied_text_view.visibility = View.VISIBLE
        } else {
            fragment_cart_discount_applied_text_view.visibility = View.GONE
        }
    }

    // Shows the recommendations only when the adapter has items and visible is true; the fade-in
    // and timer restart happen only on a change from hidden to shown, and hiding stops the
    // adapter's timers.
    private fun setRecommendedProductsVisibility(visible: Boolean) {
        if (recommendedProductsRecyclerAdapter != null) {
            if (recommendedProductsRecyclerAdapter!!.mDataSet.isNotEmpty() && visible) {
                if (fragment_cart_recommended_products_section.visibility != View.VISIBLE) {
                    fragment_cart_recommended_products_section.alpha = 0.0f
                    recommendedProductsRecyclerAdapter!!.stopTimers = false
                    fragment_cart_recommended_products_section.visibility = View.VISIBLE
                    fragment_cart_recommended_products_section.animate().alpha(1.0f)
                }
            } else {
                recommendedProductsRecyclerAdapter!!.stopTimers = true
                fragment_cart_recommended_products_section.visibility = View.GONE
            }
        } else {
            fragment_cart_recommended_products_section.visibility = View.GONE
        }
    }

    // Shows msg in the accent-coloured notice strip, refreshes the grand total and fades the strip
    // in over 200 ms; after the given delay it fades out again, but only if the fragment is still
    // added.
    private fun displayError(msg: String, milliseconds: Long) {
        fragment_cart_notifier_text_view.text = msg
        fragment_cart_notifier_linear_layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // The grand total is refreshed with every notice, using the same formula as the totals
        // view.
        fragment_cart_grand_total_text_view.text = PriceHelper.getFormattedPrice(
            if (TransactionParams.orderTotal - TransactionParams.usedCreditsValue < 0) TransactionParams.orderTotal
            else TransactionParams.orderTotal - TransactionParams.usedCreditsValue
        )
        fragment_cart_notifier_linear_layout.animate().setDuration(200).alpha(1.0f)
        val fragment = this
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment.isAdded) {
                fragment_cart_notifier_linear_layout.animate().setDuration(200).alpha(0.0f)
            }
        }, milliseconds)
    }

    // Shows the cart content controls: the pay bar and payment details come back and the empty
    // message goes away.
    private fun hideEmptyLayout() {
        fragment_cart_empty_linear_layout.visibility = View.GONE
        fragment_cart_bottom_layout.visibility = View.VISIBLE
        cart_payments_det_layout.visibility = View.VISIBLE
    }

    // Hides the lists, pay bar and payment details, then springs the empty icon in and fades the
    // description from transparent.
    private fun showEmptyLayout() {
        fragment_cart_empty_desc.alpha = 0.0f
        fragment_cart_data_linear_layout.visibility = View.GONE
        fragment_cart_empty_linear_layout.visibility = View.VISIBLE
        fragment_cart_bottom_layout.visibility = View.GONE
        cart_payments_det_layout.visibility = View.GONE

        animateView(fragment_cart_empty_icon)
        fadeAnimateView(fragment_cart_empty_desc)
    }

    // Hides the progress dialog; the add-product layout is closed only when a size key was
    // actually chosen.
    override fun onSizeSelected(sizeKey: String) {
        UIHelper.hideProgressDialog()
        if(sizeKey.isNotEmpty()) {
            add_product_fragmentlayout.visibility = View.GONE
        }
    }

    /**
     * Set Pay Now Button Status
     */
    private fun setPayNowButtonStatus(){

        // The server total already has discounts taken off, so they are added back before
        // comparing with the minimum: with a minimum of 50, order total 30 and 5 in discounts, 35
        // is short by 15, the add-more text shows 15 and the bar animates to 100 - (15 / 50 × 100)
        // = 70.
        val totalCartAmount =TransactionParams.orderTotal + TransactionParams.promoCodeDiscount+ TransactionParams.approachingDiscount+TransactionParams.bundleDiscount
        if(totalCartAmount< TransactionParams.minimumOrderValue){
            requireView().findViewById<TextView>(R.id.order_minimum_amount_text_view).text = ContentHelper.fetchString("not_reached_min_amount",requireContext())
            requireView().findViewById<TextView>(R.id.not_reached_min_amount_text_view).text = PriceHelper.getFormattedPrice(TransactionParams.minimumOrderValue)
            requireView().findViewById<TextView>(R.id.add_more_price_text_view).text = PriceHelper.getFormattedPrice(TransactionParams.minimumOrderValue - (TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount))
            requireView().findViewById<LinearLayout>(R.id.add_more_linear_layout).visibility = View.VISIBLE
            animateProgress(requireView().findViewById(R.id.add_more_progress_bar),(100-((TransactionParams.minimumOrderValue-(TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount ))/ TransactionParams.minimumOrderValue)*100).toInt(), isEnded = false)
            requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.GONE
        }else{
            // Above the minimum, the active pay button needs every size chosen, but only when some
            // item needs shipping and shipping is enabled; otherwise it is active straight away.
            if(cartPresenter.cartContainsShippingApplicable() && AppSharedPreferences.isShippingEnabled){
                if(cartPresenter.checkAllSizesSelected()){
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.VISIBLE
                }
                else{
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.GONE
                }
            }else{
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_disabled_button).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).visibility = View.VISIBLE
            }
            // Filling the bar to 100 hides the add-more row when the animation ends.
            animateProgress(requireView().findViewById(R.id.add_more_progress_bar),100, isEnded = true)
        }

        if(!contButtonShrink){
            // The button asks for an address when delivery is checked, some item needs shipping
            // and no eligible address exists; otherwise it leads to payment method selection.
            if(requireView().findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked && (cartPresenter.cartContainsShippingApplicable() && savedAddressesCount==0)){
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_text_view).text = ContentHelper.fetchString("add_address",requireContext())
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_disabled_text_view).text = ContentHelper.fetchString("add_address",requireContext())
            }else{
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_text_view).text = ContentHelper.fetchString("select_payment_method",requireContext())
                requireView().findViewById<TextView>(R.id.fragment_cart_cont_shipping_disabled_text_view).text = ContentHelper.fetchString("select_payment_method",requireContext())
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.fragment_cart_payment_status_layout).visibility = View.VISIBLE
    }

    /**
     * Animate Progress Bar
     */
    private fun animateProgress(progressBar: ProgressBar, value: Int, isEnded:Boolean) {
        // Animates the bar's progress from its current value to value over 500 ms with an ease-out
        // curve 1 - (1 - t)², so halfway through the time, 0.75 of the distance is covered.
        val progressAnimator: ObjectAnimator = ObjectAnimator.ofInt(progressBar, "progress",  progressBar.progress, value)
        progressAnimator.duration = 500
        progressAnimator.interpolator = object : TimeInterpolator {
            override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
        }
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // isEnded hides the add-more row once the bar is full; view is read with safe
                // calls because the view may be gone when the animation ends.
                if (isEnded) {
                    view?.findViewById<LinearLayout>(R.id.add_more_linear_layout)?.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator.start()
    }

    /**
     * Set Approaching Discount
     */
    private fun setApproachingDiscount(showApproachingDiscount:Boolean,percentageAmount:Double){
        // The percentage is truncated to a whole number: 12.7 shows as "12%". When shown, the
        // banner fades in once and is hidden again after five seconds.
        requireView().findViewById<TextView>(R.id.cart_fragment_approaching_discount_applied_text_view).text = String.format(ContentHelper.fetchString("s_discount", requireContext()),"${percentageAmount.toInt()}%")
        if(showApproachingDiscount){
            if(!discountAppliedShown){
                discountAppliedShown = true
                val alpha = requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).alpha == 1.0F
                if(!alpha){
                    requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).animate()?.alpha(1.0F)
                    Handler(Looper.getMainLooper()).postDelayed({
                        // After five seconds the fragment may no longer have a view, so these
                        // lookups use safe calls.
                        view?.findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout)?.animate()?.alpha(0.0F)
                        view?.findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout)?.visibility = View.GONE
                    }, 5000)
                }
                AnalyticsHelper.logGeneralEvents("Approaching-Applied","Shown","")
            }
        }else{
            // Clearing discountAppliedShown here lets the banner show again when an approaching
            // discount next applies.
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).alpha = 0.0F
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_discount_relative_layout).visibility = View.GONE
            discountAppliedShown =false
        }
    }

    /**
     * Set Approaching Text
     */
    private fun setApproaching(showApproaching:Boolean, percentageAmount:String, threshold:Double){
        if(showApproaching){
            // The remaining spend is the threshold minus the current order total: a threshold of
            // 200 and a total of 150 show 50.
            requireView().findViewById<TextView>(R.id.cart_fragment_approaching_shop_for_text_view).text = String.format(ContentHelper.fetchString("shop_for_more", requireContext()),PriceHelper.getFormattedPrice(threshold-TransactionParams.orderTotal))
            requireView().findViewById<TextView>(R.id.cart_fragment_approaching_get_off_text_view).text = String.format(ContentHelper.fetchString("get_off", requireContext()),percentageAmount)
            val alpha = requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).alpha == 1.0F
            // Fading in and the shine start only when the banner is not already fully opaque; the
            // shown event is logged on every call.
            if(!alpha){
                requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).animate()?.alpha(1.0F)
                shineAnimation(requireView().findViewById(R.id.cart_fragment_approaching_shine),requireContext())
            }
            AnalyticsHelper.logGeneralEvents("Approaching-Shown","Shown","")
        }else{
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).animate()?.alpha(0.0F)
            requireView().findViewById<RelativeLayout>(R.id.fragment_cart_approaching_relative_layout).visibility = View.GONE
        }
    }

    /**
     * Shine Animation
     */
    private fun shineAnimation(view:View,context: Context){
        // Loads the left_right animation and repeats it forever on the given view.
        val shineAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.left_right)
        shineAnimation.repeatCount = Animation.INFINITE
        view.startAnimation(shineAnimation)
    }

    /**
     * Set Bundle Campaigns
     */
    private fun setBundleCampaigns(){
        // The bundle offer is hidden when there are no bundle items or an approaching or promo
        // discount is active, or when fewer than two items exist; otherwise the first two items
        // are shown, the recommendations are hidden, and the add button sends both campaign ids.
        requireView().findViewById<TextView>(R.id.fragment_cart_bundle_msg_text_view).text = TransactionParams.bundleMsg
        if(TransactionParams.bundleItems.isEmpty() || TransactionParams.approachingDiscount!=.0 || TransactionParams.promoCodeDiscount!=.0){
            requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility = View.GONE
            setRecommendedProductsVisibility(true)
        }else{
            if(TransactionParams.bundleItems.size<2){
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility = View.GONE
                setRecommendedProductsVisibility(true)
            }else{
                val isAlreadyVisible = requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility == View.VISIBLE
                if (!isAlreadyVisible) {
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).alpha = 0.0F
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.fragment_cart_bundle_offer_linear_layout).animate()?.alpha(1.0F)
                }

                setRecommendedProductsVisibility(false)
                // Only the first two bundle items are displayed and added, even if more exist.
                Picasso.get().load(TransactionParams.bundleItems[0].mPrizeImage).into(requireView().findViewById<ImageView>(R.id.fragment_cart_first_bundle_offer_image_view))
                requireView().findViewById<TextView>(R.id.fragment_cart_first_bundle_offer_prize).text = TransactionParams.bundleItems[0].mPrize
                requireView().findViewById<TextView>(R.id.fragment_cart_first_bundle_offer_product_name).text = TransactionParams.bundleItems[0].mProductName
                requireView().findViewById<TextView>(R.id.fragment_cart_first_bundle_offer_product_price).text = PriceHelper.getFormattedPrice(TransactionParams.bundleItems[0].mPrice.toDouble())
                Picasso.get().load(TransactionParams.bundleItems[1].mPrizeImage).into(requireView().findViewById<ImageView>(R.id.fragment_cart_second_bundle_offer_image_view))
                requireView().findViewById<TextView>(R.id.fragment_cart_second_bundle_offer_prize).text = TransactionParams.bundleItems[1].mPrize
                requireView().findViewById<TextView>(R.id.fragment_cart_second_bundle_offer_product_name).text = TransactionParams.bundleItems[1].mProductName
                requireView().findViewById<TextView>(R.id.fragment_cart_second_bundle_offer_product_price).text = PriceHelper.getFormattedPrice(TransactionParams.bundleItems[1].mPrice.toDouble())
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_add_both_items_linear_layout).setOnClickListener {
                    requireView().findViewById<SpinKitView>(R.id.fragment_cart_progress_bar).visibility = View.VISIBLE
                    AnalyticsHelper.logGeneralEvents("BundleAdded", "Clicked", TransactionParams.bundleID)
                    // Shows the progress spinner and adds both bundle campaigns in one request,
                    // with this fragment receiving the sync result.
                    cartPresenter.addBundleToCart(arrayListOf(TransactionParams.bundleItems[0].mCampaignId,TransactionParams.bundleItems[1].mCampaignId),this,requireContext())
                }
            }
        }
    }

    // The first call after the fragment is added builds the adapter from
    // TransactionParams.recommendedCampaigns; later calls swap in the current list and redraw.
    override fun onRecommendationsFetched() {
        if (recommendedProductsRecyclerAdapter == null && isAdded) {
            recommendedProductsRecyclerAdapter = RecommendedProductsAdapter(TransactionParams.recommendedCampaigns, this, requireContext())
            fragment_cart_recommended_products_recycler?.adapter = recommendedProductsRecyclerAdapter
        } else if (recommendedProductsRecyclerAdapter != null) {
            recommendedProductsRecyclerAdapter!!.mDataSet = TransactionParams.recommendedCampaigns
            recommendedProductsRecyclerAdapter!!.notifyDataSetChanged()
        }
    }

    // Adds the campaign locally, then starts a sync unless one is already running, in which case
    // that sync picks the change up.
    override fun onRecommendedAddToCart(campaign: Campaign) {
        AnalyticsHelper.logGeneralEvents("Suggestion", "Clicked", campaign.mCampaignId)
        cartPresenter.addToCartRecommended(campaign)
        // Start a sync unless one is already running
        if (!fragment_cart_swipe_refresh_layout.isRefreshing) {
            fragment_cart_swipe_refresh_layout.isRefreshing = true
            cartPresenter.syncLocalCart(this, false, requireContext())
        }
    }

    // Draws the local cart at once, before the server answers, then starts a sync unless syncLock
    // asks to skip one; the page scrolls back to the top each time.
    override fun onResume() {
        payButtonClicked = false
        isScreenVisible = true
        AnalyticsHelper.logEventsScreenView(requireContext(), "Cart")

        //Set Text
        fragment_cart_empty_desc.text = ContentHelper.fetchString("cart_empty_text_android", requireContext())

        // Weekly campaign items are left out, so they never appear as rows in either list.
        cartItemItems = (cartPresenter.fetchLocalCartItems().filterNot { it.cartItem.isWeeklyCampaign }).toCollection(ArrayList())
        //Separate the items
        val donatableList = ArrayList(cartItemItems.filter { it.productType == "donatable_product" && !it.cartItem.isWeeklyCampaign })
        val deliverablePickList = ArrayList(cartItemItems.filter { it.productType == "deliverable_pick_product" && !it.cartItem.isWeeklyCampaign })
        // With nothing left after filtering, the empty layout is shown and the adapters are left
        // as they are.
        if (cartItemItems.isEmpty()) {
            showEmptyLayout()
        } else {
            if (donatableList.isEmpty()) {
                fragment_cart_donatable_linear_layout.visibility = View.GONE
            } else {
                fragment_cart_donatable_linear_layout.visibility = View.VISIBLE
            }
            if (deliverablePickList.isEmpty()) {
                fragment_cart_deliverable_pick_linear_layout.visibility = View.GONE
            } else {
                fragment_cart_deliverable_pick_linear_layout.visibility = View.VISIBLE
            }
            fragment_cart_data_linear_layout.visibility = View.VISIBLE
            // A null adapter means a fresh view, so a new adapter is built. Otherwise the
            // field set here on an earlier resume is reused and only its data is swapped.
            if (fragment_cart_donatable_recycler_view.adapter == null) {
                cartDonatableRecyclerAdapter = CartRecyclerAdapter(donatableList, TransactionParams.cartDonated, requireActivity(), cartPresenter, this, this, this,
                        this)
                fragment_cart_donatable_recycler_view.adapter = cartDonatableRecyclerAdapter
            } else {
                cartDonatableRecyclerAdapter!!.mDataSet = donatableList
                cartDonatableRecyclerAdapter!!.notifyDataSetChanged()
            }
            if (fragment_cart_deliverable_pick_recycler_view.adapter == null) {
                cartDeliverablePickRecyclerAdapter = CartRecyclerAdapter(deliverablePickList, TransactionParams.cartDonated, requireActivity(), cartPresenter, this, this,
                        this, this)
                fragment_cart_deliverable_pick_recycler_view.adapter = cartDeliverablePickRecyclerAdapter
            } else {
                cartDeliverablePickRecyclerAdapter!!.mDataSet = deliverablePickList
                cartDeliverablePickRecyclerAdapter!!.notifyDataSetChanged()
            }


            hideEmptyLayout()
        }

        // The sync's answer arrives in onCartSyncFinished, which hides the spinner started here.
        if (!syncLock) {
            fragment_cart_swipe_refresh_layout.isRefreshing = true
            cartPresenter.syncLocalCart(this, false, requireContext())
        } else {
            syncLock = false
        }
        fragment_cart_nested_scroll_view.smoothScrollTo(0, 0)

        // super.onResume runs last, after the screen is drawn and the sync has started.
        super.onResume()
    }

    // Clearing discountAppliedShown lets the approaching-discount banner animate again on the next
    // visit; isScreenVisible false stops the weekly pop-up while away.
    override fun onPause() {
        discountAppliedShown = false
        isScreenVisible = false
        super.onPause()
    }
}
