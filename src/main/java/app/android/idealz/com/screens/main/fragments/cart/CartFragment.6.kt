package app.android.idealz.com.screens.main.fragments.cart

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.models.TransactionParams
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.presenters.CartPresenter
import app.android.idealz.com.presenters.ShippingPresenter
import app.android.idealz.com.screens.main.fragments.cart.adapters.AvailableSizesRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.CartRecyclerAdapter
import app.android.idealz.com.screens.main.fragments.cart.adapters.RecommendedProductsAdapter
import com.google.gson.Gson

class CartFragment : BaseFragment(), CartRecyclerAdapter.AllItemsRemovedListener,
    CartRecyclerAdapter.ItemRemovedListener, CartPresenter.CartSyncFinishedListener,
    RecommendedProductsAdapter.RecommendedProductAddListener, AvailableSizesRecyclerAdapter.SizeSelectedListener,
    ShippingPresenter.ShippingView {
    /**
     * Counts only addresses that passed the AE filter, and is 0 when none did.
     */
    var savedAddressesCount = 0
    /**
     * Holds an empty Data until a tag or the first eligible address is selected. The edit button
     * passes its address_id as is.
     */
    private var selectedShippingAddress: GetSavedAddressesAPIResponse.Data =
        GetSavedAddressesAPIResponse.Data()
    override fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse) {
        // The fetch can finish after the fragment is detached. Without this guard,
        // requireContext() and view!! would throw.
        if (isAdded) {
            // only addresses in the United Arab Emirates can be shipped to
            val list = getSavedAddressesAPIResponse.data.filter {
                it.country_code == "AE"
            }
            if (list.isNotEmpty()) {
                savedAddressesCount = list.size
                view!!.findViewById<TextView>(R.id.shipping_edit_tag_text_view).text =
                    ContentHelper.fetchString("add_or_edit_address", requireContext())
                // Each tag's text and click target come from list.find, so if an id appears more
                // than once, every copy binds to the first match.
                for (address in list) {
                    if (address.address_id.equals("Home", true)) {
                        val selectedAddress = list.find { it.address_id.equals("Home", true) }!!
                        view!!.findViewById<TextView>(R.id.shipping_address_home).text =
                            "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                    "${selectedAddress.city}, United Arab Emirates"
                        view!!.findViewById<LinearLayout>(R.id.shipping_home_tag_linear_layout).setOnClickListener {
                            // The previous tag is cleared first so only one tag is shown as
                            // selected.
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
                // Only the first eligible address is preselected. If its id is not Home, Work or
                // Other (case-insensitive), no tag is selected and selectedShippingAddress keeps
                // its previous value.
                val selectedAddress = list[0]
                if (selectedAddress.address_id.equals("Home", true)) {
                    deSelectSelectedTags()
                    selectHome()
                    view!!.findViewById<TextView>(R.id.shipping_address_home).text =
                        "${selectedAddress.suite}, ${selectedAddress.address1}, ${selectedAddress.address2}, " +
                                "${selectedAddress.city}, United Arab Emirates"
                    selectedShippingAddress = selectedAddress
                    // The delivery method is only sent now if delivery is already chosen.
                    // Otherwise it is sent when the radio button becomes checked.
                    if (view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button).isChecked) {
                        // delivery_code is a format string filled with the user's currency.
                        // userCurrency must be non-null here or this throws.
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
                savedAddressesCount = 0
                view!!.findViewById<TextView>(R.id.shipping_edit_tag_text_view).text =
                    ContentHelper.fetchString("add_address", requireContext())
            }
            // The address id is read when the click happens, so it reflects the latest tag
            // selection. The full response, including non-AE addresses, is passed on as JSON.
            view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).setOnClickListener {
                NavigationHelper.startAddAddressActivity(
                    requireActivity(),
                    selectedShippingAddress.address_id,
                    Gson().toJson(getSavedAddressesAPIResponse)
                )
            }
            // setOnCheckedChangeListener replaces any earlier listener, so each successful fetch
            // rebinds the toggle to the latest filtered list.
            view!!.findViewById<RadioButton>(R.id.shipping_delivery_radio_button)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        val layoutParams =
                            view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).layoutParams
                        // The collapse animation leaves a fixed pixel height, so WRAP_CONTENT is
                        // restored to let the section grow back to its full content.
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).layoutParams =
                            layoutParams
                        view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).visibility =
                            View.VISIBLE
                        view!!.findViewById<LinearLayout>(R.id.shipping_tags_linear_layout).visibility =
                            View.VISIBLE
                        // With no eligible address there is nothing to ship to, so the
                        // credit-payment flag is cleared instead of sending a delivery method.
                        if (list.isNotEmpty()) {
                            val shippingMethod = String.format(
                                ContentHelper.fetchString("delivery_code", requireContext()),
                                AppSharedPreferences.userCurrency!!
                            )
                            shippingPresenter.setShippingMethod(shippingMethod, selectedShippingAddress)
                        } else {
                            TransactionParams.payableUsingCredit = false
                        }
                        // Tags are only made visible for the ids present. Tags for missing ids are
                        // not hidden here and keep whatever visibility they already had.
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
                        view!!.findViewById<LinearLayout>(R.id.shipping_edit_tag_linear_layout).visibility =
                            View.GONE
                        view!!.findViewById<LinearLayout>(R.id.shipping_tags_linear_layout).visibility =
                            View.GONE
                        // collapse the delivery section down to its header height
                        val animator: ValueAnimator = ValueAnimator.ofInt(
                            view!!.findViewById<LinearLayout>(R.id.shipping_delivery_linear_layout).measuredHeight,
                            UIHelper.dpToPx(60)
                        )
                        // The section's height is set on every frame, shrinking it from its
                        // measured height down to 60dp.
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
                        // The standard-method request is skipped when the current selection
                        // already equals "AED-Standard".
                        if (currentShippingSelection != "AED-Standard") {
                            shippingPresenter.setShippingMethodStandard("${AppSharedPreferences.userCurrency!!}-Standard")
                        }
                    }
                }
            // The checked-change listener fires only on later changes, so the sections are synced
            // here to the radio button's current state.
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

    /**
     * This must be initialized before the addresses callback runs, or any use of it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shippingPresenter: ShippingPresenter
    private var currentShippingSelection = ""
}
