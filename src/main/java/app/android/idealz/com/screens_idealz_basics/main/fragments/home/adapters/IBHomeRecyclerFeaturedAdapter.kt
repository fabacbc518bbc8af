/*
 * Binds featured banners, each with HTML overlay text and a banner image loaded by Picasso. A tap
 * routes by the banner's fields. A non-empty campaign id opens product details for that id.
 * Failing that, a non-empty refinement attribute and value together open the product list with a
 * filter string. When neither is set, the tap does nothing.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.FeaturedProductsHomeRecyclerItemIBBinding
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.network.models_idealz_basic.GetFeaturedAPIResponse
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters.viewholders.IBHomeRecyclerFeaturedItemViewHolder
import com.squareup.picasso.Picasso

class IBHomeRecyclerFeaturedAdapter (private val mDataSet : ArrayList<GetFeaturedAPIResponse.Hit>, private val context : Activity) : RecyclerView.Adapter<IBHomeRecyclerFeaturedItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBHomeRecyclerFeaturedItemViewHolder {
        return IBHomeRecyclerFeaturedItemViewHolder(FeaturedProductsHomeRecyclerItemIBBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: IBHomeRecyclerFeaturedItemViewHolder, position: Int) {

        IBUIHelper.clipToOutline(holder.binding.root)

        // Null overlay text becomes an empty string, so fromHtml always receives a string.
        holder.binding.featuredHomeRecyclerItemTextViewIB.text = Html.fromHtml(mDataSet[position].c_banner_overlay_text ?: "")

        Picasso.get().load(mDataSet[position].c_banner_url).into(holder.binding.featuredHomeRecyclerItemImageViewIB)

        holder.itemView.setOnClickListener {
            // The campaign id is checked first, so it takes priority over any refinement fields.
            if (!mDataSet[position].c_campaignId.isNullOrEmpty() && mDataSet[position].c_campaignId!!.isNotEmpty()) {
                NavigationHelper.startProductDetailsActivity(context, mDataSet[position].c_campaignId!!)
            } else if (!mDataSet[position].c_refinementAttribute.isNullOrEmpty() && !mDataSet[position].c_refinementValue.isNullOrEmpty() && mDataSet[position].c_refinementAttribute!!.isNotEmpty() && mDataSet[position].c_refinementValue!!.isNotEmpty()) {

                // The attribute gets a "c_" prefix. For example, attribute color with value red
                // yields the filter "c_color=red".
                NavigationHelper.startProductsActivity(context, "c_${mDataSet[position].c_refinementAttribute}=${mDataSet[position].c_refinementValue}")

            }
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }
}
