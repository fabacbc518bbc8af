/*
 * Receives the quantity picked in SelectQuantityFragment and applies it to the cart through the
 * adapter's cartPresenter. An interaction of "add" adds the item and "change" updates its
 * quantity, while any other value does nothing. Both paths show the "added" layout at once and log
 * analytics immediately. One second later, on the main thread, they give a haptic tap, swap to the
 * change-quantity and delete controls, and publish CartModified carrying the quantity.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.screens.main.fragments.home.adapters.viewholders.CampaignViewHolder
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment

/**
 * The interaction string picks the path. adapter supplies cartPresenter and the context used for
 * analytics, and campaignItem feeds both the cart call and the logged fields. holder is the row
 * whose buttons are toggled.
 */
class OpenSelectQuantityListener( //PRIVATE VARIABLES
    private val interaction: String,
    private val adapter: HomeRecyclerAdapter,
    private val campaignItem: Campaign,
    private val holder: CampaignViewHolder
) : SelectQuantityFragment.QuantitySelectListener {

    override fun onQuantitySelected(quantity: Int)
    {
        if (interaction == "add")
        {
            // The add path calls addToCart, while the change path below calls changeQuantityCart
            // with the same arguments.
            adapter.cartPresenter.addToCart(campaignItem = campaignItem, quantity = quantity)

            holder.addToCartButton.visibility = View.GONE
            holder.changeQuantityButton.visibility = View.GONE
            holder.addedLinearLayout.visibility = View.VISIBLE

            //wait for 1 second
            val mainLooperHandler = Handler(Looper.getMainLooper())
            // The posted block runs after 1000 ms on the main looper and acts on the captured
            // holder. The cart event is therefore published only after the confirmation has shown
            // for that second.
            mainLooperHandler.postDelayed({
                holder.addToCartButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) //vibration type 1 = VIRTUAL_KEY
                holder.addedLinearLayout.visibility = View.GONE
                holder.changeQuantityButton.visibility = View.VISIBLE
                holder.deleteLinearLayout.visibility = View.VISIBLE
                RxBus.publish(RxEvents.CartModified(true, true, quantity))
            }, 1000)
            // Logging here does not wait for the delayed block, so the analytics events fire
            // before CartModified is published.
            AnalyticsHelper.logEventsAddToCart(
                userJourney = "Home - AddedToCart",
                campaignId = campaignItem.mCampaignId,
                campaignName = campaignItem.mPrize,
                price = campaignItem.mPrice,
                productName = campaignItem.mProductName,
                context = adapter.context,
                quantity = quantity
            )


            // For a campaign "42" with prize "Car", the label reads "Dashboard - 42-Car". Only the
            // add path sends this general commerce event, while the change path logs the update
            // event alone.
            AnalyticsHelper.logGeneralEvents(
                category = "commerce",
                action = "Home - AddedToCart",
                label = "Dashboard - " + campaignItem.mCampaignId + "-" + campaignItem.mPrize
            )
        }
        else if (interaction == "change")
        {
            adapter.cartPresenter.changeQuantityCart(campaignItem = campaignItem, quantity = quantity)

            holder.addToCartButton.visibility = View.GONE
            holder.changeQuantityButton.visibility = View.GONE
            holder.addedLinearLayout.visibility = View.VISIBLE

            //wait for 1 second
            val mainLooperHandler = Handler(Looper.getMainLooper())
            mainLooperHandler.postDelayed({
                holder.addToCartButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) //vibration type 1 = VIRTUAL_KEY
                holder.addedLinearLayout.visibility = View.GONE
                holder.changeQuantityButton.visibility = View.VISIBLE
                holder.deleteLinearLayout.visibility = View.VISIBLE
                RxBus.publish(RxEvents.CartModified(true, true, quantity))
            }, 1000)
            // A quantity change is logged as an update-cart event with its own user journey,
            // separate from the add-to-cart event.
            AnalyticsHelper.logEventsUpdateCart(
                userJourney = "Home - UpdateCart",
                campaignId = campaignItem.mCampaignId,
                campaignName = campaignItem.mPrize,
                price = campaignItem.mPrice,
                productName = campaignItem.mProductName,
                quantity = quantity,
                context = adapter.context
            )
        }
    }
}
