package app.android.idealz.com.screens.main.fragments.cart

import android.view.View
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import kotlinx.android.synthetic.main.fragment_cart.*

class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,
        CartRecyclerAdapter.ItemRemovedListener, CartPresenter.CartSyncFinishedListener, RecommendedProductsAdapter.RecommendedProductAddListener,
        AvailableSizesRecyclerAdapter.SizeSelectedListener, ShippingPresenter.ShippingView {

    private lateinit var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter

    private lateinit var cartDonatableRecyclerAdapter: CartRecyclerAdapter
    lateinit var cartPresenter: CartPresenter
    private lateinit var recommendedProductsRecyclerAdapter: RecommendedProductsAdapter
    private lateinit var cartItemItems: ArrayList<CartProduct>
    private var discountAppliedShown = false

    var isScreenVisible = false
    private var payButtonClicked = false
    private var syncLock = false

    override fun onRecommendationsFetched() {
        // requireContext() throws once the fragment is detached, so creation waits for isAdded. A
        // callback that arrives detached before the first creation is dropped.
        if (!::recommendedProductsRecyclerAdapter.isInitialized && isAdded) {
            recommendedProductsRecyclerAdapter = RecommendedProductsAdapter(TransactionParams.recommendedCampaigns, this, requireContext())
            // Safe call because the view may already be gone when the recommendations arrive.
            fragment_cart_recommended_products_recycler?.adapter = recommendedProductsRecyclerAdapter
        } else if (::recommendedProductsRecyclerAdapter.isInitialized) {
            recommendedProductsRecyclerAdapter.setMDataSet(TransactionParams.recommendedCampaigns)
            recommendedProductsRecyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onRecommendedAddToCart(campaign: Campaign) {
        AnalyticsHelper.logGeneralEvents("Suggestion", "Clicked", campaign.mCampaignId)
        cartPresenter.addToCartRecommended(campaign)
        // Start a sync unless one is already running
        if (!fragment_cart_swipe_refresh_layout.isRefreshing) {
            fragment_cart_swipe_refresh_layout.isRefreshing = true
            cartPresenter.syncLocalCart(this, false, requireContext())
        }
    }

    override fun onResume() {
        // Cleared on every resume so the pay button works again after returning from another
        // screen.
        payButtonClicked = false
        isScreenVisible = true
        AnalyticsHelper.logEventsScreenView(requireContext(), "Cart")

        //Set Text
        fragment_cart_empty_desc.text = ContentHelper.fetchString("cart_empty_text_android", requireContext())

        // Weekly campaigns never appear in the cart lists. The list is rebuilt from local items on
        // every resume.
        cartItemItems = (cartPresenter.fetchLocalCartItems().filterNot { it.cartItem.isWeeklyCampaign() }).toCollection(ArrayList())
        //Separate the items
        val donatableList = ArrayList(cartItemItems.filter { it.productType == "donatable_product" && !it.cartItem.isWeeklyCampaign() })
        val deliverablePickList = ArrayList(cartItemItems.filter { it.productType == "deliverable_pick_product" && !it.cartItem.isWeeklyCampaign() })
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
            // A null adapter means a fresh view, so a new adapter is built. Otherwise the lateinit
            // field set here on an earlier resume is reused and only its data is swapped.
            if (fragment_cart_donatable_recycler_view.adapter == null) {
                cartDonatableRecyclerAdapter = CartRecyclerAdapter(donatableList, true, requireActivity(), cartPresenter, this, this, this,
                        this)
                fragment_cart_donatable_recycler_view.adapter = cartDonatableRecyclerAdapter
            } else {
                cartDonatableRecyclerAdapter.setMDataSet(donatableList)
                cartDonatableRecyclerAdapter.notifyDataSetChanged()
            }
            if (fragment_cart_deliverable_pick_recycler_view.adapter == null) {
                cartDeliverablePickRecyclerAdapter = CartRecyclerAdapter(deliverablePickList, true, requireActivity(), cartPresenter, this, this,
                        this, this)
                fragment_cart_deliverable_pick_recycler_view.adapter = cartDeliverablePickRecyclerAdapter
            } else {
                cartDeliverablePickRecyclerAdapter.setMDataSet(deliverablePickList)
                cartDeliverablePickRecyclerAdapter.notifyDataSetChanged()
            }


            hideEmptyLayout()
        }

        // A resume with syncLock set skips this one sync and clears the flag, so the next resume
        // syncs again. The spinner is raised before the call so onRecommendedAddToCart sees the
        // sync as running and does not start a second one.
        if (!syncLock) {
            fragment_cart_swipe_refresh_layout.isRefreshing = true
            cartPresenter.syncLocalCart(this, false, requireContext())
        } else {
            syncLock = false
        }
        // Every resume starts at the top of the cart.
        fragment_cart_nested_scroll_view.smoothScrollTo(0, 0)

        super.onResume()
    }

    override fun onPause() {
        // Cleared on pause so the discount message can show again on the next visit.
        discountAppliedShown = false
        isScreenVisible = false
        super.onPause()
    }
}
