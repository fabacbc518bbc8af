/*
 * A row's view type is the index of its viewType string in viewTypes. onCreateViewHolder maps 0, 1
 * and 2 to their holders, and any other value, including -1 for an unknown string, to the picture
 * banner holder. Each bind rebuilds the row from its model: it makes new inner adapters for the
 * product and featured lists and redraws every category chip. A chip tap changes the selection
 * flags in the model and hands the fetch to the listener. The products for the new selection show
 * only when the row is bound again.
 */
package app.android.idealz.com.screens_idealz_basics.main.fragments.home.adapters

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.helpers.idealz_basics.NavigationHelper
import app.android.idealz.com.models.idealz_basics.IBHomeAdapterModel
import app.android.idealz.com.screens_idealz_basics.main.fragments.home.IBHomeFragment

import com.squareup.picasso.Picasso

/**
 * The Basics home rows, one view type per IBHomeAdapterModel.viewType: "collections" (category
 * chips over the selected category's products), "featured" (banner carousel), "exclusive" (text
 * banner) and "banner" (picture banner). The two bottom banners open the product list refined by
 * their attribute and value, as the featured banners do.
 */
class IBHomeRecyclerAdapter(
    private var mDataSet: ArrayList<IBHomeAdapterModel>,
    private val activity: Activity,
    private val categoryClickListener: IBHomeFragment.CategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order fixes the integer codes 0 to 3 that getItemViewType returns and onCreateViewHolder
     * switches on.
     */
    private val viewTypes = listOf("collections", "featured", "exclusive", "banner")

    /**
     * Only swaps the reference; the caller must notify the adapter.
     */
    fun setMDataSet(newDataSet: ArrayList<IBHomeAdapterModel>) {
        mDataSet = newDataSet
    }

    private class CollectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoriesLinearLayout: LinearLayout = itemView.findViewById(R.id.home_collections_categories_linear_layout)
        val productsRecyclerView: RecyclerView = itemView.findViewById(R.id.home_collections_recycler_view)
    }

    private class FeaturedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val featuredRecyclerView: RecyclerView = itemView.findViewById(R.id.home_featured_recycler_view)
    }

    private class ExclusiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headingTextView: TextView = itemView.findViewById(R.id.home_exclusive_heading_text_view)
        val textView: TextView = itemView.findViewById(R.id.home_exclusive_text_view)
    }

    private class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.home_banner_image_view)
        val textView: TextView = itemView.findViewById(R.id.home_banner_text_view)
    }

    /**
     * indexOf returns -1 for a viewType not in the list.
     */
    override fun getItemViewType(position: Int): Int = viewTypes.indexOf(mDataSet[position].viewType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CollectionsViewHolder(inflater.inflate(R.layout.home_recycler_collections_item_i_b, parent, false)).apply {
                // Set once per holder; rebinding only replaces the adapter.
                productsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
            1 -> FeaturedViewHolder(inflater.inflate(R.layout.home_recycler_featured_item_i_b, parent, false)).apply {
                featuredRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
            2 -> ExclusiveViewHolder(inflater.inflate(R.layout.home_recycler_exclusive_item_i_b, parent, false))
            else -> BannerViewHolder(inflater.inflate(R.layout.home_recycler_banner_item_i_b, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataSet[position]
        when (holder) {
            is CollectionsViewHolder -> bindCollections(holder, item)
            is FeaturedViewHolder -> holder.featuredRecyclerView.adapter = IBHomeRecyclerFeaturedAdapter(item.featuredList, activity)
            is ExclusiveViewHolder -> {
                holder.headingTextView.text = item.exclusiveHeading
                // The exclusive text is rendered from HTML.
                holder.textView.text = Html.fromHtml(item.exclusiveText)
                holder.itemView.setOnClickListener { openRefinedProducts(item.exclusiveAttribute, item.exclusiveRefinement) }
            }
            is BannerViewHolder -> {
                holder.textView.text = Html.fromHtml(item.bannerText)
                // An empty URL skips the image request.
                if (item.bannerUrl.isNotEmpty()) Picasso.get().load(item.bannerUrl).into(holder.imageView)
                holder.itemView.setOnClickListener { openRefinedProducts(item.bannerAttribute, item.bannerRefinement) }
            }
        }
    }

    /**
     * One chip per category; the selected one shows active. A tap selects it at once and leaves
     * the product fetch to the listener.
     */
    private fun bindCollections(holder: CollectionsViewHolder, item: IBHomeAdapterModel) {
        // Recycled holders keep their old chips, so they are removed before the current categories
        // are added.
        holder.categoriesLinearLayout.removeAllViews()
        for (category in item.categoryTitles) {
            val chip = TextView(activity)
            chip.text = category.name
            // 16 dp of padding on the sides and 8 dp on top and bottom, converted to pixels.
            chip.setPadding(IBUIHelper.dpToPx(16), IBUIHelper.dpToPx(8), IBUIHelper.dpToPx(16), IBUIHelper.dpToPx(8))
            chip.background = ContextCompat.getDrawable(activity,
                if (category.selected) R.drawable.tag_bg_active else R.drawable.tag_bg_in_active)
            chip.setOnClickListener {
                // Tapping the chip that is already selected does nothing.
                if (!category.selected) {
                    // Only the model's flags change here; chip backgrounds and the product list
                    // update on the next bind.
                    item.categoryTitles.forEach { it.selected = it.id == category.id }
                    categoryClickListener.onCategoryClicked(category.id)
                }
            }
            holder.categoriesLinearLayout.addView(chip)
        }
        // With no selected category, or no cached products for it, the row shows an empty list.
        val selectedId = item.categoryTitles.firstOrNull { it.selected }?.id
        holder.productsRecyclerView.adapter = IBHomeRecyclerCollectionsAdapter(item.categoryMap[selectedId] ?: ArrayList(), activity)
    }

    private fun openRefinedProducts(attribute: String, value: String) {
        if (attribute.isNotEmpty() && value.isNotEmpty()) {
            // The attribute gets a c_ prefix: attribute "colour" and value "red" give
            // "c_colour=red". If either is empty, the tap does nothing.
            NavigationHelper.startProductsActivity(activity, "c_$attribute=$value")
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
