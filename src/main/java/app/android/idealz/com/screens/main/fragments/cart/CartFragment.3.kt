package app.android.idealz.com.screens.main.fragments.cart

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import io.reactivex.disposables.Disposable

class CartFragment : BaseFragment(),
    CartRecyclerAdapter.AllItemsRemovedListener,
    CartRecyclerAdapter.ItemRemovedListener,
    CartPresenter.CartSyncFinishedListener,
    RecommendedProductsAdapter.RecommendedProductAddListener,
    AvailableSizesRecyclerAdapter.SizeSelectedListener, ShippingPresenter.ShippingView {

    private lateinit var cartDeliverablePickRecyclerAdapter: CartRecyclerAdapter
    private lateinit var cartDonatableRecyclerAdapter: CartRecyclerAdapter
    lateinit var cartPresenter: CartPresenter
    private var isNewAddressAdded: Boolean = false
    private lateinit var newAddressAddedDisposable: Disposable
    private lateinit var shippingPresenter: ShippingPresenter

    /**
     * This starts as empty, so the first pick-up selection always differs from "AED-Standard".
     */
    private var currentShippingSelection: String = ""
    /**
     * This starts as an empty Data, so deSelectSelectedTags matches no tag until an address is
     * assigned.
     */
    private var selectedShippingAddress: GetSavedAddressesAPIResponse.Data =
        GetSavedAddressesAPIResponse.Data()

    /**
     * This method sets up the swipe to delete functionality for cart items
     * */
    private fun setUpSwipeToDelete() {
        // Drag directions are 0 and the swipe direction is LEFT, so rows can only be swiped left,
        // never dragged.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false turns off reordering.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is read and the product captured before removeAt, so the code and
                // campaign id are still there for the delete call after the row is gone.
                val position = viewHolder.bindingAdapterPosition
                val cartProduct = cartDeliverablePickRecyclerAdapter.mDataSet[position]
                cartDeliverablePickRecyclerAdapter.mDataSet.removeAt(position)
                // Removing from mDataSet first and then calling notifyItemRemoved keeps the
                // adapter count in line with the data, so the row animates out instead of the
                // whole list rebinding.
                cartDeliverablePickRecyclerAdapter.notifyItemRemoved(position)
                // The refresh spinner serves as the busy indicator while the delete request runs.
                // It is only switched on if it is not already showing.
                if (!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing =
                        true
                }
                // Once the last deliverable item is swiped away, the whole card is hidden so no
                // empty section is left on screen.
                if (cartDeliverablePickRecyclerAdapter.mDataSet.size == 0) {
                    requireView().findViewById<CardView>(
                        R.id.fragment_cart_deliverable_pick_linear_layout
                    ).visibility = View.GONE
                }
                cartPresenter.callDeleteFromCartAPI(
                    cartProduct.cartItem.mCode,
                    cartProduct.cartItem.mCampaignId,
                    this@CartFragment
                )
            }
        }).attachToRecyclerView(requireView().findViewById(R.id.fragment_cart_deliverable_pick_recycler_view))

        // This handler works like the one above but uses the donatable adapter, recycler view and
        // card.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position indexes cartDonatableRecyclerAdapter.mDataSet, so it must be read
                // before the item is removed.
                val position = viewHolder.bindingAdapterPosition
                val cartProduct = cartDonatableRecyclerAdapter.mDataSet[position]
                cartDonatableRecyclerAdapter.mDataSet.removeAt(position)
                cartDonatableRecyclerAdapter.notifyItemRemoved(position)
                if (!requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing =
                        true
                }
                if (cartDonatableRecyclerAdapter.mDataSet.size == 0) {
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

    private fun setUpShippingOptions() {
        requireView().findViewById<TextView>(R.id.shipping_pick_up_title).text =
            ContentHelper.fetchString("pickup_order_option", requireContext())


        // Each row sets both radio buttons, so exactly one of delivery or pick-up is checked after
        // a tap.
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

        // The subscription is kept in newAddressAddedDisposable. The flag is set before the saved
        // addresses are fetched again.
        newAddressAddedDisposable =
            RxBus.listen(RxEvents.NewAddressAdded::class.java).subscribe {
                isNewAddressAdded = true
                shippingPresenter.fetchSavedAddresses()
            }

        // When pick-up is checked, its row grows to its content height. When it is unchecked, the
        // row shrinks from its measured height to 60 dp.
        requireView().findViewById<RadioButton>(R.id.shipping_pick_up_radio_button)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val shippingPickUpLayoutParams =
                        requireView()
                            .findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).layoutParams
                    // The layoutParams are assigned back to the view because changing the height
                    // field alone does not request a new layout.
                    shippingPickUpLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requireView()
                        .findViewById<LinearLayout>(R.id.shipping_pick_up_linear_layout).layoutParams =
                        shippingPickUpLayoutParams

                    if (currentShippingSelection != "AED-Standard") {
                        // This builds the method id as the user currency plus "-Standard", for
                        // example "AED" gives "AED-Standard". The !! throws if userCurrency is
                        // null.
                        shippingPresenter.setShippingMethodStandard("${AppSharedPreferences.userCurrency!!}-Standard")
                    }
                    AnalyticsHelper.logGeneralEvents("PickupSelected", "yes", "")
                } else {
                    // The animation starts from measuredHeight, which is the height from the last
                    // layout pass, so it begins at the size the row is currently drawn at.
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
                    // The collapse lasts 122 ms.
                    anim.duration = 122
                    anim.start()
                }
            }
    }

    /**
     * This compares address_id with each tag, ignoring case. If there is no match, no tag changes.
     */
    private fun deSelectSelectedTags() {
        if (selectedShippingAddress.address_id.equals("Home", true)) {
            deSelectHome()
        } else if (selectedShippingAddress.address_id.equals("Work", true)) {
            deSelectOffice()
        } else if (selectedShippingAddress.address_id.equals("Other", true)) {
            deSelectOther()
        }
    }

    /**
     * Each select method turns on its tag with the active background, the check mark and the
     * "deliver_to_" text. The matching deSelect method reverses all three.
     */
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

    private fun deSelectHome() {
        requireView().findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.tag_bg_in_active)
        // INVISIBLE rather than GONE keeps the check mark's space, so the tag does not change size
        // when it is selected.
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
}
