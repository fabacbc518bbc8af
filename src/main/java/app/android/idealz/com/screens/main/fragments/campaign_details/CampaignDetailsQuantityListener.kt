/*
 * Handles the quantity chosen in the select-quantity sheet for a campaign detail screen. The
 * interaction string picks the mode: "add" adds the quantity to the cart and "change" sets it as
 * the cart quantity, while any other string does nothing. Both modes call the fragment's cart
 * presenter, hide the add and change buttons, show an added-to-cart banner for one second, then
 * show the change and delete controls, publish a CartModified event and log analytics.
 */
package app.android.idealz.com.screens.main.fragments.campaign_details

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Campaign
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.screens.main.fragments.select_quantity.SelectQuantityFragment
import com.google.android.material.button.MaterialButton

class CampaignDetailsQuantityListener(
  private val interaction: String,
  private val campaignItem: Campaign,
  private val fragment: CampaignDetailsFragment
) : SelectQuantityFragment.QuantitySelectListener {
  /**
   * quantity is passed to the presenter unchanged and shown through UIHelper.getFormattedNumber.
   */
  override fun onQuantitySelected(quantity: Int) {
    when (interaction) {
      "add" -> {
        // The cart row is read before addToCart runs, so a null result means the campaign is not
        // yet in the cart.
        val cartItem = AppDatabase.APP_DATABASE!!
          .cartDao().findCartItem(campaignItem.mCampaignId)
        // The label is set before addToCart runs, so it shows the stored quantity plus the new
        // pick; with 3 in the cart and quantity = 2 it shows 5.
        if (cartItem != null) {
          fragment.contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).apply {
            text = UIHelper.getFormattedNumber(cartItem.mQuantity + quantity)
          }
        } else {
          fragment.contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view).apply {
            text = UIHelper.getFormattedNumber(quantity)
          }
        }


        fragment.cartPresenter.addToCart(campaignItem, quantity)

        fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).apply {
          visibility = View.GONE

        }
        fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).apply {
          visibility = View.GONE

        }

        fragment.contentView.findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).apply {
          visibility = View.VISIBLE
        }

        // The delayed block runs on the main looper one second later while the banner stays
        // visible, and it looks its views up again through fragment.contentView when it runs.
        Handler(Looper.getMainLooper()).postDelayed({
          fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button)
            .performHapticFeedback(
              HapticFeedbackConstants.VIRTUAL_KEY
            )
          fragment.contentView.findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).apply {
            visibility = View.GONE
          }
          fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).apply {
            visibility = View.VISIBLE
          }
          fragment.contentView.findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).apply {
            visibility = View.VISIBLE
          }

          // The CartModified event goes out only after the delay, so subscribers hear of the
          // change one second after addToCart was called.
          RxBus.publish(RxEvents.CartModified(true, false))


        }, 1000)

        // Analytics are logged at once, before the delayed UI reset runs.
        AnalyticsHelper.logEventsAddToCart(
          "Level2 - AddedToCart", campaignItem.mCampaignId, campaignItem.mPrize,
          campaignItem.mPrice,
          campaignItem.mProductName,
          fragment.requireContext()

        )

        // The label joins campaign id and prize with a dash; campaign 12 with prize "Car" gives
        // "Level2 - 12-Car".
        AnalyticsHelper.logGeneralEvents(
          "commerce",
          "Level2 - AddedToCart",
          "Level2 - " + campaignItem.mCampaignId + "-" + campaignItem.mPrize,
        )


      }
      "change" -> {
        // Unlike add mode, no cart row is read first; the presenter gets the campaign and the
        // picked quantity directly.
        fragment.cartPresenter.changeQuantityCart(campaignItem, quantity)

        fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button).apply {
          visibility = View.GONE

        }
        fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).apply {
          visibility = View.GONE

        }

        fragment.contentView.findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).apply {
          visibility = View.VISIBLE
        }

        // In change mode the label is updated only after the delay, and it takes quantity as the
        // new total instead of adding it to the old quantity.
        Handler(Looper.getMainLooper()).postDelayed({
          fragment.contentView.findViewById<TextView>(R.id.campaign_details_added_num_text_view)
            .apply {
              text = UIHelper.getFormattedNumber(quantity)
            }

          fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_add_to_cart_button)
            .performHapticFeedback(
              HapticFeedbackConstants.VIRTUAL_KEY
            )
          fragment.contentView.findViewById<LinearLayout>(R.id.campaign_details_added_to_cart_linear_layout).apply {
            visibility = View.GONE
          }
          fragment.contentView.findViewById<MaterialButton>(R.id.campaign_details_change_quantity_button).apply {
            visibility = View.VISIBLE
          }
          fragment.contentView.findViewById<LinearLayout>(R.id.campaign_details_delete_linear_layout).apply {
            visibility = View.VISIBLE
          }

          // Both modes publish CartModified with the same flags, so subscribers cannot tell an add
          // from a change by this event.
          RxBus.publish(RxEvents.CartModified(true, false))
        }, 1000)

        // The update event also logs quantity, and unlike add mode no general commerce event is
        // logged.
        AnalyticsHelper.logEventsUpdateCart(
          "Level2 - UpdateCart", campaignItem.mCampaignId, campaignItem.mPrize,
          campaignItem.mPrice,
          campaignItem.mProductName,
          quantity,
          fragment.requireContext()
        )

      }
    }
  }
}
