/*
 * Revalidates the cart in CartFragment when a weekly campaign is deleted, passing the fragment to
 * validateCart; additions do nothing here.
 */
package app.android.idealz.com.screens.main.fragments.cart

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.presenters.CartPresenter

class WeeklyCampaignDeletedListener(private val cartFragment: CartFragment) : CartPresenter.WeeklyCampaignListener {

    override fun onWeeklyCampaignAdded() {
    }

    override fun onWeeklyCampaignDeleted() {
        if (cartFragment.isScreenVisible) {
            // Skips the call while refreshing is already set, so repeated deletions do not stack
            // validateCart requests; view!! throws if the fragment has no view.
            if (!cartFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing) {
                cartFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.fragment_cart_swipe_refresh_layout).isRefreshing = true
                // Throws if no basket id is stored.
                val customerBasketId = AppSharedPreferences.geCustomerBasketId()!!
                cartFragment.cartPresenter.validateCart(
                    customerBasketId,
                    cartFragment
                )
            }
        }
    }
}
