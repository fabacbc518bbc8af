package app.android.idealz.com.screens.main.fragments.cart

import android.view.View
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AttributedTextHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.CartProduct
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse.CWeeklyCampaignOffers
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import kotlinx.android.synthetic.main.fragment_cart.*

/**
 * Cart screen Fragment.
 * This screen handles donating Haul if cart contains any. You can
 * change that preference here.
 * This screen also provides facility to choose a shipping method.
 *
 */
class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,
        CartRecyclerAdapter.ItemRemovedListener,
        CartPresenter.CartSyncFinishedListener,
        RecommendedProductsAdapter.RecommendedProductAddListener,
        AvailableSizesRecyclerAdapter.SizeSelectedListener, ShippingPresenter.ShippingView {

    var isScreenVisible: Boolean = false

    private var allItemsRemoved: Boolean = false

    lateinit var cartPresenter: CartPresenter
    private lateinit var shippingPresenter: ShippingPresenter

    private var cartDonatableRecyclerAdapter: CartRecyclerAdapter? = null
    private var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter? = null

    private var oneTimeWeeklyPopUpShown: Boolean = false

    private var weeklyDrawPrefChanged: Boolean = false

    private var isNewAddressAdded: Boolean = false

    private var isWeeklyCampaignAdded: Boolean = false

    private var weeklyCampaignOffers: CWeeklyCampaignOffers = CWeeklyCampaignOffers()

    // Rebuilds the whole cart screen from a sync result. It returns early when the synthetic views
    // are null, which happens when the fragment's view is not inflated.
    override fun onCartSyncFinished(cartProducts: ArrayList<CartProduct>, weeklyCampaignOffers: CWeeklyCampaignOffers, isWeeklyCampaignAdded: Boolean, isValidate: Boolean) {
        // Edge cases
        if (fragment_cart_donatable_recycler_view == null || fragment_cart_deliverable_pick_recycler_view == null) return

        this.isWeeklyCampaignAdded = isWeeklyCampaignAdded
        if (weeklyCampaignOffers.campaignID.isNullOrEmpty().not()) {
            this.weeklyCampaignOffers = weeklyCampaignOffers

            // The popup shows at most once per fragment instance. It needs a visible screen, a
            // non-empty cart, no campaign already added and no saved preference.
            if (isScreenVisible && oneTimeWeeklyPopUpShown.not() && isWeeklyCampaignAdded.not() && cartProducts.isNotEmpty() && AppSharedPreferences.isWeeklyCampaignPref.not()) {
                RxBus.publish(RxEvents.ShowWeeklyCampaignPopUp(weeklyCampaignOffers))
                oneTimeWeeklyPopUpShown = true
            }

            if (isAdded) {
                weekly_campaign_desc_t_v.text = AttributedTextHelper.getAttributedString(String.format(ContentHelper.fetchString("cart_weekly_campaign_desc", requireContext()), this.weeklyCampaignOffers.getPrizeAmountFormatted(), "${AppSharedPreferences.getUserCurrency()!!}${this.weeklyCampaignOffers.c_price}"), arrayOf(this.weeklyCampaignOffers.getPrizeAmountFormatted(), "${AppSharedPreferences.getUserCurrency()!!}${this.weeklyCampaignOffers.c_price}"), R.font.rubik_medium, requireContext())
            }

            weekly_draw_cart_layout.visibility = View.VISIBLE
        } else {
            // With no campaign offered, the saved weekly preference is cleared.
            AppSharedPreferences.saveWeeklyCampaignPref(false)

            if (isValidate) {
                // Posted to the view's queue, so it runs after the current pass. It runs only for
                // validation syncs.
                weekly_draw_cart_layout.post {
                    weekly_draw_cart_layout.visibility = View.GONE
                }
            }
        }

        // all() is true for an empty list, so an empty cart shows the empty layout as well as one
        // holding only weekly campaign items.
        if (cartProducts.all { cartProduct -> cartProduct.cartItem!!.isWeeklyCampaign }) {
            showEmptyLayout()
        } else {
            // Weekly campaign items go into neither list. Products of any other type are not shown
            // in either list.
            val donatableCartProducts = ArrayList(cartProducts.filter { cartProduct -> cartProduct.productType == "donatable_product" && cartProduct.cartItem!!.isWeeklyCampaign.not() })
            val deliverablePickCartProducts = ArrayList(cartProducts.filter { cartProduct -> cartProduct.productType == "deliverable_pick_product" && cartProduct.cartItem!!.isWeeklyCampaign.not() })

            if (donatableCartProducts.isEmpty()) {
                fragment_cart_donatable_linear_layout.visibility = View.GONE
            } else {
                fragment_cart_donatable_linear_layout.visibility = View.VISIBLE

                fragment_cart_donation_switch.isChecked = TransactionParams.cartDonated

                fragment_cart_donation_switch.setOnCheckedChangeListener { _, isChecked ->
                    fragment_cart_swipe_refresh_layout.isRefreshing = true
                    cartPresenter.setDonationPreference(isChecked, this)

                    if (isChecked)
                        AnalyticsHelper.logGeneralEvents("CartDonated", "True", "")
                    else
                        AnalyticsHelper.logGeneralEvents("CartDonated", "False", "")
                }

                fragment_cart_donation_linear_layout.setOnClickListener {
                    // While a refresh is running, a tap does not toggle the switch, so a second
                    // preference request cannot start.
                    if (!fragment_cart_swipe_refresh_layout.isRefreshing)
                        fragment_cart_donation_switch.isChecked = !fragment_cart_donation_switch.isChecked
                }
            }

            // Weekly campaign items were already filtered out of this list, so this is true only
            // when the list is empty.
            if (deliverablePickCartProducts.all { cartProduct -> cartProduct.cartItem!!.isWeeklyCampaign })
                fragment_cart_deliverable_pick_linear_layout.visibility = View.GONE
            else
                fragment_cart_deliverable_pick_linear_layout.visibility = View.VISIBLE

            //Cart data setup
            //CartFragment data population
            fragment_cart_data_linear_layout.visibility = View.VISIBLE

            // The existing adapter is reused and its data replaced. A new adapter is created and
            // attached only on the first sync.
            cartDonatableRecyclerAdapter.apply {
                if (this != null) {
                    // The add-more prompt pulses while the order total plus the three discount
                    // fields is below the minimum. For example, 40 + 0 + 0 + 0 < 50 pulses.
                    this.setPulsateAddMore(TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue)
                    this.setCurrencyChanged(false)
                    this.setCartDonated(TransactionParams.cartDonated)
                    this.mDataSet.clear()
                    this.mDataSet.addAll(donatableCartProducts)
                    this.notifyDataSetChanged()
                } else {
                    // Inside apply, this is the adapter, so the fragment must be named explicitly
                    // for the listeners.
                    cartDonatableRecyclerAdapter = CartRecyclerAdapter(donatableCartProducts, TransactionParams.cartDonated, requireActivity(), cartPresenter, this@CartFragment, this@CartFragment,
                            this@CartFragment, this@CartFragment).also {
                        it.setPulsateAddMore(TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue)
                        fragment_cart_donatable_recycler_view.adapter = it
                    }
                }
            }

            cartDeliverablePickRecyclerAdapter.apply {
                if (this != null) {
                    this.setPulsateAddMore(TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue)
                    this.setCurrencyChanged(false)
                    this.setCartDonated(TransactionParams.cartDonated)
                    this.mDataSet.clear()
                    this.mDataSet.addAll(deliverablePickCartProducts)
                    this.notifyDataSetChanged()
                } else {
                    cartDeliverablePickRecyclerAdapter = CartRecyclerAdapter(deliverablePickCartProducts, TransactionParams.cartDonated, requireActivity(), cartPresenter, this@CartFragment, this@CartFragment,
                            this@CartFragment, this@CartFragment).also {
                        it.setPulsateAddMore(TransactionParams.orderTotal + TransactionParams.promoCodeDiscount + TransactionParams.approachingDiscount + TransactionParams.bundleDiscount < TransactionParams.minimumOrderValue)
                        fragment_cart_deliverable_pick_recycler_view.adapter = it
                    }
                }
            }

            // When the haul is donated, shipping shows only if deliverable items remain. Otherwise
            // it always shows.
            setShippingVisibility(if (TransactionParams.cartDonated) cartDeliverablePickRecyclerAdapter!!.mDataSet.isNotEmpty() else true)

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
        if (TransactionParams.currency != AppSharedPreferences.getUserCurrency()) {
            AppSharedPreferences.saveUserCurrency(TransactionParams.currency)
            RxBus.publish(RxEvents.CurrencyChanged())
        }

        // Sent after every sync, including when the cart is empty.
        RxBus.publish(RxEvents.CartModified(true, false))

        //Cart Swipe refresh layout can be ready here
        if (fragment_cart_swipe_refresh_layout.isRefreshing)
            fragment_cart_swipe_refresh_layout.isRefreshing = false

        fragment_cart_progress_bar.visibility = View.GONE

        cart_bottom_totals_linear_layout.visibility = View.VISIBLE

        // Unless an address was just added, pick-up is selected on every sync. A weekly draw
        // toggle skips this once and resets its flag.
        if (isNewAddressAdded.not()) {
            if (weeklyDrawPrefChanged.not()) shipping_pick_up_linear_layout.performClick()
            else weeklyDrawPrefChanged = false
        }

        // Once the campaign is in the cart, the popup will not be shown later.
        if (isWeeklyCampaignAdded)
            oneTimeWeeklyPopUpShown = true

        if (this.weeklyCampaignOffers.campaignID.isNullOrEmpty().not()) {
            weekly_draw_switch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked.not()) {
                    val campaignCartItem = cartProducts.firstOrNull { cartProduct -> cartProduct.cartItem?.mCampaignId == this.weeklyCampaignOffers.campaignID }?.cartItem

                    if (campaignCartItem != null) {
                        cartPresenter.deleteFromCartWeeklyCampaign(campaignCartItem, object : CartPresenter.WeeklyCampaignListener {
                            override fun onWeeklyCampaignUpdated() {
                            }
                        })
                        // The listener removes itself after one toggle, so toggling again sends no
                        // duplicate request until the next sync attaches it again.
                        weekly_draw_switch.setOnCheckedChangeListener(null)
                        AnalyticsHelper.logGeneralEvents("commerce", "Remove-WeeklyDraw", campaignCartItem.mCampaignId)
                    }

                    // The preference is kept when removing the campaign emptied the cart.
                    if (allItemsRemoved.not()) AppSharedPreferences.saveWeeklyCampaignPref(false)
                } else {
                    AnalyticsHelper.logGeneralEvents("commerce", "Add-WeeklyDraw", this.weeklyCampaignOffers.campaignID ?: "")
                    cartPresenter.addToCartWeeklyCampaign(this.weeklyCampaignOffers.campaignID
                            ?: "", 1, object : CartPresenter.WeeklyCampaignListener {
                        override fun onWeeklyCampaignUpdated() {
                        }
                    })
                    weekly_draw_switch.setOnCheckedChangeListener(null)
                    AppSharedPreferences.saveWeeklyCampaignPref(true)
                }
                weeklyDrawPrefChanged = true
            }
        }

        // The listener set above is already attached, so changing the switch here can send an add
        // or remove request. A saved preference with regular items in the cart turns the switch
        // on. Otherwise the switch shows whether the campaign is in the cart.
        if (AppSharedPreferences.isWeeklyCampaignPref) {
            if (cartProducts.all { cartProduct -> cartProduct.cartItem!!.isWeeklyCampaign }.not())
                weekly_draw_switch.isChecked = true
            else
                weekly_draw_switch.isChecked = isWeeklyCampaignAdded
        } else weekly_draw_switch.isChecked = isWeeklyCampaignAdded

        // The address flag lasts for only one sync.
        isNewAddressAdded = false
    }

}
