/*
 * Holds the two views of the home feed's sorting row, looked up once when the holder is built.
 */
package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** The sorting bar above the campaigns (home_recycler_banners_crousel_item). */
class OffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both lookups run once per holder, so every later bind reuses these references instead of
     * searching the row again.
     */
    val sortLinearLayout: LinearLayout = itemView.findViewById(R.id.home_recycler_sort_linear_layout)
    val exploreCampaignsText: TextView = itemView.findViewById(R.id.home_recycler_sort_explore_campaigns_text)
}
