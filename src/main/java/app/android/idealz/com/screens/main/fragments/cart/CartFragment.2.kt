package app.android.idealz.com.screens.main.fragments.cart

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter

import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson

import io.reactivex.disposables.Disposable

/**
 * Fragment class for Cart View
 */

class CartFragment : BaseFragment(),
        CartRecyclerAdapter.AllItemsRemovedListener, CartRecyclerAdapter.ItemRemovedListener,
        CartPresenter.CartSyncFinishedListener, RecommendedProductsAdapter.RecommendedProductAddListener,
        AvailableSizesRecyclerAdapter.SizeSelectedListener, ShippingPresenter.ShippingView {

    private val donatableLayoutManager = LinearLayoutManager(context)
    private val deliverablePickLinearLayoutManager = LinearLayoutManager(context)

    private var selectedShippingAddress = GetSavedAddressesAPIResponse.Data()
    /**
     * Read by the pay button to decide whether the user must add an address first.
     */
    internal var savedAddressesCount = 0

    internal lateinit var cartPresenter: CartPresenter

    private lateinit var cartItemItems: ArrayList<CartProduct>
    private var cartDonatableRecyclerAdapter: CartRecyclerAdapter? = null
    private var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter? = null

    private var cartModifiedEventDisposable: Disposable? = null
    private var signInEventDisposable: Disposable? = null
    private var currencyChangeEventDisposable: Disposable? = null
    private var homeSyncedDisposable: Disposable? = null
    private var checkoutDoneDisposable: Disposable? = null
    private var userLoggedOutDisposable: Disposable? = null
    private var refreshCartDisposable: Disposable? = null
    private var displayErrorDisposable: Disposable? = null
    private var changeCartDisposable: Disposable? = null
    private var changeCartErrorDisposable: Disposable? = null
    private var setApproachingDiscountDisposable: Disposable? = null

    private var payButtonClicked = false

    private fun initViews() {

        UIHelper.clipToOutline(requireView().findViewById(R.id.fragment_cart_cont_shipping_payment_button) as View)

        UIHelper.clipToOutline(requireView().findViewById(R.id.fragment_cart_add_both_items_linear_layout) as View)

        (requireView().findViewById(R.id.add_both_items_text_view) as TextView).text =
            ContentHelper.fetchString("add_both_items", requireContext()) as CharSequence

        (requireView().findViewById(R.id.cart_fragment_donate_products_text_view) as TextView).text =
            ContentHelper.fetchString("donate_these_and", requireContext()) as CharSequence

        (requireView().findViewById(R.id.cart_fragment_double_coupons_text_view) as TextView).text =
            ContentHelper.fetchString("double_your_coupons", requireContext()) as CharSequence

        (requireView().findViewById(R.id.safe_secure_payments_text_view_cart) as TextView).text =
            ContentHelper.fetchString("safe_and_secure_cart", requireContext()) as CharSequence

        // Both cart lists use layout managers made when the fragment object was created, not the
        // context available here.
        requireView().findViewById<RecyclerView>(R.id.fragment_cart_donatable_recycler_view).layoutManager =
            donatableLayoutManager

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_deliverable_pick_recycler_view).layoutManager =
            deliverablePickLinearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_recommended_products_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Nested scrolling is off on all three lists so they scroll with the enclosing
        // NestedScrollView.
        requireView().findViewById<RecyclerView>(R.id.fragment_cart_donatable_recycler_view).isNestedScrollingEnabled =
            false

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_deliverable_pick_recycler_view).isNestedScrollingEnabled =
            false

        requireView().findViewById<RecyclerView>(R.id.fragment_cart_recommended_products_recycler).isNestedScrollingEnabled =
            false

        // Posted so it runs after the view is attached and laid out, when the activity's notch
        // size can be measured.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_notifier_linear_layout).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_notifier_linear_layout) as View,
                requireActivity()
            )
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_promo_applied_layout).post {
            UIHelper.setViewForNotchSupport(
                requireView().findViewById<LinearLayout>(R.id.fragment_cart_promo_applied_layout) as View,
                requireActivity()
            )
        }
        // Top padding clears the notch; the fixed 220dp at the bottom leaves space under the last
        // item, e.g. 660px at a density of 3.
        requireView().findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view).post {
            requireView().findViewById<NestedScrollView>(R.id.fragment_cart_nested_scroll_view)
                .setPadding(0, UIHelper.getNotchHeight(requireActivity()), 0, UIHelper.dpToPx(220))
        }
        // The refresh spinner ends 100dp below the notch so it is not drawn under the cutout.
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).post {
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout)
                .setProgressViewOffset(true, 0, UIHelper.getNotchHeight(requireActivity()) + UIHelper.dpToPx(100))
        }

        //Events to Subscribe
        cartModifiedEventDisposable = RxBus.listen(RxEvents.CartModified::class.java).subscribe {
            // The list is rebuilt from local storage on every event, and weekly campaign items are
            // always dropped.
            cartItemItems =
                ArrayList(cartPresenter.fetchLocalCartItems().filter { it -> !it.cartItem.isWeeklyCampaign })
            // An empty cart after filtering goes straight to the all-items-removed path, so
            // neither adapter is touched.
            if (!cartItemItems.isEmpty()) {
                if (cartDonatableRecyclerAdapter != null) {
                    // Donatable and deliverable-pick items are split by exact productType string,
                    // so any other type shows in neither list.
                    val setDonatableProductsList =
                        ArrayList(cartItemItems.filter { it -> it.productType == "donatable_product" && !it.cartItem.isWeeklyCampaign })

                    if (!cartItemItems.isNullOrEmpty()) {
                        cartDonatableRecyclerAdapter?.setMDataSet(setDonatableProductsList)
                        cartDonatableRecyclerAdapter?.notifyDataSetChanged()
                    } else
                        showEmptyLayout()
                }

                if (cartDeliverablePickRecyclerAdapter != null) {
                    val setDeliverablePickProductsList =
                        ArrayList(cartItemItems.filter { it -> it.productType == "deliverable_pick_product" && !it.cartItem.isWeeklyCampaign })

                    if (!cartItemItems.isNullOrEmpty()) {
                        cartDeliverablePickRecyclerAdapter?.setMDataSet(setDeliverablePickProductsList)
                        cartDeliverablePickRecyclerAdapter?.notifyDataSetChanged()
                    } else
                        showEmptyLayout()
                }
            } else
                onAllItemsRemovedFromCart()
        }
        // The spinner is turned on before the sync, and this is the only sync call here that
        // passes true.
        signInEventDisposable = RxBus.listen(RxEvents.EventUserSignedIn::class.java).subscribe {
            requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
            cartPresenter.syncLocalCart(this as CartPresenter.CartSyncFinishedListener, true, requireContext())
        }
        // Only the donatable adapter is told about the currency change.
        currencyChangeEventDisposable = RxBus.listen(RxEvents.CurrencyChanged::class.java).subscribe {
            cartDonatableRecyclerAdapter?.setCurrencyChanged(true)
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
        }
        // Unlike CartModified, this hands the donatable adapter the full local list, weekly
        // campaign items included, and clears its currency-changed flag.
        homeSyncedDisposable = RxBus.listen(RxEvents.HomeSynced::class.java).subscribe {
            cartItemItems = cartPresenter.fetchLocalCartItems()
            cartDonatableRecyclerAdapter?.setCurrencyChanged(false)
            cartDonatableRecyclerAdapter?.setMDataSet(cartItemItems)
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
        }
        // A finished checkout unticks the donation switch and restores the shared transaction
        // params.
        checkoutDoneDisposable = RxBus.listen(RxEvents.CheckoutDoneSuccessfully::class.java).subscribe {
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
            requireView().findViewById<AppCompatCheckBox>(R.id.fragment_cart_donation_switch)?.isChecked = false
            restoreTransactionParams()
        }
        userLoggedOutDisposable = RxBus.listen(RxEvents.UserLoggedOut::class.java).subscribe {
            cartDonatableRecyclerAdapter?.notifyDataSetChanged()
            restoreTransactionParams()
        }
        changeCartDisposable = RxBus.listen(RxEvents.CartChangedProgress::class.java).subscribe {
            // The spinner is switched on only if it is off; this event does not start a sync
            // itself.
            if(!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true

            // Order total is overwritten with the raw cart total only when cart total plus promo,
            // approaching and bundle discounts is still below the minimum order value. For
            // example, a total of 40 with 0 discounts and a minimum of 50 sets orderTotal to 40
            // and refreshes the pay button.
            if (cartPresenter.calculateCartTotal() + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue) {
                TransactionParams.orderTotal = cartPresenter.calculateCartTotal()
                setPayNowButtonStatus()
            }
        }
        changeCartErrorDisposable = RxBus.listen(RxEvents.CartChangeError::class.java).subscribe {
            if(!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true

            AlertHelper.showAlert(requireActivity(), it.error)
        }
        refreshCartDisposable = RxBus.listen(RxEvents.RefreshCart::class.java).subscribe {
            // Syncs only when the fragment is visible and no refresh is running, so repeated
            // RefreshCart events do not start overlapping syncs.
            if(isVisible && !requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
                cartPresenter.syncLocalCart(this as CartPresenter.CartSyncFinishedListener, false, requireContext())
            }
        }
        displayErrorDisposable = RxBus.listen(RxEvents.DisplayCartError::class.java).subscribe {
            displayError(it.error, 10000)
        }
        setApproachingDiscountDisposable = RxBus.listen(RxEvents.SetApproachingDiscountView::class.java).subscribe {
            // Only the first approaching discount is shown; an empty list hides the view with an
            // empty percentage and a zero threshold.
            if (it.listApproachingDiscount.isNotEmpty())
                setApproaching(true, it.listApproachingDiscount[0].percentageDiscount, it.listApproachingDiscount[0].discountThreshold)
            else
                setApproaching(false, "", 0.0)
        }

        // The notifier bar starts fully transparent.
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_notifier_linear_layout).alpha = 0f

        requireView().findViewById<LinearLayout>(R.id.fragment_cart_promo_code_linear_layout).setOnClickListener {
            UIHelper.hideSoftKeyboard(requireActivity())
            // An empty code never reaches the presenter; the promo message view is shown instead.
            if (requireView().findViewById<EditText>(R.id.fragment_cart_coupon_code_edit_text).text.isNotEmpty()) {
                requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.VISIBLE
                AnalyticsHelper.logGeneralEvents("AddPromo", "Click", requireView().findViewById<EditText>(R.id.fragment_cart_coupon_code_edit_text).text.toString())
                cartPresenter.applyPromoCode(
                    requireView().findViewById<EditText>(R.id.fragment_cart_coupon_code_edit_text).text.toString(),
                    object : CartPresenter.ApplyPromoCodeListener {
                        // The local cart is resynced before the alert, so the list reflects the
                        // cart after the failed apply.
                        override fun onApplyPromoCodeError(error: String) {
                            cartPresenter.syncLocalCart(this@CartFragment, false, requireContext())
                            AlertHelper.showAlert(requireActivity(), error)
                        }

                        override fun onApplyPromoCodeInCorrectCoupon() {
                            // For Does Not Exist
                            requireView().findViewById<TextView>(R.id.fragment_cart_promo_code_text_view).visibility =
                                View.VISIBLE
                        }
                    }, this
                )
            } else {
                requireView().findViewById<TextView>(R.id.fragment_cart_promo_code_text_view).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_cart_remove_coupon_image_view)
            .setOnClickListener {
                requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.VISIBLE
                AnalyticsHelper.logGeneralEvents("PromoRemove", "Click", TransactionParams.promoCode)
                // Removal is keyed by the stored promo item id, not by the code text.
                cartPresenter.removePromoCode(TransactionParams.promoCodeItemId,

                    object: CartPresenter.RemovePromoCodeListener {
                    override fun onItemDeletedSuccessfully() {
                        requireView().findViewById<SpinKitView>(R.id.fragment_coupon_progress_bar).visibility = View.GONE
                    }

                    // On failure the cart is resynced before the alert.
                    override fun onItemDeletionFailed(message: String) {
                        cartPresenter.syncLocalCart(this@CartFragment, false, requireContext())
                        AlertHelper.showAlert(requireActivity(), message)
                    }
                }, this )
            }

        requireView().findViewById<LinearLayout>(R.id.fragment_cart_cont_shipping_payment_button).setOnClickListener {

            // Taps after the first are ignored while this flag is true, so repeated taps cannot
            // open the add-address or payment screen twice or log the checkout event twice.
            if (!payButtonClicked) {
                // With delivery chosen and no saved addresses, the user goes to the add-address
                // screen with an empty serialized address response instead of going to payment.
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

        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).setOnRefreshListener {
            cartPresenter.syncLocalCart(this as CartPresenter.CartSyncFinishedListener, false, requireContext())
        }

        // Back publishes an event rather than popping the fragment, so the host decides how to
        // return home.
        requireView().findViewById<ImageView>(R.id.fragment_cart_back_image_view).setOnClickListener { RxBus.publish(RxEvents.OpenHomeScreen()) }
        // These run after all listeners and subscriptions above are in place.
        setUpBottomLayoutAnimations()
        setUpShippingOptions()
        setUpSwipeToDelete()
    }


}
