/*
 * Binds each HeroBanner to a carousel page: its picture, plus a call-to-action button that appears
 * only when the banner has button text. A tap on the button sends the banner's videoUrl to the
 * ExploreButtonClickListener given at construction.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.HeroBanner
import app.android.idealz.com.databinding.IOHeroBannerRecyclerItemBinding
import app.android.idealz.com.helpers.UIHelper
import com.squareup.picasso.Picasso

/**
 * The Idealz One home carousel: each banner's picture under its call-to-action button, which hands
 * the banner's video to the listener.
 */
class IdealzOneHeroBannersRecyclerAdapter(
    private var mDataSet: List<HeroBanner>,
    private val context: Context,
    private val exploreButtonClickListener: ExploreButtonClickListener
) : RecyclerView.Adapter<IdealzOneHeroBannersRecyclerAdapter.HeroBannerViewHolder>() {

    /**
     * Implemented by the host to receive the tapped banner's video URL.
     */
    interface ExploreButtonClickListener {
        fun onExploreButtonClicked(mCtaVideo: String)
    }

    class HeroBannerViewHolder(val binding: IOHeroBannerRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Swaps the banners without notifying; the caller must notify for the pages to change.
     */
    fun setMDataSet(newDataSet: List<HeroBanner>) {
        mDataSet = newDataSet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroBannerViewHolder {
        return HeroBannerViewHolder(IOHeroBannerRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HeroBannerViewHolder, position: Int) {
        val banner = mDataSet[position]
        UIHelper.clipToOutline(holder.binding.heroBannerExploreRelativeLayout)
        // An empty imageUrl cancels any pending load for this recycled view and clears it, so
        // another banner's picture does not stay or arrive late.
        if (banner.imageUrl.isNotEmpty()) {
            Picasso.get().load(banner.imageUrl).into(holder.binding.heroBannerImageView)
        } else {
            Picasso.get().cancelRequest(holder.binding.heroBannerImageView)
            holder.binding.heroBannerImageView.setImageDrawable(null)
        }
        // A banner without a button text has no call to action.
        if (banner.ctaButtonText.isEmpty()) {
            holder.binding.heroBannerExploreRelativeLayout.visibility = View.GONE
        } else {
            holder.binding.heroBannerExploreRelativeLayout.visibility = View.VISIBLE
            holder.binding.heroBannerExploreTextView.text = banner.ctaButtonText
        }
        // Set again on each bind so the listener carries this position's banner, not one the
        // holder showed before.
        holder.binding.heroBannerExploreRelativeLayout.setOnClickListener {
            exploreButtonClickListener.onExploreButtonClicked(banner.videoUrl)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
