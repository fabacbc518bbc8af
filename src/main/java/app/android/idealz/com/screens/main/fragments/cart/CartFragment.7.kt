package app.android.idealz.com.screens.main.fragments.cart

import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.models.ProductSize
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.response.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import com.google.android.material.switchmaterial.SwitchMaterial

class CartFragment : BaseFragment(), ShippingPresenter.ShippingView,
        CartRecyclerAdapter.AllItemsRemovedListener,
        CartRecyclerAdapter.ItemRemovedListener,
        CartPresenter.CartSyncFinishedListener,
        RecommendedProductsAdapter.RecommendedProductAddListener,
        AvailableSizesRecyclerAdapter.SizeSelectedListener {

    private var allItemsRemoved = false

    internal lateinit var cartPresenter: CartPresenter

    private lateinit var shippingPresenter: ShippingPresenter
    /**
     * Empty until a cart validation returns at least one shipment.
     */
    private var currentShippingSelection = ""


    override fun onShippingMethodsFetchedSuccessfully(apiResponse: GetShippingMethodsAPResponse) {
        // Server callbacks can arrive after the fragment is detached, and then requireContext()
        // and view would throw, so the work runs only while it is added.
        if (isAdded) {
            // The standard delivery method is the one whose id matches the delivery code for the user's currency
            TransactionParams.shippingCost = apiResponse.applicable_shipping_methods.firstOrNull {
                it.id == String.format(ContentHelper.fetchString("delivery_code", requireContext()), AppSharedPreferences.userCurrency!!)
            }!!.price
            view!!.findViewById<TextView>(R.id.standard_delivery_title_text_view).text = String.format(ContentHelper.fetchString("standard_delivery_order_option", requireContext()),
                    PriceHelper.getFormattedPrice(TransactionParams.shippingCost))
            // Saved addresses are fetched only after the standard shipping cost is stored and
            // shown, so the two requests run one after the other.
            shippingPresenter.fetchSavedAddresses()
        }
    }

    override fun onShippingMethodSetSuccessfully(apiResponse: ValidateCartAPIResponse) {
        if (isAdded) {
            // An empty shipments list keeps the previous selection.
            if (apiResponse.shipments.isNotEmpty()) {
                currentShippingSelection = apiResponse.shipments[0].shipping_method.id
            }
            TransactionParams.orderTotal = apiResponse.order_total
            TransactionParams.tax = apiResponse.tax_total
            TransactionParams.shippingTotal = apiResponse.shipping_total

            // Runs after the TransactionParams fields are updated, so the totals shown come from
            // this response.
            setCartTotalsData()
        }
    }

    override fun onSizeSelected(itemId: String, sizes: List<ProductSize>) {
        // Shows the refresh spinner while updateSizes runs; this fragment is passed as the
        // listener for the sync result.
        view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
        cartPresenter.updateSizes(itemId, sizes, this)
    }

    override fun onAllItemsRemovedFromCart() {
        showEmptyLayout()
        // When a promo code is applied, it is removed first, then i-points, then the donation
        // preference is set, each step starting in the previous step's success callback.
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
            // With no promo code, the chain starts at removing i-points.
            cartPresenter.useIPoints(false, object : CartPresenter.IPointsAppliedListener {

                override fun onIPointsRemoved() {
                    cartPresenter.setDonationPreference(true)
                }

                override fun onIPointsApplied(apiResponse: ValidateCartAPIResponse) {

                }
            })
        }
        view!!.findViewById<ProgressBar>(R.id.add_more_progress_bar)?.progress = 0
        allItemsRemoved = true

        view!!.findViewById<SwitchMaterial>(R.id.weekly_draw_switch).isChecked = false
    }

}
