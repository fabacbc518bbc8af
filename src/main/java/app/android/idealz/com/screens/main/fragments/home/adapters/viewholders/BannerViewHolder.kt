package app.android.idealz.com.screens.main.fragments.home.adapters.viewholders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R

/** A full-width banner image of the home feed (home_recycler_banner_item). */
class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bannerImageView: ImageView = itemView.findViewById(R.id.home_recycler_banner_image_view)
}
