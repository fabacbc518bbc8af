/*
 * Holds the views of one cart row so that an adapter can bind cart data to them without looking
 * views up again on each bind. Each reference is found once in init, by id, inside the row's
 * inflated layout, and then kept as a read-only property.
 */
package app.android.idealz.com.screens.main.fragments.cart.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/**
 * Every property is declared non-null, so the layout passed in must contain all fifteen ids looked
 * up below. A missing id makes findViewById return null, and the assignment then fails while the
 * holder is being constructed.
 */
class CartRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cartCampaignTitleTextView : TextView
    val cartCampaignProductImageView : ImageView
    val cartCampaignAddImageView : ImageView
    val cartCampaignQuantityTextView : TextView
    val cartCampaignSubImageView : ImageView
    val cartCampaignPriceTextView : TextView
    val entriesTextView: TextView
    val perUnitTextview: TextView
    val cartProductTitleTextView : TextView
    val borderView: View
    val pulseView: View
    /**
     * This is a nested RecyclerView inside each row. No adapter or layout manager is set on it
     * here, so the code that binds the row must supply them.
     */
    val sizesRecycler: RecyclerView
    val creditApplicableLayout : LinearLayout
    val creditApplicableTextView : TextView
    val basicsCreditTextView : TextView

    init {
        cartCampaignTitleTextView = itemView.findViewById(R.id.cart_recycler_campaign_text_view)
        cartCampaignProductImageView = itemView.findViewById(R.id.cart_recycler_product_image_view)
        cartCampaignAddImageView = itemView.findViewById(R.id.cart_recycler_add_image_view)
        cartCampaignQuantityTextView = itemView.findViewById(R.id.cart_recycler_quantity_text_view)
        cartCampaignSubImageView = itemView.findViewById(R.id.cart_recycler_sub_image_view)
        cartCampaignPriceTextView = itemView.findViewById(R.id.cart_recycler_price_text_view)
        entriesTextView = itemView.findViewById(R.id.entries_text_view)
        perUnitTextview = itemView.findViewById(R.id.per_unit_text_view)
        cartProductTitleTextView = itemView.findViewById(R.id.cart_recycler_product_text_view)
        borderView = itemView.findViewById(R.id.cart_recycler_border_view)
        pulseView = itemView.findViewById(R.id.add_more_pulse_view)
        sizesRecycler = itemView.findViewById(R.id.cart_recycler_sizes_recycler)
        creditApplicableLayout = itemView.findViewById(R.id.cart_recycler_credit_applicable_child_linear_layout)
        creditApplicableTextView = itemView.findViewById(R.id.cart_recycler_credit_applicable_credit_text_view)
        basicsCreditTextView = itemView.findViewById(R.id.cart_recycler_basics_credit_text_view)
    }
}
