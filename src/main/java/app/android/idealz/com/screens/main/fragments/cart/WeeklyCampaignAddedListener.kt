/*
 * Revalidates the cart in CartFragment when a weekly campaign is added, passing the fragment to
 * validateCart; deletions do nothing here.
 */
package app.android.idealz.com.screens.main.fragments.cart

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.presenters.CartPresenter

class WeeklyCampaignAddedListener(private val cartFragment: CartFragment) : CartPresenter.WeeklyCampaignListener {
    override fun onWeeklyCampaignAdded() {
        if (cartFragment.isScreenVisible) {
            // A set refresh flag acts as a guard, so a second validateCart call is not started
            // while one is shown as running.
            if (!cartFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                cartFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
                // Throws if no basket id is stored, because the result is forced non-null.
                val customerBasketId = AppSharedPreferences.geCustomerBasketId()!!
                cartFragment.cartPresenter.validateCart(
                    customerBasketId,
                    cartFragment
                )
            }
        }
    }

    override fun onWeeklyCampaignDeleted() {
    }
}
