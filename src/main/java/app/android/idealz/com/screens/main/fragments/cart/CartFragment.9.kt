package app.android.idealz.com.screens.main.fragments.cart

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_cart.*

class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,
        CartRecyclerAdapter.ItemRemovedListener, CartPresenter.CartSyncFinishedListener,
        RecommendedProductsAdapter.RecommendedProductAddListener, AvailableSizesRecyclerAdapter.SizeSelectedListener,
        ShippingPresenter.ShippingView {

    lateinit var cartPresenter: CartPresenter
    private lateinit var signInEventDisposable: Disposable
    private lateinit var cartModifiedEventDisposable: Disposable
    private lateinit var currencyChangeEventDisposable: Disposable
    private lateinit var homeSyncedDisposable: Disposable
    private lateinit var checkoutDoneDisposable: Disposable
    private lateinit var userLoggedOutDisposable: Disposable
    private lateinit var changeCartDisposable: Disposable
    private lateinit var changeCartErrorDisposable: Disposable
    private lateinit var refreshCartDisposable: Disposable
    private lateinit var displayErrorDisposable: Disposable
    private lateinit var setApproachingDiscountDisposable: Disposable
    private var recommendedProductsRecyclerAdapter: RecommendedProductsAdapter? = null
    internal var firePromoCodeEvent = false

    // Life cycle functions.
    override fun onDestroy() {
        super.onDestroy()
        // Each lateinit disposable must have been assigned before onDestroy, or reading it throws
        // UninitializedPropertyAccessException. The isDisposed check skips subscriptions that were
        // already ended.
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

        // The adapter is nullable, so it is only notified when it was created.
        recommendedProductsRecyclerAdapter?.setOnParentDestroyed(true)
    }

    override fun onItemRemoved() {
        // The refresh spinner is set before the sync, and onCartSyncFailed clears it again.
        fragment_cart_swipe_refresh_layout.isRefreshing = true

        cartPresenter.callGetCartAPIAndSync(this)

        displayError(ContentHelper.fetchString("removed_from_cart", requireContext()), 1000)
    }

    override fun onCartSyncFailed(msg: String) {
        UIHelper.hideProgressDialog()
        fragment_cart_swipe_refresh_layout.isRefreshing = false

        // Failures go out on the bus as DisplayCartError rather than being shown here directly.
        RxBus.publish(RxEvents.DisplayCartError(msg))
    }

    private fun setPromoCodeApplied(applied: Boolean) {
        if (applied) {
            // Being applied is not enough. Without a promoCodeItemId the entry field stays visible
            // instead of the applied banner.
            if (TransactionParams.promoCodeItemId.isNotEmpty()) {
                fragment_cart_promo_code_applied_linear_layout.visibility = View.VISIBLE
                fragment_cart_promo_code_edit_text_linear_layout.visibility = View.GONE
            } else {
                fragment_cart_promo_code_applied_linear_layout.visibility = View.GONE
                fragment_cart_promo_code_edit_text_linear_layout.visibility = View.VISIBLE
            }

            // This flag fires only once. Clearing it after logging keeps later refreshes from
            // logging the same promo code event again.
            if (firePromoCodeEvent) {
                AnalyticsHelper.logPromoCodeUsedEvent(true, TransactionParams.orderTotal, TransactionParams.promoCode,
                        TransactionParams.promoCodeDiscount, requireContext())
                firePromoCodeEvent = false
            }
        } else {
            fragment_cart_promo_code_applied_linear_layout.visibility = View.GONE
            fragment_cart_promo_code_edit_text_linear_layout.visibility = View.VISIBLE

            // The promo section appears only when both the approaching discount and the bundle
            // discount are exactly zero.
            if (TransactionParams.approachingDiscount == 0.0 && TransactionParams.bundleDiscount == 0.0) {
                fragment_cart_promo_linear_layout.visibility = View.VISIBLE
            } else {
                fragment_cart_promo_linear_layout.visibility = View.GONE
            }

            if (firePromoCodeEvent) {
                // When no code is applied, an empty string is logged in place of the code.
                AnalyticsHelper.logPromoCodeUsedEvent(false, TransactionParams.orderTotal, "",
                        TransactionParams.promoCodeDiscount, requireContext())
                firePromoCodeEvent = false
            }
        }
    }

    private fun setDiscountApplied(applied: Boolean) {
        if (applied) {
            fragment_cart_discount_applied_text_view.visibility = View.VISIBLE
        } else {
            fragment_cart_discount_applied_text_view.visibility = View.GONE
        }
    }

    private fun setRecommendedProductsVisibility(visible: Boolean) {
        if (recommendedProductsRecyclerAdapter != null) {
            if (recommendedProductsRecyclerAdapter!!.mDataSet.isNotEmpty() && visible) {
                // The fade-in starts only when the section is not already visible, so repeated
                // calls do not restart the animation. The timers are re-enabled before the section
                // is shown.
                if (fragment_cart_recommended_products_section.visibility != View.VISIBLE) {
                    fragment_cart_recommended_products_section.alpha = 0.0f
                    recommendedProductsRecyclerAdapter!!.stopTimers = false
                    fragment_cart_recommended_products_section.visibility = View.VISIBLE
                    fragment_cart_recommended_products_section.animate().alpha(1.0f)
                }
            } else {
                // When the list is empty or the section is hidden, the timers are stopped along
                // with the section.
                recommendedProductsRecyclerAdapter!!.stopTimers = true
                fragment_cart_recommended_products_section.visibility = View.GONE
            }
        } else {
            fragment_cart_recommended_products_section.visibility = View.GONE
        }
    }

    private fun displayError(msg: String, milliseconds: Long) {
        fragment_cart_notifier_text_view.text = msg
        fragment_cart_notifier_linear_layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // The grand total is refreshed with every notice, as order plus shipping. For example,
        // 100.0 + 15.0 is formatted as 115.0.
        fragment_cart_grand_total_text_view.text = PriceHelper.getFormattedPrice(TransactionParams.orderTotal + TransactionParams.shippingTotal)
        fragment_cart_notifier_linear_layout.animate().setDuration(200).alpha(1.0f)
        val fragment = this
        // The hide runs on the main looper after the given delay. By then the fragment may be
        // detached, so the view is only touched while isAdded is true.
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment.isAdded) {
                fragment_cart_notifier_linear_layout.animate().setDuration(200).alpha(0.0f)
            }
        }, milliseconds)
    }

    private fun hideEmptyLayout() {
        fragment_cart_empty_linear_layout.visibility = View.GONE
        fragment_cart_bottom_layout.visibility = View.VISIBLE
        cart_payments_det_layout.visibility = View.VISIBLE
    }

    private fun showEmptyLayout() {
        // The description is made transparent before fadeAnimateView runs.
        fragment_cart_empty_desc.alpha = 0.0f
        fragment_cart_data_linear_layout.visibility = View.GONE
        fragment_cart_empty_linear_layout.visibility = View.VISIBLE
        fragment_cart_bottom_layout.visibility = View.GONE
        cart_payments_det_layout.visibility = View.GONE

        animateView(fragment_cart_empty_icon)
        fadeAnimateView(fragment_cart_empty_desc)
    }

    override fun onSizeSelected(sizeKey: String) {
        UIHelper.hideProgressDialog()
        // An empty sizeKey still hides the progress dialog, but it leaves the add-product layout
        // open.
        if(sizeKey.isNotEmpty()) {
            add_product_fragmentlayout.visibility = View.GONE
        }
    }
}
